/*
 * Holds a single immutable flag telling whether the SDK is enabled, with value-based equality,
 * hashing and a readable string form.
 */
package feature.status;

/** Represents whether the SDK is enabled **/
public final class FeatureStatus {

    public final boolean isSdkEnabled;

    public FeatureStatus(boolean isSdkEnabled) {
        this.isSdkEnabled = isSdkEnabled;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FeatureStatus(isSdkEnabled=");
        sb.append(isSdkEnabled);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the one flag, so it agrees with equals: equal instances both
        // hash to 1 or both to 0.
        return isSdkEnabled ? 1 : 0;
    }

    public boolean equals(Object object) {
        // A null or non-FeatureStatus argument fails the instanceof check and yields false.
        if (this != object) {
            if (object instanceof FeatureStatus) {
                FeatureStatus featureStatus = (FeatureStatus) object;
                if (isSdkEnabled == featureStatus.isSdkEnabled) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
