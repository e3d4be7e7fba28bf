package defaults;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Default values of the engagement SDK settings.
 */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    /**
     * No activity is opted out of in-app messages by default.
     */
    public static final Set<String> optOutActivities = new LinkedHashSet<>();

    private DefaultValues() {
    }
}
