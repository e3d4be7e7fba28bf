package ids;

import com.melvotra.shop.R;

/**
 * View ids of the profile edit form under the name the merged click handler reads them by; each
 * is the layout's own id (R.id).
 */
public final class DeepLinkUtils {
    public static final int etName = R.id.etName;
    public static final int etEmail = R.id.etEmail;
    public static final int etDate = R.id.etDate;

    private DeepLinkUtils() {
    }
}
