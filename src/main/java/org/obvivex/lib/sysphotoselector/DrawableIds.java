/*
 * Declares integer identifiers for drawable resources as named static constants, for code that
 * looks up drawables by id. There is no behavior here, only final int fields. All but four are
 * compile-time constants, and Java copies their values into any class that reads them, so changing
 * a value means recompiling every user. The four others (drop_down, drop_up, item_photo_camera,
 * psts_background_tab) have no initializer and get their values in the static block at the bottom.
 */
package org.obvivex.lib.sysphotoselector;

/**
 * The class is final, so it can't be subclassed. It declares no constructor, so the default one
 * exists, but an instance holds no state; read the fields statically through the class name. No
 * two fields share a value. Keep it that way, or two names would refer to one drawable.
 */
public final class DrawableIds {
    /**
     * Fields are sorted by name, and their values rise in the same order down the whole class,
     * including the four set in the static block. A new entry belongs at its sorted place with a
     * value between its neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;
    public static final int abc_action_bar_item_background_material = 2131165185;
    public static final int abc_btn_borderless_material = 2131165186;
    public static final int abc_btn_check_material = 2131165187;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;
    public static final int abc_btn_colored_material = 2131165190;
    public static final int abc_btn_default_mtrl_shape = 2131165191;
    public static final int abc_btn_radio_material = 2131165192;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;
    public static final int abc_cab_background_internal_bg = 2131165197;
    public static final int abc_cab_background_top_material = 2131165198;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165199;
    public static final int abc_control_background_material = 2131165200;
    public static final int abc_dialog_material_background = 2131165201;
    public static final int abc_edit_text_material = 2131165202;
    public static final int abc_ic_ab_back_material = 2131165203;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;
    public static final int abc_ic_clear_material = 2131165205;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165206;
    public static final int abc_ic_go_search_api_material = 2131165207;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165209;
    public static final int abc_ic_menu_overflow_material = 2131165210;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165212;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165213;
    public static final int abc_ic_search_api_material = 2131165214;
    public static final int abc_ic_star_black_16dp = 2131165215;
    public static final int abc_ic_star_black_36dp = 2131165216;
    public static final int abc_ic_star_black_48dp = 2131165217;
    public static final int abc_ic_star_half_black_16dp = 2131165218;
    public static final int abc_ic_star_half_black_36dp = 2131165219;
    public static final int abc_ic_star_half_black_48dp = 2131165220;
    public static final int abc_ic_voice_search_api_material = 2131165221;
    public static final int abc_item_background_holo_dark = 2131165222;
    public static final int abc_item_background_holo_light = 2131165223;
    public static final int abc_list_divider_material = 2131165224;
    public static final int abc_list_divider_mtrl_alpha = 2131165225;
    public static final int abc_list_focused_holo = 2131165226;
    public static final int abc_list_longpressed_holo = 2131165227;
    public static final int abc_list_pressed_holo_dark = 2131165228;
    public static final int abc_list_pressed_holo_light = 2131165229;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165230;
    public static final int abc_list_selector_background_transition_holo_light = 2131165231;
    public static final int abc_list_selector_disabled_holo_dark = 2131165232;
    public static final int abc_list_selector_disabled_holo_light = 2131165233;
    public static final int abc_list_selector_holo_dark = 2131165234;
    public static final int abc_list_selector_holo_light = 2131165235;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165236;
    public static final int abc_popup_background_mtrl_mult = 2131165237;
    public static final int abc_ratingbar_indicator_material = 2131165238;
    public static final int abc_ratingbar_material = 2131165239;
    public static final int abc_ratingbar_small_material = 2131165240;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165241;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165242;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165243;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165244;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165245;
    public static final int abc_seekbar_thumb_material = 2131165246;
    public static final int abc_seekbar_tick_mark_material = 2131165247;
    public static final int abc_seekbar_track_material = 2131165248;
    public static final int abc_spinner_mtrl_am_alpha = 2131165249;
    public static final int abc_spinner_textfield_background_material = 2131165250;
    public static final int abc_switch_thumb_material = 2131165251;
    public static final int abc_switch_track_mtrl_alpha = 2131165252;
    public static final int abc_tab_indicator_material = 2131165253;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165254;
    public static final int abc_text_cursor_material = 2131165255;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165256;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165257;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165258;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165259;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165260;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165261;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165262;
    public static final int abc_textfield_default_mtrl_alpha = 2131165263;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_material = 2131165266;
    /**
     * The numbering has gaps. For example, 2131165268 falls between this field and album_at_top_bg
     * and is used by no field here. So a field's position in the list doesn't give its value; read
     * each value from its own line.
     */
    public static final int abc_vector_test = 2131165267;
    public static final int album_at_top_bg = 2131165269;
    public static final int album_com_top_back = 2131165270;
    public static final int album_list_divider = 2131165271;
    public static final int album_next_bg = 2131165272;
    public static final int album_next_bg3 = 2131165273;
    public static final int album_photo_big_bg = 2131165274;
    public static final int album_select_pic_bg = 2131165275;
    public static final int at_top_img = 2131165277;
    public static final int btn_single_picture_select_camera = 2131165316;
    public static final int btn_single_picture_select_gallery = 2131165317;
    public static final int confirm_btn_color = 2131165401;
    public static final int del = 2131165410;
    /**
     * A blank final with no initializer, assigned in the static block. Because it is not a
     * constant expression, it can't be a switch case label, and readers fetch it when the class is
     * initialized instead of having it inlined. Its value 2131165413 still fits the ascending
     * order, between del (2131165410) and ic_action_previous_item (2131165441).
     */
    public static final int drop_down;
    public static final int drop_up;
    public static final int ic_action_previous_item = 2131165441;
    public static final int ic_action_previous_item_black = 2131165442;
    public static final int ic_select_dir = 2131165447;
    public static final int ic_select_dir_hide = 2131165448;
    public static final int img_camera = 2131165464;
    public static final int img_confirm_bg = 2131165466;
    /**
     * The base and _press variants sort next to each other, so each _press value is one above its
     * base. For example, camera is 2131165502 and camera_press is 2131165503. The same holds for
     * deleteitem, go and remove, and for the single_picture_selector pairs below.
     */
    public static final int img_photoselector_common_camera = 2131165502;
    public static final int img_photoselector_common_camera_press = 2131165503;
    public static final int img_photoselector_common_deleteitem = 2131165504;
    public static final int img_photoselector_common_deleteitem_press = 2131165505;
    public static final int img_photoselector_common_go = 2131165506;
    public static final int img_photoselector_common_go_press = 2131165507;
    public static final int img_photoselector_common_remove = 2131165508;
    public static final int img_photoselector_common_remove_press = 2131165509;
    public static final int img_photoselector_common_selected_corner = 2131165510;
    public static final int img_photoselector_common_top_bg = 2131165511;
    public static final int img_remove = 2131165514;
    /**
     * Another blank final set in the static block. Its value 2131165528 falls between img_remove
     * (2131165514) and list_item (2131165537), which keeps the ascending order.
     */
    public static final int item_photo_camera;
    public static final int list_item = 2131165537;
    public static final int mutil_picture_big = 2131165542;
    public static final int mutil_picture_selector_mark = 2131165543;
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
    public static final int photoselector_common_back = 2131165571;
    public static final int photoselector_common_back_press = 2131165572;
    public static final int photoselector_common_line = 2131165573;
    public static final int pic_thumb = 2131165574;
    public static final int process_dlg_anim = 2131165577;
    /**
     * Names sort as text, so _10 and _11 come between _1 and _2 and take 2131165580 and
     * 2131165581. The suffix is not an offset from _0: 2131165578 + 2 is _10, not _2. Code that
     * steps through these frames must go by name, not by adding the suffix to _0's value.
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
    public static final int progress_custom_bg = 2131165590;
    public static final int ps_ic_select_dir = 2131165591;
    public static final int ps_ic_select_dir_hide = 2131165592;
    /**
     * The last of the four blank finals. It gets 2131165593 in the static block, one above
     * ps_ic_select_dir_hide.
     */
    public static final int psts_background_tab;
    public static final int selected_border = 2131165613;
    public static final int single_picture_selector_camera = 2131165664;
    public static final int single_picture_selector_camera_press = 2131165665;
    public static final int single_picture_selector_gallery = 2131165666;
    public static final int single_picture_selector_gallery_press = 2131165667;
    public static final int tooltip_frame_dark = 2131165694;
    public static final int tooltip_frame_light = 2131165695;
    /**
     * The xml_photoselector_common group closes the class and carries the highest values,
     * 2131165767 through 2131165771.
     */
    public static final int xml_photoselector_common_back = 2131165767;
    public static final int xml_photoselector_common_camera = 2131165768;
    public static final int xml_photoselector_common_deleteitem = 2131165769;
    public static final int xml_photoselector_common_go = 2131165770;
    public static final int xml_photoselector_common_remove_all = 2131165771;

    static {
        // This block runs once, when the class is initialized and before any of the four blank
        // finals can be read. Java's definite-assignment rule requires each of them to be assigned
        // exactly once here, or the class won't compile. Moving a value into the field's
        // declaration would turn it into an inlined compile-time constant like the rest.
        drop_down = 2131165413;
        drop_up = 2131165414;
        item_photo_camera = 2131165528;
        psts_background_tab = 2131165593;
    }
}
