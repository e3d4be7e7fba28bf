/*
 * Holds a table of named int constants with no behaviour of their own. All but one are initialised
 * inline as compile-time constants, which Java copies into every class that reads them.
 * textWatcher alone is a blank final set in the static initializer, so reads of it go through the
 * field and force the class to initialise. The values are distinct and rise in the order the
 * fields are listed, with gaps between many neighbours.
 */
package app.ids;

/**
 * No constructor is declared, so Java supplies a public no-argument one; since every member is
 * static, an instance would carry no data.
 */
public final class IdResources {
  /**
   * Because this is a compile-time constant, a changed value reaches other classes only once they
   * are recompiled; code built earlier keeps the old number.
   */
  public static final int action_bar = 2131361891;
  public static final int action_bar_activity_content = 2131361892;
  public static final int action_bar_container = 2131361893;
  public static final int action_bar_root = 2131361894;
  public static final int action_bar_spinner = 2131361895;
  public static final int action_bar_subtitle = 2131361896;
  public static final int action_bar_title = 2131361897;
  /**
   * The numbers are not consecutive: action_bar_title holds 2131361897 and the next constant,
   * action_container, holds 2131361909, a step of 12. No constant can therefore be computed from
   * its neighbour by adding a fixed offset.
   */
  public static final int action_container = 2131361909;
  public static final int action_context_bar = 2131361910;
  public static final int action_divider = 2131361911;
  public static final int action_image = 2131361928;
  public static final int action_menu_divider = 2131361931;
  public static final int action_menu_presenter = 2131361932;
  public static final int action_mode_bar = 2131361933;
  public static final int action_mode_bar_stub = 2131361934;
  public static final int action_mode_close_button = 2131361935;
  public static final int action_text = 2131361969;
  public static final int actions = 2131361985;
  public static final int activity_chooser_view_content = 2131361988;
  public static final int add = 2131361990;
  public static final int alertTitle = 2131362010;
  public static final int async = 2131362044;
  public static final int blocking = 2131362094;
  public static final int bottom = 2131362095;
  public static final int buttonPanel = 2131362189;
  public static final int checkbox = 2131362269;
  public static final int chronometer = 2131362282;
  public static final int content = 2131362344;
  public static final int contentPanel = 2131362345;
  public static final int custom = 2131362362;
  public static final int customPanel = 2131362363;
  public static final int dataBinding = 2131362390;
  public static final int decor_content_parent = 2131362398;
  public static final int default_activity_button = 2131362400;
  public static final int edit_query = 2131362458;
  public static final int end = 2131362484;
  public static final int expand_activities_button = 2131362536;
  public static final int expanded_menu = 2131362539;
  public static final int forever = 2131362566;
  public static final int group_divider = 2131362594;
  public static final int home = 2131362644;
  public static final int icon = 2131362690;
  public static final int icon_group = 2131362691;
  public static final int image = 2131362698;
  public static final int info = 2131362736;
  public static final int italic = 2131362754;
  public static final int left = 2131362882;
  public static final int line1 = 2131362889;
  public static final int line3 = 2131362891;
  public static final int listMode = 2131362901;
  public static final int list_item = 2131362903;
  public static final int message = 2131362972;
  public static final int multiply = 2131363019;
  public static final int none = 2131363051;
  public static final int normal = 2131363052;
  public static final int notification_background = 2131363055;
  public static final int notification_main_column = 2131363056;
  public static final int notification_main_column_container = 2131363057;
  public static final int onAttachStateChangeListener = 2131363069;
  public static final int onDateChanged = 2131363070;
  public static final int parentPanel = 2131363103;
  public static final int progress_circular = 2131363179;
  public static final int progress_horizontal = 2131363182;
  public static final int radio = 2131363192;
  public static final int right = 2131363280;
  public static final int right_icon = 2131363282;
  public static final int right_side = 2131363283;
  public static final int screen = 2131363319;
  public static final int scrollIndicatorDown = 2131363323;
  public static final int scrollIndicatorUp = 2131363324;
  public static final int scrollView = 2131363325;
  public static final int search_badge = 2131363334;
  public static final int search_bar = 2131363335;
  public static final int search_button = 2131363336;
  public static final int search_close_btn = 2131363337;
  public static final int search_edit_frame = 2131363338;
  public static final int search_go_btn = 2131363339;
  public static final int search_mag_icon = 2131363340;
  public static final int search_plate = 2131363341;
  public static final int search_src_text = 2131363342;
  public static final int search_voice_btn = 2131363344;
  public static final int select_dialog_listview = 2131363347;
  public static final int shortcut = 2131363365;
  public static final int spacer = 2131363388;
  public static final int split_action_bar = 2131363392;
  public static final int src_atop = 2131363397;
  public static final int src_in = 2131363398;
  public static final int src_over = 2131363399;
  public static final int start = 2131363401;
  public static final int submenuarrow = 2131363421;
  public static final int submit_area = 2131363424;
  public static final int tabMode = 2131363434;
  public static final int tag_transition_group = 2131363447;
  public static final int tag_unhandled_key_event_manager = 2131363448;
  public static final int tag_unhandled_key_listeners = 2131363449;
  public static final int text = 2131363459;
  public static final int text2 = 2131363461;
  public static final int textSpacerNoButtons = 2131363465;
  public static final int textSpacerNoTitle = 2131363466;
  /**
   * Declared without an initializer, this is not a constant expression. Unlike the other fields,
   * it cannot serve as a switch case label, and reading it triggers class initialization.
   */
  public static final int textWatcher;
  public static final int time = 2131363539;
  public static final int title = 2131363540;
  public static final int titleDividerNoCustom = 2131363541;
  public static final int title_template = 2131363542;
  public static final int top = 2131363549;
  public static final int topPanel = 2131363550;
  /**
   * This is the widest step in the table: it jumps from 2131363550 for topPanel to 2131363819.
   */
  public static final int uniform = 2131363819;
  public static final int up = 2131363823;
  public static final int wrap_content = 2131363890;

  static {
    // This is the single assignment of the blank final. Without it compilation fails, since a
    // static final must be definitely assigned by the end of static initialization. The value
    // keeps the ascending order, falling between textSpacerNoTitle at 2131363466 and time at
    // 2131363539.
    textWatcher = 2131363490;
  }
}
