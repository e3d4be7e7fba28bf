package binding;

import com.melvotra.shop.R;

/**
 * The view-tag key under which a bound root view keeps its binding (the data-binding library's
 * R.id.dataBinding, which DataBindingUtil.getBinding reads back).
 */
public final class BindingTags {
    public static final int dataBinding = R.id.dataBinding;
}
