package common;

/**
 * Shared steps of the generated hashCode and toString methods.
 *
 * <p>The hash steps fold one more value into a running hash: (hash + hash of value) * multiplier,
 * with a null value counting as 0. The append steps end a toString: they append the last boolean
 * and the closing character and return the text.
 */
public final class BundleStringHelper {

    private BundleStringHelper() {
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int stringHash(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        return appendBooleanAndClose(sb, value, close);
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean value, char close) {
        return appendBooleanAndClose(sb, value, close);
    }

    public static String appendClose(StringBuilder sb, boolean value, char close) {
        return appendBooleanAndClose(sb, value, close);
    }

    public static String appendClosing(StringBuilder sb, boolean value, char close) {
        return appendBooleanAndClose(sb, value, close);
    }

    public static String appendAndBuild(StringBuilder sb, boolean value, char close) {
        return appendBooleanAndClose(sb, value, close);
    }
}
