/*
 * Holds integer Android string resource ids, which callers such as CurrencyFormatter pass to
 * Resources.getString to load localized text. Each id must match an entry in the packaged resource
 * table, because getString throws Resources.NotFoundException for an id it does not know. Most
 * fields are compile-time constants, so Java copies their values into every class that reads them.
 * The two price ids are assigned in a static block instead, so they are read at runtime.
 */
package app.currency;

public final class StringIds {
  /**
   * Blank finals assigned in the static initializer are not constant variables, so callers read
   * the current value at runtime and cannot use it as a switch case label.
   */
  public static final int global_minus_price_with_currency;
  public static final int global_price_with_currency;
  /**
   * Constant initializers are inlined into callers at compile time, so a changed value here only
   * takes effect in classes that are recompiled.
   */
  public static final int search_menu_title = 2131952625;
  public static final int status_bar_notification_info_overflow = 2131952677;
  /**
   * Within this run the values rise by one per field; lookups go by exact value, so no shown code
   * depends on that ordering.
   */
  public static final int abc_action_bar_home_description = 2131951623;
  public static final int abc_action_bar_up_description = 2131951624;
  public static final int abc_action_menu_overflow_description = 2131951625;
  public static final int abc_action_mode_done = 2131951626;
  public static final int abc_activity_chooser_view_see_all = 2131951627;
  public static final int abc_activitychooserview_choose_application = 2131951628;
  public static final int abc_capital_off = 2131951629;
  public static final int abc_capital_on = 2131951630;
  public static final int abc_menu_alt_shortcut_label = 2131951631;
  public static final int abc_menu_ctrl_shortcut_label = 2131951632;
  public static final int abc_menu_delete_shortcut_label = 2131951633;
  public static final int abc_menu_enter_shortcut_label = 2131951634;
  public static final int abc_menu_function_shortcut_label = 2131951635;
  public static final int abc_menu_meta_shortcut_label = 2131951636;
  public static final int abc_menu_shift_shortcut_label = 2131951637;
  public static final int abc_menu_space_shortcut_label = 2131951638;
  public static final int abc_menu_sym_shortcut_label = 2131951639;
  public static final int abc_prepend_shortcut_label = 2131951640;
  public static final int abc_search_hint = 2131951641;
  public static final int abc_searchview_description_clear = 2131951642;
  public static final int abc_searchview_description_query = 2131951643;
  public static final int abc_searchview_description_search = 2131951644;
  public static final int abc_searchview_description_submit = 2131951645;
  public static final int abc_searchview_description_voice = 2131951646;
  public static final int abc_shareactionprovider_share_with = 2131951647;
  public static final int abc_shareactionprovider_share_with_application = 2131951648;
  public static final int abc_toolbar_collapse_description = 2131951649;
  /**
   * Each id is looked up by value alone, so two names given the same number would load the same
   * string.
   */
  public static final int appbar_scrolling_view_behavior = 2131951703;
  public static final int bottom_sheet_behavior = 2131951726;
  public static final int bottomsheet_action_expand_halfway = 2131951727;
  public static final int character_counter_content_description = 2131951760;
  public static final int character_counter_overflowed_content_description = 2131951761;
  public static final int character_counter_pattern = 2131951762;
  public static final int chip_text = 2131951842;
  public static final int clear_text_end_icon_content_description = 2131951850;
  public static final int error_icon_content_description = 2131952017;
  public static final int exposed_dropdown_menu_content_description = 2131952026;
  public static final int fab_transformation_scrim_behavior = 2131952030;
  public static final int fab_transformation_sheet_behavior = 2131952031;
  public static final int hide_bottom_view_on_scroll_behavior = 2131952085;
  public static final int icon_content_description = 2131952096;
  public static final int item_view_role_description = 2131952122;
  /**
   * These ids are plain ints with no type tag, so passing one to a resource call of the wrong kind
   * fails only at runtime.
   */
  public static final int material_clock_display_divider = 2131952217;
  public static final int material_clock_toggle_content_description = 2131952218;
  public static final int material_hour_selection = 2131952219;
  public static final int material_hour_suffix = 2131952220;
  public static final int material_minute_selection = 2131952221;
  public static final int material_minute_suffix = 2131952222;
  public static final int material_motion_easing_accelerated = 2131952223;
  public static final int material_motion_easing_decelerated = 2131952224;
  public static final int material_motion_easing_emphasized = 2131952225;
  public static final int material_motion_easing_linear = 2131952226;
  public static final int material_motion_easing_standard = 2131952227;
  public static final int material_slider_range_end = 2131952228;
  public static final int material_slider_range_start = 2131952229;
  public static final int material_timepicker_am = 2131952230;
  public static final int material_timepicker_clock_mode_description = 2131952231;
  public static final int material_timepicker_hour = 2131952232;
  public static final int material_timepicker_minute = 2131952233;
  public static final int material_timepicker_pm = 2131952234;
  public static final int material_timepicker_select_time = 2131952235;
  public static final int material_timepicker_text_input_mode_description = 2131952236;
  /**
   * Fields without a reader in the shown code keep their values independently of the two price
   * ids; editing one never shifts another.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952325;
  public static final int mtrl_chip_close_icon_content_description = 2131952326;
  public static final int mtrl_exceed_max_badge_number_content_description = 2131952327;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952328;
  public static final int mtrl_picker_a11y_next_month = 2131952329;
  public static final int mtrl_picker_a11y_prev_month = 2131952330;
  public static final int mtrl_picker_announce_current_selection = 2131952331;
  public static final int mtrl_picker_cancel = 2131952332;
  public static final int mtrl_picker_confirm = 2131952333;
  public static final int mtrl_picker_date_header_selected = 2131952334;
  public static final int mtrl_picker_date_header_title = 2131952335;
  public static final int mtrl_picker_date_header_unselected = 2131952336;
  public static final int mtrl_picker_day_of_week_column_header = 2131952337;
  public static final int mtrl_picker_invalid_format = 2131952338;
  public static final int mtrl_picker_invalid_format_example = 2131952339;
  public static final int mtrl_picker_invalid_format_use = 2131952340;
  public static final int mtrl_picker_invalid_range = 2131952341;
  public static final int mtrl_picker_navigate_to_year_description = 2131952342;
  public static final int mtrl_picker_out_of_range = 2131952343;
  public static final int mtrl_picker_range_header_only_end_selected = 2131952344;
  public static final int mtrl_picker_range_header_only_start_selected = 2131952345;
  public static final int mtrl_picker_range_header_selected = 2131952346;
  public static final int mtrl_picker_range_header_title = 2131952347;
  public static final int mtrl_picker_range_header_unselected = 2131952348;
  public static final int mtrl_picker_save = 2131952349;
  public static final int mtrl_picker_text_input_date_hint = 2131952350;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952351;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952352;
  public static final int mtrl_picker_text_input_day_abbr = 2131952353;
  public static final int mtrl_picker_text_input_month_abbr = 2131952354;
  public static final int mtrl_picker_text_input_year_abbr = 2131952355;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952356;
  public static final int mtrl_picker_toggle_to_day_selection = 2131952357;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952358;
  public static final int mtrl_picker_toggle_to_year_selection = 2131952359;
  /**
   * Values here must stay in step with the resource table built with the app, since nothing in
   * this class checks them.
   */
  public static final int password_toggle_content_description = 2131952450;
  public static final int path_password_eye = 2131952452;
  public static final int path_password_eye_mask_strike_through = 2131952453;
  public static final int path_password_eye_mask_visible = 2131952454;
  public static final int path_password_strike_through = 2131952455;

  static {
    // The static initializer runs once, on the first use of the class, before any read of these
    // two fields can complete.
    global_minus_price_with_currency = 2131952070;
    global_price_with_currency = 2131952071;
  }
}
