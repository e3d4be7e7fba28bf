/*
 * Holds named public int constants, listed alphabetically, with values rising strictly in the same
 * order, so each field has its own value. Four fields are blank finals filled in by the static
 * initializer. The rest are literal constants that the compiler copies into the classes that read
 * them.
 */
package barricade;

public final class StringRes {
  /**
   * The abc_ fields occupy the consecutive values 0x7f130007 through 0x7f130021, one per line.
   */
  public static final int abc_action_bar_home_description = 0x7f130007;
  public static final int abc_action_bar_up_description = 0x7f130008;
  public static final int abc_action_menu_overflow_description = 0x7f130009;
  public static final int abc_action_mode_done = 0x7f13000a;
  public static final int abc_activity_chooser_view_see_all = 0x7f13000b;
  public static final int abc_activitychooserview_choose_application = 0x7f13000c;
  public static final int abc_capital_off = 0x7f13000d;
  public static final int abc_capital_on = 0x7f13000e;
  public static final int abc_menu_alt_shortcut_label = 0x7f13000f;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f130010;
  public static final int abc_menu_delete_shortcut_label = 0x7f130011;
  public static final int abc_menu_enter_shortcut_label = 0x7f130012;
  public static final int abc_menu_function_shortcut_label = 0x7f130013;
  public static final int abc_menu_meta_shortcut_label = 0x7f130014;
  public static final int abc_menu_shift_shortcut_label = 0x7f130015;
  public static final int abc_menu_space_shortcut_label = 0x7f130016;
  public static final int abc_menu_sym_shortcut_label = 0x7f130017;
  public static final int abc_prepend_shortcut_label = 0x7f130018;
  public static final int abc_search_hint = 0x7f130019;
  public static final int abc_searchview_description_clear = 0x7f13001a;
  public static final int abc_searchview_description_query = 0x7f13001b;
  public static final int abc_searchview_description_search = 0x7f13001c;
  public static final int abc_searchview_description_submit = 0x7f13001d;
  public static final int abc_searchview_description_voice = 0x7f13001e;
  public static final int abc_shareactionprovider_share_with = 0x7f13001f;
  public static final int abc_shareactionprovider_share_with_application = 0x7f130020;
  public static final int abc_toolbar_collapse_description = 0x7f130021;
  public static final int app_name = 0x7f130056;
  public static final int cancel = 0x7f13007a;
  public static final int edit_delay = 0x7f130167;
  public static final int enter_delay = 0x7f130174;
  public static final int error = 0x7f130190;
  public static final int global_delay_ms = 0x7f1301c5;
  public static final int menu_delay = 0x7f130277;
  public static final int menu_reset = 0x7f130284;
  /**
   * Blank final, assigned 0x7f130307 in the static block. It is read at runtime rather than
   * inlined, so it cannot be a switch case label.
   */
  public static final int no;
  public static final int off = 0x7f130327;
  public static final int on = 0x7f130328;
  public static final int required = 0x7f1303cd;
  /**
   * Gets 0x7f1303d3, between required's 0x7f1303cd and search_hint's 0x7f1303f0.
   */
  public static final int reset_message;
  public static final int search_hint = 0x7f1303f0;
  public static final int search_menu_title = 0x7f1303f1;
  public static final int set = 0x7f130401;
  public static final int status_bar_notification_info_overflow = 0x7f130425;
  /**
   * Gets 0x7f130442, just below title_edit_global_delay's 0x7f130446.
   */
  public static final int title_activity;
  public static final int title_edit_global_delay = 0x7f130446;
  public static final int updated = 0x7f130467;
  /**
   * Gets 0x7f130486, the largest value here, after updated's 0x7f130467.
   */
  public static final int yes;

  static {
    // Each of the four blank finals must be assigned exactly once in this block for the class to
    // compile.
    no = 0x7f130307;
    reset_message = 0x7f1303d3;
    title_activity = 0x7f130442;
    yes = 0x7f130486;
  }
}
