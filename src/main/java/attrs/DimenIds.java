/*
 * Integer resource identifiers for dimensions used by compat buttons and notification layouts,
 * named so callers need no literal ids.
 */
package attrs;

public final class DimenIds {
    /**
     * Each value serves only as a lookup id; changing one makes a dimension lookup find a
     * different or missing resource.
     */
    public static final int compat_button_inset_horizontal_material = 2131166119;
    public static final int compat_button_inset_vertical_material = 2131166120;
    public static final int compat_button_padding_horizontal_material = 2131166121;
    public static final int compat_button_padding_vertical_material = 2131166122;
    public static final int compat_control_corner_material = 2131166123;
    /**
     * These two are blank finals assigned in the static block, so unlike the rest they are not
     * compile-time constants and their users read them at run time.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size = 2131166698;
    public static final int notification_action_text_size = 2131166699;
    public static final int notification_big_circle_margin = 2131166700;
    public static final int notification_content_margin_start = 2131166701;
    public static final int notification_large_icon_height = 2131166703;
    public static final int notification_large_icon_width = 2131166704;
    public static final int notification_main_column_padding_top = 2131166705;
    public static final int notification_media_narrow_margin = 2131166706;
    public static final int notification_right_icon_size = 2131166707;
    public static final int notification_right_side_padding_top = 2131166708;
    public static final int notification_small_icon_background_padding = 2131166709;
    public static final int notification_small_icon_size_as_large = 2131166710;
    public static final int notification_subtext_size = 2131166711;
    public static final int notification_top_pad = 2131166712;
    public static final int notification_top_pad_large_text = 2131166713;

    static {
        // The two ids continue the compat run, 2131166124 and 2131166125 coming directly after
        // compat_control_corner_material's 2131166123.
        compat_notification_large_icon_max_height = 2131166124;
        compat_notification_large_icon_max_width = 2131166125;
    }
}
