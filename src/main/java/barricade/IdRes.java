/*
 * Holds named public int constants so other code can refer to each number by field name. Names are
 * listed alphabetically and the values rise strictly in the same order, so no two fields share a
 * value. Most fields get their value inline. Fourteen are declared blank and assigned in the
 * static initializer, which runs once when the class is first initialized.
 */
package barricade;

public final class IdRes {
  /**
   * A literal initializer makes a field a constant variable, so the compiler copies its number
   * into every class that reads it. Changing a value here therefore needs those readers
   * recompiled.
   */
  public static final int action0 = 0x7f0a0038;
  public static final int action_bar = 0x7f0a0063;
  public static final int action_bar_activity_content = 0x7f0a0064;
  public static final int action_bar_container = 0x7f0a0065;
  public static final int action_bar_root = 0x7f0a0066;
  public static final int action_bar_spinner = 0x7f0a0067;
  public static final int action_bar_subtitle = 0x7f0a0068;
  public static final int action_bar_title = 0x7f0a0069;
  public static final int action_container = 0x7f0a0075;
  public static final int action_context_bar = 0x7f0a0076;
  public static final int action_divider = 0x7f0a0077;
  public static final int action_image = 0x7f0a0088;
  public static final int action_menu_divider = 0x7f0a008b;
  public static final int action_menu_presenter = 0x7f0a008c;
  public static final int action_mode_bar = 0x7f0a008d;
  public static final int action_mode_bar_stub = 0x7f0a008e;
  public static final int action_mode_close_button = 0x7f0a008f;
  public static final int action_text = 0x7f0a00b1;
  public static final int actions = 0x7f0a00c1;
  /**
   * Declared without an initializer, so this is not a constant variable. Readers fetch it at
   * runtime, which triggers class initialization, and it cannot serve as a switch case label. Its
   * value, 0x7f0a00c3, set in the static block, fits between the neighbors 0x7f0a00c1 and
   * 0x7f0a00c4.
   */
  public static final int activity_barricade;
  public static final int activity_chooser_view_content = 0x7f0a00c4;
  public static final int add = 0x7f0a00c6;
  public static final int alertTitle = 0x7f0a00da;
  /**
   * Assigned 0x7f0a00e7 in the static block, between alertTitle's 0x7f0a00da and async's
   * 0x7f0a00fc, which keeps the ascending order.
   */
  public static final int api_name;
  public static final int async = 0x7f0a00fc;
  /**
   * barricade_delay, barricade_reset and barricade_switch take the three consecutive values
   * 0x7f0a011a to 0x7f0a011c in the static block.
   */
  public static final int barricade_delay;
  public static final int barricade_reset;
  public static final int barricade_switch;
  public static final int blocking = 0x7f0a012e;
  public static final int bottom = 0x7f0a012f;
  public static final int buttonPanel = 0x7f0a018d;
  public static final int cancel_action = 0x7f0a019e;
  public static final int checkbox = 0x7f0a01dd;
  public static final int chronometer = 0x7f0a01ea;
  public static final int content = 0x7f0a0228;
  public static final int contentPanel = 0x7f0a0229;
  public static final int custom = 0x7f0a023a;
  public static final int customPanel = 0x7f0a023b;
  public static final int decor_content_parent = 0x7f0a025e;
  public static final int default_activity_button = 0x7f0a0260;
  /**
   * Gets 0x7f0a0261, directly after default_activity_button's 0x7f0a0260.
   */
  public static final int delay_value_edittext;
  public static final int edit_query = 0x7f0a029a;
  public static final int end = 0x7f0a02b4;
  public static final int end_padder = 0x7f0a02b7;
  /**
   * The three endpoint fields take 0x7f0a02b8 through 0x7f0a02ba, directly following end_padder's
   * 0x7f0a02b7.
   */
  public static final int endpoint_container;
  public static final int endpoint_responses_rv;
  public static final int endpoint_rv;
  public static final int expand_activities_button = 0x7f0a02e8;
  public static final int expanded_menu = 0x7f0a02eb;
  public static final int forever = 0x7f0a0306;
  public static final int group_divider = 0x7f0a0322;
  public static final int home = 0x7f0a0354;
  public static final int icon = 0x7f0a0382;
  public static final int icon_group = 0x7f0a0383;
  public static final int image = 0x7f0a038a;
  public static final int info = 0x7f0a03b0;
  public static final int italic = 0x7f0a03c2;
  public static final int item_touch_helper_previous_elevation = 0x7f0a03ca;
  public static final int left = 0x7f0a0442;
  public static final int line1 = 0x7f0a0449;
  public static final int line3 = 0x7f0a044b;
  public static final int listMode = 0x7f0a0455;
  public static final int list_item = 0x7f0a0457;
  public static final int media_actions = 0x7f0a0497;
  public static final int message = 0x7f0a049c;
  public static final int multiply = 0x7f0a04cb;
  public static final int none = 0x7f0a04eb;
  public static final int normal = 0x7f0a04ec;
  public static final int notification_background = 0x7f0a04ef;
  public static final int notification_main_column = 0x7f0a04f0;
  public static final int notification_main_column_container = 0x7f0a04f1;
  /**
   * Gets 0x7f0a0500, after notification_main_column_container's 0x7f0a04f1.
   */
  public static final int one_switch;
  public static final int parentPanel = 0x7f0a051f;
  public static final int progress_circular = 0x7f0a056b;
  public static final int progress_horizontal = 0x7f0a056e;
  public static final int radio = 0x7f0a0578;
  public static final int response_code = 0x7f0a05b0;
  public static final int response_details = 0x7f0a05b1;
  /**
   * Gets 0x7f0a05b2, which fills the gap between response_details at 0x7f0a05b1 and
   * response_selected_checkbox at 0x7f0a05b3.
   */
  public static final int response_file;
  public static final int response_selected_checkbox = 0x7f0a05b3;
  public static final int right = 0x7f0a05d0;
  public static final int right_icon = 0x7f0a05d2;
  public static final int right_side = 0x7f0a05d3;
  public static final int screen = 0x7f0a05f7;
  public static final int scrollIndicatorDown = 0x7f0a05fb;
  public static final int scrollIndicatorUp = 0x7f0a05fc;
  public static final int scrollView = 0x7f0a05fd;
  public static final int search_badge = 0x7f0a0606;
  public static final int search_bar = 0x7f0a0607;
  public static final int search_button = 0x7f0a0608;
  public static final int search_close_btn = 0x7f0a0609;
  public static final int search_edit_frame = 0x7f0a060a;
  public static final int search_go_btn = 0x7f0a060b;
  public static final int search_mag_icon = 0x7f0a060c;
  public static final int search_plate = 0x7f0a060d;
  public static final int search_src_text = 0x7f0a060e;
  /**
   * Gets 0x7f0a060f, between search_src_text's 0x7f0a060e and search_voice_btn's 0x7f0a0610.
   */
  public static final int search_view;
  public static final int search_voice_btn = 0x7f0a0610;
  public static final int select_dialog_listview = 0x7f0a0613;
  public static final int shortcut = 0x7f0a0625;
  public static final int spacer = 0x7f0a063c;
  public static final int split_action_bar = 0x7f0a0640;
  public static final int src_atop = 0x7f0a0645;
  public static final int src_in = 0x7f0a0646;
  public static final int src_over = 0x7f0a0647;
  public static final int start = 0x7f0a0649;
  public static final int status_bar_latest_event_content = 0x7f0a0652;
  public static final int submenuarrow = 0x7f0a065d;
  public static final int submit_area = 0x7f0a0660;
  /**
   * Gets 0x7f0a0667 in the static block, between submit_area and tabMode.
   */
  public static final int switch_view;
  public static final int tabMode = 0x7f0a066a;
  public static final int tag_transition_group = 0x7f0a0677;
  public static final int tag_unhandled_key_event_manager = 0x7f0a0678;
  public static final int tag_unhandled_key_listeners = 0x7f0a0679;
  public static final int text = 0x7f0a0683;
  public static final int text2 = 0x7f0a0685;
  public static final int textSpacerNoButtons = 0x7f0a0689;
  public static final int textSpacerNoTitle = 0x7f0a068a;
  public static final int time = 0x7f0a06d3;
  public static final int title = 0x7f0a06d4;
  public static final int titleDividerNoCustom = 0x7f0a06d5;
  public static final int title_template = 0x7f0a06d6;
  /**
   * Gets 0x7f0a06d9 in the static block, between title_template's 0x7f0a06d6 and top's 0x7f0a06dd.
   */
  public static final int toolbar;
  public static final int top = 0x7f0a06dd;
  public static final int topPanel = 0x7f0a06de;
  public static final int uniform = 0x7f0a07eb;
  public static final int up = 0x7f0a07ef;
  public static final int wrap_content = 0x7f0a0832;

  static {
    // Each blank final field above must be assigned exactly once here, or compilation fails.
    // Adding a field without an initializer therefore needs a matching assignment in this block.
    activity_barricade = 0x7f0a00c3;
    api_name = 0x7f0a00e7;
    barricade_delay = 0x7f0a011a;
    barricade_reset = 0x7f0a011b;
    barricade_switch = 0x7f0a011c;
    delay_value_edittext = 0x7f0a0261;
    endpoint_container = 0x7f0a02b8;
    endpoint_responses_rv = 0x7f0a02b9;
    endpoint_rv = 0x7f0a02ba;
    one_switch = 0x7f0a0500;
    response_file = 0x7f0a05b2;
    search_view = 0x7f0a060f;
    switch_view = 0x7f0a0667;
    toolbar = 0x7f0a06d9;
  }
}
