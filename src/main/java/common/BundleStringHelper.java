package common;

/**
 * Shared helpers for the generated toString bodies.
 */
public final class BundleStringHelper {
    private BundleStringHelper() {
    }

    /**
     * Appends the flag and the closing character, then returns the finished text.
     */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /**
     * One step of a generated hashCode: (hash + value.hashCode()) * multiplier.
     */
    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
