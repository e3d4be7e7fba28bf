/*
 * Holds color resource ids as int constants. accent is set in the static initializer, so unlike
 * the others it is not a compile-time constant and is read at run time rather than inlined.
 */
package ui.resources;

public final class ColorResources {

    public static final int accent;
    public static final int colorPrimary = 2131099769;
    public static final int colorPrimaryDark = 2131099770;
    public static final int notification_action_color_filter = 2131100395;
    public static final int notification_icon_bg_color = 2131100397;
    public static final int ripple_material_light = 2131100809;
    public static final int secondary_text_default_material_light = 2131100814;

    static {
        accent = 2131099674;
    }
}
