/*
 * Maps names to int identifiers whose upper 16 bits are 0x7f07 in every entry, and holds nothing
 * but these public static final fields, with no methods. Most fields are compile-time constants,
 * so the compiler copies their values into any class that reads them. Two fields, rate_star_1 and
 * rate_star_2, are blank finals that get their values in the static initializer, so they are read
 * from this class at run time and reading them triggers its initialization. The values rise
 * strictly down the listing, so no two fields share a value.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed; with no explicit constructor it keeps Java's default
 * public one, though an instance carries no state of its own.
 */
public final class DrawableIds {

  /**
   * Lowest value in the class. From here the entries run without a gap through 0x7f070053 at
   * abc_vector_test: 84 fields, since the offsets go from 0x00 to 0x53, which is 83.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070000;
  public static final int abc_action_bar_item_background_material=0x7f070001;
  public static final int abc_btn_borderless_material=0x7f070002;
  public static final int abc_btn_check_material=0x7f070003;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f070004;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f070005;
  public static final int abc_btn_colored_material=0x7f070006;
  public static final int abc_btn_default_mtrl_shape=0x7f070007;
  public static final int abc_btn_radio_material=0x7f070008;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070009;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f07000a;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f07000b;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f07000c;
  public static final int abc_cab_background_internal_bg=0x7f07000d;
  public static final int abc_cab_background_top_material=0x7f07000e;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f07000f;
  public static final int abc_control_background_material=0x7f070010;
  public static final int abc_dialog_material_background=0x7f070011;
  public static final int abc_edit_text_material=0x7f070012;
  public static final int abc_ic_ab_back_material=0x7f070013;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f070014;
  public static final int abc_ic_clear_material=0x7f070015;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070016;
  public static final int abc_ic_go_search_api_material=0x7f070017;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070018;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070019;
  public static final int abc_ic_menu_overflow_material=0x7f07001a;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f07001b;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f07001c;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f07001d;
  public static final int abc_ic_search_api_material=0x7f07001e;
  public static final int abc_ic_star_black_16dp=0x7f07001f;
  public static final int abc_ic_star_black_36dp=0x7f070020;
  public static final int abc_ic_star_black_48dp=0x7f070021;
  public static final int abc_ic_star_half_black_16dp=0x7f070022;
  public static final int abc_ic_star_half_black_36dp=0x7f070023;
  public static final int abc_ic_star_half_black_48dp=0x7f070024;
  public static final int abc_ic_voice_search_api_material=0x7f070025;
  public static final int abc_item_background_holo_dark=0x7f070026;
  public static final int abc_item_background_holo_light=0x7f070027;
  public static final int abc_list_divider_material=0x7f070028;
  public static final int abc_list_divider_mtrl_alpha=0x7f070029;
  public static final int abc_list_focused_holo=0x7f07002a;
  public static final int abc_list_longpressed_holo=0x7f07002b;
  public static final int abc_list_pressed_holo_dark=0x7f07002c;
  public static final int abc_list_pressed_holo_light=0x7f07002d;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f07002e;
  public static final int abc_list_selector_background_transition_holo_light=0x7f07002f;
  public static final int abc_list_selector_disabled_holo_dark=0x7f070030;
  public static final int abc_list_selector_disabled_holo_light=0x7f070031;
  public static final int abc_list_selector_holo_dark=0x7f070032;
  public static final int abc_list_selector_holo_light=0x7f070033;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070034;
  public static final int abc_popup_background_mtrl_mult=0x7f070035;
  public static final int abc_ratingbar_indicator_material=0x7f070036;
  public static final int abc_ratingbar_material=0x7f070037;
  public static final int abc_ratingbar_small_material=0x7f070038;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070039;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07003a;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003b;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f07003c;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f07003d;
  public static final int abc_seekbar_thumb_material=0x7f07003e;
  public static final int abc_seekbar_tick_mark_material=0x7f07003f;
  public static final int abc_seekbar_track_material=0x7f070040;
  public static final int abc_spinner_mtrl_am_alpha=0x7f070041;
  public static final int abc_spinner_textfield_background_material=0x7f070042;
  public static final int abc_switch_thumb_material=0x7f070043;
  public static final int abc_switch_track_mtrl_alpha=0x7f070044;
  public static final int abc_tab_indicator_material=0x7f070045;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f070046;
  public static final int abc_text_cursor_material=0x7f070047;
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f070048;
  public static final int abc_text_select_handle_left_mtrl_light=0x7f070049;
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f07004a;
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f07004b;
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f07004c;
  public static final int abc_text_select_handle_right_mtrl_light=0x7f07004d;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f07004e;
  public static final int abc_textfield_default_mtrl_alpha=0x7f07004f;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070050;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070051;
  public static final int abc_textfield_search_material=0x7f070052;
  public static final int abc_vector_test=0x7f070053;
  /**
   * Jumps from 0x7f070053 to 0x7f070083, a difference of 0x30, so none of the 47 values in between
   * names a field in this class.
   */
  public static final int btn_rate_bg=0x7f070083;
  /**
   * Starts a gapless run of 19 values, 0x7f0700c6 through 0x7f0700d8 on the last common_ entry.
   */
  public static final int common_full_open_on_phone=0x7f0700c6;
  public static final int common_google_signin_btn_icon_dark=0x7f0700c7;
  public static final int common_google_signin_btn_icon_dark_focused=0x7f0700c8;
  public static final int common_google_signin_btn_icon_dark_normal=0x7f0700c9;
  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0700ca;
  public static final int common_google_signin_btn_icon_disabled=0x7f0700cb;
  public static final int common_google_signin_btn_icon_light=0x7f0700cc;
  public static final int common_google_signin_btn_icon_light_focused=0x7f0700cd;
  public static final int common_google_signin_btn_icon_light_normal=0x7f0700ce;
  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0700cf;
  public static final int common_google_signin_btn_text_dark=0x7f0700d0;
  public static final int common_google_signin_btn_text_dark_focused=0x7f0700d1;
  public static final int common_google_signin_btn_text_dark_normal=0x7f0700d2;
  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0700d3;
  public static final int common_google_signin_btn_text_disabled=0x7f0700d4;
  public static final int common_google_signin_btn_text_light=0x7f0700d5;
  public static final int common_google_signin_btn_text_light_focused=0x7f0700d6;
  public static final int common_google_signin_btn_text_light_normal=0x7f0700d7;
  public static final int common_google_signin_btn_text_light_normal_background=0x7f0700d8;
  /**
   * Two consecutive values, 0x7f0700fc and 0x7f0700fd, after a gap that follows the common_ run.
   */
  public static final int googleg_disabled_color_18=0x7f0700fc;
  public static final int googleg_standard_color_18=0x7f0700fd;
  /**
   * Stands alone at 0x7f070160, with gaps on both sides: the previous field is at 0x7f0700fd and
   * the next at 0x7f070169.
   */
  public static final int likeinshot_rate_bg=0x7f070160;
  /**
   * Opens a run of 12 consecutive values that ends at 0x7f070174 on
   * notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background=0x7f070169;
  public static final int notification_bg=0x7f07016a;
  public static final int notification_bg_low=0x7f07016b;
  public static final int notification_bg_low_normal=0x7f07016c;
  public static final int notification_bg_low_pressed=0x7f07016d;
  public static final int notification_bg_normal=0x7f07016e;
  public static final int notification_bg_normal_pressed=0x7f07016f;
  public static final int notification_icon_background=0x7f070170;
  public static final int notification_template_icon_bg=0x7f070171;
  public static final int notification_template_icon_low_bg=0x7f070172;
  public static final int notification_tile_bg=0x7f070173;
  public static final int notify_panel_notification_icon_bg=0x7f070174;
  /**
   * At 0x7f070189 this is the lowest process_dlg entry; the group spans 0x189 to 0x195 without
   * gaps, 13 fields in all.
   */
  public static final int process_dlg_anim=0x7f070189;
  /**
   * Values follow the names' character order, not numeric suffix order: process_dlg_icon_10
   * (0x7f07018c) and _11 (0x7f07018d) come right after _1 (0x7f07018b) and before _2 (0x7f07018e).
   * The icon number is therefore not the offset from process_dlg_icon_0: _2 sits 4 above _0, not
   * 2.
   */
  public static final int process_dlg_icon_0=0x7f07018a;
  public static final int process_dlg_icon_1=0x7f07018b;
  public static final int process_dlg_icon_10=0x7f07018c;
  public static final int process_dlg_icon_11=0x7f07018d;
  public static final int process_dlg_icon_2=0x7f07018e;
  public static final int process_dlg_icon_3=0x7f07018f;
  public static final int process_dlg_icon_4=0x7f070190;
  public static final int process_dlg_icon_5=0x7f070191;
  public static final int process_dlg_icon_6=0x7f070192;
  public static final int process_dlg_icon_7=0x7f070193;
  public static final int process_dlg_icon_8=0x7f070194;
  public static final int process_dlg_icon_9=0x7f070195;
  /**
   * Follows at 0x7f070196, directly after process_dlg_icon_9 at 0x7f070195.
   */
  public static final int progress_custom_bg=0x7f070196;
  /**
   * Starts the run 0x7f07019a through 0x7f0701a2, which the two blank finals below sit inside
   * without breaking.
   */
  public static final int rate_arrow=0x7f07019a;
  public static final int rate_bg_rounded=0x7f07019b;
  public static final int rate_close=0x7f07019c;
  public static final int rate_guide=0x7f07019d;
  public static final int rate_head=0x7f07019e;
  public static final int rate_head2=0x7f07019f;
  /**
   * Blank final with no value at the declaration, so the compiler does not copy its number into
   * other classes. Each read goes through this class at run time, and the first use runs the
   * static initializer. It also cannot serve as a case label in a switch. Its value, 0x7f0701a0,
   * sits one above rate_head2.
   */
  public static final int rate_star_1;
  /**
   * Same rules as rate_star_1; it is set to 0x7f0701a1, one below rate_star_light, so the three
   * rate_star values are consecutive.
   */
  public static final int rate_star_2;
  /**
   * A compile-time constant, unlike the two fields above it: classes compiled against it hold
   * 0x7f0701a2 directly and keep that number until they are recompiled, even if it changes here.
   */
  public static final int rate_star_light=0x7f0701a2;
  /**
   * The last two entries, 0x7f0701fe and 0x7f0701ff, are the highest values in the class.
   */
  public static final int tooltip_frame_dark=0x7f0701fe;
  public static final int tooltip_frame_light=0x7f0701ff;

  // Assigned here instead of inline, so these are not compile-time constants.
  static {
    // Java requires each blank final declared above to be assigned exactly once in this block;
    // removing either line, or assigning one field twice, fails to compile.
    rate_star_1=0x7f0701a0;
    rate_star_2=0x7f0701a1;
  }
}
