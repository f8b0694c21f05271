/*
 * Maps names to int identifiers whose upper 16 bits are 0x7f08, held only as public static final
 * fields. Nine of them, the iv_ entries plus rate_hand, star_light and txt_rate, are blank finals
 * assigned in the static initializer; the rest are compile-time constants. Values rise strictly
 * down the listing in the names' character-code order, where uppercase letters sort before the
 * underscore, so no two fields share a value.
 */
package app.res;

/**
 * No methods or instance state; the blank finals here force class initialization on first read,
 * while the compile-time constants do not.
 */
public final class ViewIds {

  /**
   * Lowest value, 0x7f08002d. The action_ group runs consecutively to action_mode_close_button at
   * 0x7f08003c, then skips 0x3d.
   */
  public static final int action_bar=0x7f08002d;
  public static final int action_bar_activity_content=0x7f08002e;
  public static final int action_bar_container=0x7f08002f;
  public static final int action_bar_root=0x7f080030;
  public static final int action_bar_spinner=0x7f080031;
  public static final int action_bar_subtitle=0x7f080032;
  public static final int action_bar_title=0x7f080033;
  public static final int action_container=0x7f080034;
  public static final int action_context_bar=0x7f080035;
  public static final int action_divider=0x7f080036;
  public static final int action_image=0x7f080037;
  public static final int action_menu_divider=0x7f080038;
  public static final int action_menu_presenter=0x7f080039;
  public static final int action_mode_bar=0x7f08003a;
  public static final int action_mode_bar_stub=0x7f08003b;
  public static final int action_mode_close_button=0x7f08003c;
  public static final int action_text=0x7f08003e;
  public static final int actions=0x7f08003f;
  public static final int activity_chooser_view_content=0x7f080041;
  public static final int add=0x7f08004d;
  public static final int adjust_height=0x7f08004e;
  public static final int adjust_width=0x7f08004f;
  public static final int alertTitle=0x7f080052;
  public static final int async=0x7f080056;
  public static final int auto=0x7f080058;
  public static final int blocking=0x7f080075;
  public static final int bottom=0x7f080077;
  public static final int buttonPanel=0x7f0800a2;
  public static final int cancle=0x7f0800b9;
  public static final int checkbox=0x7f0800c8;
  public static final int chronometer=0x7f0800c9;
  public static final int content=0x7f0800da;
  /**
   * Character-code order puts contentPanel (0x7f0800db) before content_layout (0x7f0800dc), since
   * P is 0x50 and the underscore is 0x5f.
   */
  public static final int contentPanel=0x7f0800db;
  public static final int content_layout=0x7f0800dc;
  public static final int custom=0x7f0800dd;
  public static final int customPanel=0x7f0800de;
  public static final int dark=0x7f0800df;
  public static final int decor_content_parent=0x7f0800e0;
  public static final int default_activity_button=0x7f0800e1;
  public static final int edit_query=0x7f0800f3;
  public static final int end=0x7f0800f7;
  public static final int et_text=0x7f0800f9;
  public static final int expand_activities_button=0x7f0800fa;
  public static final int expanded_menu=0x7f0800fb;
  public static final int forever=0x7f08010d;
  public static final int group_divider=0x7f080125;
  public static final int home=0x7f08012c;
  public static final int icon=0x7f080136;
  public static final int icon_group=0x7f080137;
  public static final int icon_only=0x7f080138;
  public static final int image=0x7f08013a;
  public static final int info=0x7f08018f;
  public static final int italic=0x7f080192;
  /**
   * Blank final set to 0x7f08019f; the five iv_star_ fields follow it with no gap.
   */
  public static final int iv_rate_close;
  /**
   * The five star values satisfy iv_star_N = 0x7f08019f + N; for example, iv_star_3 is 0x19f + 3 =
   * 0x7f0801a2. Because they are blank finals, none of them can appear as a switch case label.
   */
  public static final int iv_star_1;
  public static final int iv_star_2;
  public static final int iv_star_3;
  public static final int iv_star_4;
  public static final int iv_star_5;
  public static final int left=0x7f0801c7;
  public static final int light=0x7f0801cc;
  public static final int line1=0x7f0801cd;
  public static final int line3=0x7f0801ce;
  /**
   * listMode (0x7f0801d2) comes before list_item (0x7f0801d4), again because M sorts before the
   * underscore.
   */
  public static final int listMode=0x7f0801d2;
  public static final int list_item=0x7f0801d4;
  public static final int message=0x7f0801fe;
  public static final int multiply=0x7f080201;
  public static final int none=0x7f08020f;
  public static final int normal=0x7f080210;
  public static final int notification_background=0x7f080211;
  public static final int notification_main_column=0x7f080212;
  public static final int notification_main_column_container=0x7f080213;
  public static final int ok=0x7f080214;
  public static final int parentPanel=0x7f08021a;
  /**
   * progress_circular and progress_horizontal take the consecutive values 0x7f080223 and
   * 0x7f080224.
   */
  public static final int progress_circular=0x7f080223;
  public static final int progress_horizontal=0x7f080224;
  public static final int radio=0x7f080226;
  /**
   * Blank final given 0x7f080228, which falls between radio at 0x7f080226 and right at 0x7f08022d.
   */
  public static final int rate_hand;
  public static final int right=0x7f08022d;
  public static final int right_icon=0x7f08022e;
  public static final int right_side=0x7f08022f;
  /**
   * screen through search_voice_btn form a gapless run from 0x7f08023c to 0x7f080249, 14 fields.
   */
  public static final int screen=0x7f08023c;
  public static final int scrollIndicatorDown=0x7f08023d;
  public static final int scrollIndicatorUp=0x7f08023e;
  public static final int scrollView=0x7f08023f;
  public static final int search_badge=0x7f080240;
  public static final int search_bar=0x7f080241;
  public static final int search_button=0x7f080242;
  public static final int search_close_btn=0x7f080243;
  public static final int search_edit_frame=0x7f080244;
  public static final int search_go_btn=0x7f080245;
  public static final int search_mag_icon=0x7f080246;
  public static final int search_plate=0x7f080247;
  public static final int search_src_text=0x7f080248;
  public static final int search_voice_btn=0x7f080249;
  public static final int select_dialog_listview=0x7f080255;
  public static final int shortcut=0x7f080268;
  public static final int spacer=0x7f080270;
  public static final int spinnerImageView=0x7f080271;
  public static final int split_action_bar=0x7f080273;
  public static final int src_atop=0x7f080277;
  public static final int src_in=0x7f080278;
  public static final int src_over=0x7f080279;
  public static final int standard=0x7f08027a;
  public static final int star_container=0x7f08027b;
  /**
   * Blank final given 0x7f08027c, which fills the slot between star_container (0x7f08027b) and
   * start (0x7f08027d); star_ sorts before start because the underscore is below t.
   */
  public static final int star_light;
  public static final int start=0x7f08027d;
  public static final int submenuarrow=0x7f080292;
  public static final int submit_area=0x7f080293;
  public static final int tabMode=0x7f080294;
  public static final int tag_transition_group=0x7f08029b;
  public static final int tag_unhandled_key_event_manager=0x7f08029c;
  public static final int tag_unhandled_key_listeners=0x7f08029d;
  public static final int text=0x7f0802a2;
  public static final int text2=0x7f0802a3;
  public static final int textSpacerNoButtons=0x7f0802a4;
  public static final int textSpacerNoTitle=0x7f0802a5;
  public static final int time=0x7f0802b0;
  public static final int title=0x7f0802b3;
  public static final int titleDividerNoCustom=0x7f0802b4;
  public static final int title_template=0x7f0802b5;
  public static final int top=0x7f0802b6;
  public static final int topPanel=0x7f0802b7;
  /**
   * Blank final given 0x7f0802d3, inside the gap from topPanel at 0x7f0802b7 to uniform at
   * 0x7f0802f7.
   */
  public static final int txt_rate;
  public static final int uniform=0x7f0802f7;
  public static final int up=0x7f0802f8;
  public static final int wide=0x7f08030f;
  /**
   * Highest value in the class.
   */
  public static final int wrap_content=0x7f080312;

  // Assigned here instead of inline, so these are not compile-time constants.
  static {
    // These assignments run once when the class initializes. Changing a value here reaches readers
    // without recompiling them, unlike the inline constants, whose numbers are fixed in each
    // compiled reader.
    iv_rate_close=0x7f08019f;
    iv_star_1=0x7f0801a0;
    iv_star_2=0x7f0801a1;
    iv_star_3=0x7f0801a2;
    iv_star_4=0x7f0801a3;
    iv_star_5=0x7f0801a4;
    rate_hand=0x7f080228;
    star_light=0x7f08027c;
    txt_rate=0x7f0802d3;
  }
}
