/*
 * Defines named int drawable identifiers as public static final fields, with no methods and no
 * mutable state. Fields with inline values are compile-time constants copied into reading classes.
 * The numbered img_label fields and none are blank finals set in the static block, so they are
 * read from this class at run time and cannot be switch case labels. Values rise strictly in the
 * alphabetical order of the names, from 2131165278 to 2131165765, so no two fields share one.
 */
package app.resources;

public final class DrawableRes {
    /**
     * back_new_version (2131165278) and back_new_version_press (2131165280) are two apart, so
     * adding one to the first gives a value no field here holds.
     */
    public static final int back_new_version = 2131165278;
    public static final int back_new_version_press = 2131165280;
    public static final int basic_main_color = 2131165287;
    public static final int basic_mian_bg_color = 2131165288;
    public static final int basic_selector_color = 2131165289;
    public static final int blackimg = 2131165295;
    public static final int btn_back_new_version = 2131165304;
    public static final int btn_editphoto = 2131165310;
    public static final int btn_label_label = 2131165312;
    public static final int btn_label_love = 2131165313;
    public static final int btn_label_new_year = 2131165314;
    public static final int button_selector_basic_switch = 2131165318;
    public static final int button_selector_basic_toor = 2131165319;
    public static final int button_selector_ll_back = 2131165320;
    public static final int button_selector_ll_ok = 2131165321;
    /**
     * The eight custom_tab_indicator fields occupy 2131165402 to 2131165409 without gaps, ordered
     * by name, so the plain indicator comes first and unselected_pressed last.
     */
    public static final int custom_tab_indicator = 2131165402;
    public static final int custom_tab_indicator_divider = 2131165403;
    public static final int custom_tab_indicator_selected = 2131165404;
    public static final int custom_tab_indicator_selected_focused = 2131165405;
    public static final int custom_tab_indicator_selected_pressed = 2131165406;
    public static final int custom_tab_indicator_unselected = 2131165407;
    public static final int custom_tab_indicator_unselected_focused = 2131165408;
    public static final int custom_tab_indicator_unselected_pressed = 2131165409;
    public static final int download = 2131165411;
    public static final int edit_ok_btn = 2131165416;
    public static final int img_gradient_change = 2131165468;
    public static final int img_item_override_select = 2131165469;
    public static final int img_item_select = 2131165470;
    /**
     * The numbered img_label fields are ordered as strings, not numbers: img_label_19 is
     * 2131165482, img_label_2 is 2131165483 and img_label_20 is 2131165484, so img_label_2 + 1
     * gives img_label_20, not img_label_3 (2131165486). A _2 suffix field directly follows its
     * base, e.g. img_label_10 is 2131165471 and img_label_10_2 is 2131165472.
     */
    public static final int img_label_10;
    public static final int img_label_10_2;
    public static final int img_label_11;
    public static final int img_label_11_2;
    public static final int img_label_12;
    public static final int img_label_14;
    public static final int img_label_14_2;
    public static final int img_label_15;
    public static final int img_label_16;
    public static final int img_label_17;
    public static final int img_label_18;
    public static final int img_label_19;
    public static final int img_label_2;
    public static final int img_label_20;
    public static final int img_label_21;
    public static final int img_label_3;
    public static final int img_label_4;
    public static final int img_label_7;
    public static final int img_label_8;
    public static final int img_label_9;
    public static final int img_label_9_2;
    /**
     * img_label_label follows img_label_9_2 at 2131165492 because '9' sorts before 'l'; from here
     * the img_label fields are inline constants again.
     */
    public static final int img_label_label = 2131165492;
    public static final int img_label_list_top = 2131165493;
    public static final int img_label_love = 2131165494;
    public static final int img_label_new_year = 2131165495;
    public static final int img_label_top_bar_back = 2131165498;
    public static final int img_picture_sticker = 2131165512;
    public static final int img_picture_sticker_pressed = 2131165513;
    public static final int img_right = 2131165515;
    public static final int img_text_sticker = 2131165520;
    public static final int img_text_sticker_pressed = 2131165521;
    /**
     * imglike and imgnew sort after every img_ field because '_' comes before lowercase letters,
     * which is why they hold 2131165524 and 2131165525.
     */
    public static final int imglike = 2131165524;
    public static final int imgnew = 2131165525;
    public static final int insta_text_text = 2131165526;
    public static final int insta_text_text1 = 2131165527;
    public static final int label_back = 2131165530;
    public static final int label_back_pressed = 2131165531;
    public static final int label_ok = 2131165532;
    public static final int label_ok_pressed = 2131165533;
    public static final int label_pager_bottom_flag = 2131165534;
    /**
     * none is the only blank final outside the numbered img_label group; it takes 2131165544 in
     * the static block, one below notification_action_background.
     */
    public static final int none;
    public static final int notification_action_background = 2131165545;
    public static final int notification_bg = 2131165546;
    public static final int notification_bg_low = 2131165547;
    public static final int notification_bg_low_normal = 2131165548;
    public static final int notification_bg_low_pressed = 2131165549;
    public static final int notification_bg_normal = 2131165550;
    public static final int notification_bg_normal_pressed = 2131165551;
    public static final int notification_icon_background = 2131165552;
    public static final int notification_template_icon_bg = 2131165553;
    public static final int notification_template_icon_low_bg = 2131165554;
    public static final int notification_tile_bg = 2131165555;
    public static final int notify_panel_notification_icon_bg = 2131165556;
    /**
     * off and on hold adjacent values 2131165557 and 2131165558, as do pager_off and pager_on at
     * 2131165569 and 2131165570.
     */
    public static final int off = 2131165557;
    public static final int on = 2131165558;
    public static final int online_basic_selector_color = 2131165559;
    public static final int online_border_line = 2131165560;
    public static final int online_font_download = 2131165561;
    public static final int online_seekbar_black_color = 2131165562;
    public static final int online_shadow_alpha_seekbar = 2131165563;
    public static final int online_shadow_alpha_seekbar_color = 2131165564;
    public static final int online_text_seekbar_button = 2131165565;
    public static final int online_text_tool_bar_shape = 2131165566;
    public static final int online_underline_buttom_offset = 2131165567;
    public static final int online_underline_top_offset = 2131165568;
    public static final int pager_off = 2131165569;
    public static final int pager_on = 2131165570;
    public static final int process_dlg_anim = 2131165577;
    /**
     * process_dlg_icon_0 to _11 also follow string order: icon_1 is 2131165579, icon_10 and
     * icon_11 follow at 2131165580 and 2131165581, and icon_2 is 2131165582, so the icon for index
     * n is not process_dlg_icon_0 + n once n reaches 2.
     */
    public static final int process_dlg_icon_0 = 2131165578;
    public static final int process_dlg_icon_1 = 2131165579;
    public static final int process_dlg_icon_10 = 2131165580;
    public static final int process_dlg_icon_11 = 2131165581;
    public static final int process_dlg_icon_2 = 2131165582;
    public static final int process_dlg_icon_3 = 2131165583;
    public static final int process_dlg_icon_4 = 2131165584;
    public static final int process_dlg_icon_5 = 2131165585;
    public static final int process_dlg_icon_6 = 2131165586;
    public static final int process_dlg_icon_7 = 2131165587;
    public static final int process_dlg_icon_8 = 2131165588;
    public static final int process_dlg_icon_9 = 2131165589;
    /**
     * progress_custom_bg (2131165590) directly follows process_dlg_icon_9 because "proc" sorts
     * before "prog".
     */
    public static final int progress_custom_bg = 2131165590;
    public static final int res_tranparent = 2131165607;
    public static final int scale_rotate = 2131165609;
    public static final int seekbar_white_color = 2131165611;
    public static final int shadow_alpha_seekbar = 2131165631;
    public static final int shadow_alpha_seekbar_color = 2131165632;
    /**
     * sticker_del and sticker_zoom are four apart (2131165672 and 2131165676), with no field here
     * on the values between.
     */
    public static final int sticker_del = 2131165672;
    public static final int sticker_zoom = 2131165676;
    public static final int text_edit_bg = 2131165687;
    public static final int text_edit_btn_nor = 2131165688;
    public static final int text_edit_btn_pressed = 2131165689;
    public static final int text_edit_normal = 2131165690;
    public static final int text_seekbar_button = 2131165691;
    public static final int text_tool_bar_shape = 2131165692;
    public static final int translucent_background = 2131165698;
    public static final int underline_buttom_offset = 2131165754;
    public static final int underline_top_offset = 2131165755;
    /**
     * The seven vpi__ tab fields close the table at 2131165759 to 2131165765, contiguous and in
     * name order.
     */
    public static final int vpi__tab_indicator = 2131165759;
    public static final int vpi__tab_selected_focused_holo = 2131165760;
    public static final int vpi__tab_selected_holo = 2131165761;
    public static final int vpi__tab_selected_pressed_holo = 2131165762;
    public static final int vpi__tab_unselected_focused_holo = 2131165763;
    public static final int vpi__tab_unselected_holo = 2131165764;
    public static final int vpi__tab_unselected_pressed_holo = 2131165765;

    static {
        // Runs once on first initialization of the class and assigns all twenty-two blank finals
        // exactly once each; reading DrawableRes.none or any numbered img_label field triggers it,
        // while reading an inline field does not.
        img_label_10 = 2131165471;
        img_label_10_2 = 2131165472;
        img_label_11 = 2131165473;
        img_label_11_2 = 2131165474;
        img_label_12 = 2131165475;
        img_label_14 = 2131165476;
        img_label_14_2 = 2131165477;
        img_label_15 = 2131165478;
        img_label_16 = 2131165479;
        img_label_17 = 2131165480;
        img_label_18 = 2131165481;
        img_label_19 = 2131165482;
        img_label_2 = 2131165483;
        img_label_20 = 2131165484;
        img_label_21 = 2131165485;
        img_label_3 = 2131165486;
        img_label_4 = 2131165487;
        img_label_7 = 2131165488;
        img_label_8 = 2131165489;
        img_label_9 = 2131165490;
        img_label_9_2 = 2131165491;
        none = 2131165544;
    }
}
