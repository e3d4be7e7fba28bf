package app.mapper;

/**
 * A ticket's status as the server names it ("PAST" or "ACTIVE", in upper case), held as an int
 * code: the position plus one (enums.ModeCodes reads the position back: 0 a past ticket, 1 an
 * active one).
 */
public final class PositionMapper {
    private static final String[] NAMES = {"PAST", "ACTIVE"};

    private PositionMapper() {
    }

    /**
     * The code of the status called {@code name}; a name that is none of them throws.
     */
    public static int positionOf(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No ticket status " + name);
    }

    /**
     * The name of the status held as {@code code}.
     */
    public static String nameOf(int code) {
        return NAMES[code - 1];
    }
}
