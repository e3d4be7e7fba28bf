package enums;

/**
 * Helpers for the app's enums that are held as plain ints: a value is the constant's ordinal plus
 * one, and 0 stands for no constant (null).
 */
public final class ModeCodes {
    private ModeCodes() {
    }

    /** The constant's ordinal: 1 gives 0, 2 gives 1. */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    /** A hash that is equal for equal values and 0 for no constant. */
    public static int hashOf(int value) {
        return value;
    }
}
