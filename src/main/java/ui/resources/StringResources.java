/*
 * Holds string resource ids; read_less and read_more are set in the static initializer, so they
 * are not compile-time constants.
 */
package ui.resources;

public final class StringResources {

    public static final int read_less;
    public static final int read_more;
    public static final int status_bar_notification_info_overflow = 2131952677;

    static {
        read_less = 2131952534;
        read_more = 2131952535;
    }
}
