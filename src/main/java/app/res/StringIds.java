/*
 * Maps names to int identifiers whose upper 16 bits are 0x7f0c, held as public static final fields
 * with no methods. Nearly all are compile-time constants, copied into any class compiled against
 * them. feedback and rate are blank finals set in the static initializer, so readers fetch them
 * from this class at run time. The values rise strictly down the listing, and their upper half
 * differs from the 0x7f07 of DrawableIds and the 0x7f08 of ViewIds, so no value repeats across the
 * three classes.
 */
package app.res;

/**
 * Final and without an explicit constructor, so it cannot be extended, but it can still be
 * instantiated through the default public constructor, which adds nothing.
 */
public final class StringIds {

  /**
   * The lowest value here is 0x7f0c000e, not 0x7f0c0000; the abc_ entries then run without gaps to
   * 0x7f0c0034, 39 fields in all.
   */
  public static final int abc_action_bar_home_description=0x7f0c000e;
  public static final int abc_action_bar_up_description=0x7f0c000f;
  public static final int abc_action_menu_overflow_description=0x7f0c0010;
  public static final int abc_action_mode_done=0x7f0c0011;
  public static final int abc_activity_chooser_view_see_all=0x7f0c0012;
  public static final int abc_activitychooserview_choose_application=0x7f0c0013;
  public static final int abc_capital_off=0x7f0c0014;
  public static final int abc_capital_on=0x7f0c0015;
  public static final int abc_font_family_body_1_material=0x7f0c0016;
  public static final int abc_font_family_body_2_material=0x7f0c0017;
  public static final int abc_font_family_button_material=0x7f0c0018;
  public static final int abc_font_family_caption_material=0x7f0c0019;
  public static final int abc_font_family_display_1_material=0x7f0c001a;
  public static final int abc_font_family_display_2_material=0x7f0c001b;
  public static final int abc_font_family_display_3_material=0x7f0c001c;
  public static final int abc_font_family_display_4_material=0x7f0c001d;
  public static final int abc_font_family_headline_material=0x7f0c001e;
  public static final int abc_font_family_menu_material=0x7f0c001f;
  public static final int abc_font_family_subhead_material=0x7f0c0020;
  public static final int abc_font_family_title_material=0x7f0c0021;
  public static final int abc_menu_alt_shortcut_label=0x7f0c0022;
  public static final int abc_menu_ctrl_shortcut_label=0x7f0c0023;
  public static final int abc_menu_delete_shortcut_label=0x7f0c0024;
  public static final int abc_menu_enter_shortcut_label=0x7f0c0025;
  public static final int abc_menu_function_shortcut_label=0x7f0c0026;
  public static final int abc_menu_meta_shortcut_label=0x7f0c0027;
  public static final int abc_menu_shift_shortcut_label=0x7f0c0028;
  public static final int abc_menu_space_shortcut_label=0x7f0c0029;
  public static final int abc_menu_sym_shortcut_label=0x7f0c002a;
  public static final int abc_prepend_shortcut_label=0x7f0c002b;
  public static final int abc_search_hint=0x7f0c002c;
  public static final int abc_searchview_description_clear=0x7f0c002d;
  public static final int abc_searchview_description_query=0x7f0c002e;
  public static final int abc_searchview_description_search=0x7f0c002f;
  public static final int abc_searchview_description_submit=0x7f0c0030;
  public static final int abc_searchview_description_voice=0x7f0c0031;
  public static final int abc_shareactionprovider_share_with=0x7f0c0032;
  public static final int abc_shareactionprovider_share_with_application=0x7f0c0033;
  public static final int abc_toolbar_collapse_description=0x7f0c0034;
  /**
   * Resumes at 0x7f0c0039 after skipping 0x35 through 0x38; this field and the next two are
   * consecutive.
   */
  public static final int alert_dialog_cancel=0x7f0c0039;
  public static final int alert_dialog_ok=0x7f0c003a;
  public static final int app_name=0x7f0c003b;
  /**
   * Begins 15 consecutive values, 0x7f0c0054 through 0x7f0c0062.
   */
  public static final int common_google_play_services_enable_button=0x7f0c0054;
  public static final int common_google_play_services_enable_text=0x7f0c0055;
  public static final int common_google_play_services_enable_title=0x7f0c0056;
  public static final int common_google_play_services_install_button=0x7f0c0057;
  public static final int common_google_play_services_install_text=0x7f0c0058;
  public static final int common_google_play_services_install_title=0x7f0c0059;
  public static final int common_google_play_services_notification_channel_name=0x7f0c005a;
  public static final int common_google_play_services_notification_ticker=0x7f0c005b;
  public static final int common_google_play_services_unknown_issue=0x7f0c005c;
  public static final int common_google_play_services_unsupported_text=0x7f0c005d;
  public static final int common_google_play_services_update_button=0x7f0c005e;
  public static final int common_google_play_services_update_text=0x7f0c005f;
  public static final int common_google_play_services_update_title=0x7f0c0060;
  public static final int common_google_play_services_updating_text=0x7f0c0061;
  public static final int common_google_play_services_wear_update_text=0x7f0c0062;
  /**
   * Skips 0x7f0c0063: the entry before is at 0x62 and this one is at 0x64.
   */
  public static final int common_open_on_phone=0x7f0c0064;
  public static final int common_signin_button_text=0x7f0c006b;
  public static final int common_signin_button_text_long=0x7f0c006c;
  public static final int dlg_processing=0x7f0c0087;
  public static final int enjoy_the_app=0x7f0c008e;
  /**
   * Blank final, so it is not inlined into readers and cannot be a switch case label; the static
   * block gives it 0x7f0c0093, one below feedback_des.
   */
  public static final int feedback;
  public static final int feedback_des=0x7f0c0094;
  public static final int give_suggestions=0x7f0c009b;
  public static final int menu_settings=0x7f0c00c8;
  /**
   * Blank final like feedback. Its value, 0x7f0c00e0, comes directly before rate_5s at 0x7f0c00e1,
   * so the rate_ strings start one step below the first constant among them.
   */
  public static final int rate;
  /**
   * rate_5s and rate_5s_toast take 0x7f0c00e1 and 0x7f0c00e2; the next field, rate_content, is at
   * 0x7f0c00e8.
   */
  public static final int rate_5s=0x7f0c00e1;
  public static final int rate_5s_toast=0x7f0c00e2;
  public static final int rate_content=0x7f0c00e8;
  public static final int rate_dismiss=0x7f0c00e9;
  public static final int rate_like_title=0x7f0c00eb;
  public static final int rate_msg=0x7f0c00ec;
  public static final int rate_nextime=0x7f0c00ed;
  public static final int rate_nolike_title=0x7f0c00ee;
  public static final int rate_notnow=0x7f0c00ef;
  public static final int rate_notrelealy=0x7f0c00f0;
  public static final int rate_notthenks=0x7f0c00f1;
  public static final int rate_nyes=0x7f0c00f2;
  public static final int rate_ok=0x7f0c00f3;
  public static final int rate_rate_title=0x7f0c00f4;
  public static final int rate_sendfb=0x7f0c00f5;
  public static final int rate_submit=0x7f0c00f6;
  /**
   * Jumps from 0x7f0c00f6 to 0x7f0c00fa, leaving three values with no field.
   */
  public static final int rate_title=0x7f0c00fa;
  public static final int search_menu_title=0x7f0c0118;
  public static final int status_bar_notification_info_overflow=0x7f0c012b;
  public static final int tag_app_from=0x7f0c0132;
  public static final int tag_made_with=0x7f0c0133;
  public static final int thanks_for_your_love=0x7f0c0135;
  /**
   * Starts the final run of 12 consecutive values; warning_weichat_no_installed, at 0x7f0c0165, is
   * the highest in the class.
   */
  public static final int warning_failed_connectnet=0x7f0c015a;
  public static final int warning_failed_download=0x7f0c015b;
  public static final int warning_failed_save=0x7f0c015c;
  public static final int warning_failed_wallpaper=0x7f0c015d;
  public static final int warning_no_camera=0x7f0c015e;
  public static final int warning_no_gallery=0x7f0c015f;
  public static final int warning_no_image=0x7f0c0160;
  public static final int warning_no_installed=0x7f0c0161;
  public static final int warning_no_memory=0x7f0c0162;
  public static final int warning_no_sd=0x7f0c0163;
  public static final int warning_no_sdmemory=0x7f0c0164;
  public static final int warning_weichat_no_installed=0x7f0c0165;

  // Assigned here instead of inline, so these are not compile-time constants.
  static {
    // Each blank final above gets its single required assignment here. The block runs once, when
    // the class is first initialized, and reading a compile-time constant alone does not trigger
    // that.
    feedback=0x7f0c0093;
    rate=0x7f0c00e0;
  }
}
