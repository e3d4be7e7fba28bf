package enums;

/**
 * Reads the enum values that the code holds as plain ints: each value is its constant's ordinal
 * plus one, and 0 stands for no value.
 */
public final class ModeCodes {
    private ModeCodes() {
    }

    /** The ordinal of the constant held as {@code code}. */
    public static int ordinal(int code) {
        return code - 1;
    }

    /** The same ordinal, for callers that read it under this name. */
    public static int ordinalOf(int code) {
        return code - 1;
    }

    /** The hash code that the constant held as {@code code} takes part in its holder's hashCode with. */
    public static int hashOf(int code) {
        return code;
    }
}
