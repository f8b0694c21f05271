/*
 * Holds integer ids for drawables as public constants, so other code can name a drawable by field
 * instead of by raw number. Nothing is computed and no state changes; callers read the fields
 * directly, and no call order matters. The fields from abc_ab_share_pack_mtrl_alpha to
 * xml_sticker_border_shape carry literal numbers, sorted by name in plain character order, and
 * each is larger than the one before it, with some numbers skipped. The last two fields instead
 * take their values from fields of another class.
 */
package app.res.drawable;

/**
 * Drawable resource ids.
 */
public final class DrawableRes {
    /**
     * A constant variable with a literal int, so code that reads it binds the number when that
     * code is compiled; a changed value here reaches a reader only after the reader is rebuilt.
     * This first run has no gaps: 84 fields, one per number, from 2131165184 here to 2131165267 at
     * abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;
    public static final int abc_action_bar_item_background_material = 2131165185;
    public static final int abc_btn_borderless_material = 2131165186;
    public static final int abc_btn_check_material = 2131165187;
    /**
     * Suffix digits compare as text, not as numbers. Here both suffixes have three digits, so _000
     * (2131165188) before _015 (2131165189) matches numeric order too.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;
    public static final int abc_btn_colored_material = 2131165190;
    public static final int abc_btn_default_mtrl_shape = 2131165191;
    public static final int abc_btn_radio_material = 2131165192;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;
    /**
     * The five-digit suffixes _00001 (2131165195) and _00012 (2131165196) also sort the same as
     * text and as numbers, because they share a width.
     */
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
    /**
     * Names differing only in a last word sort by that word's letters, so holo_dark (2131165222)
     * sits one below holo_light (2131165223). The selector pairs further down follow the same
     * dark-then-light pattern.
     */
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
     * Last field of the unbroken first run, at 2131165267; the next field jumps past a number.
     */
    public static final int abc_vector_test = 2131165267;
    /**
     * No literal field holds 2131165268, which lies between abc_vector_test (2131165267) and this
     * field (2131165269), so a search of this class for that number finds no name.
     */
    public static final int album_at_top_bg = 2131165269;
    public static final int album_com_top_back = 2131165270;
    public static final int album_list_divider = 2131165271;
    public static final int album_next_bg = 2131165272;
    public static final int album_next_bg3 = 2131165273;
    public static final int album_photo_big_bg = 2131165274;
    public static final int album_select_pic_bg = 2131165275;
    public static final int app_rc_close = 2131165276;
    public static final int at_top_img = 2131165277;
    /**
     * Plain character order puts _new before _press, so this field (2131165278) is followed by
     * back_new_version_new (2131165279), and back_new_version_press is two ids on (2131165280),
     * not one.
     */
    public static final int back_new_version = 2131165278;
    public static final int back_new_version_new = 2131165279;
    public static final int back_new_version_press = 2131165280;
    public static final int back_new_version_press_new = 2131165281;
    public static final int back_normal = 2131165282;
    public static final int back_pressed = 2131165283;
    public static final int background_item_hot = 2131165284;
    public static final int background_item_position = 2131165285;
    public static final int background_item_title_icon = 2131165286;
    public static final int basic_main_color = 2131165287;
    /**
     * Names are kept exactly as spelled; basic_main_color (2131165287) sorts before
     * basic_mian_bg_color (2131165288) because at their first differing letter 'a' comes before
     * 'i'.
     */
    public static final int basic_mian_bg_color = 2131165288;
    public static final int basic_selector_color = 2131165289;
    public static final int bg_item_background = 2131165290;
    /**
     * 2131165291 is skipped: bg_item_background holds 2131165290 and this field 2131165292.
     */
    public static final int bg_save_btn = 2131165292;
    public static final int bj_1 = 2131165293;
    public static final int bj_2 = 2131165294;
    public static final int blackimg = 2131165295;
    public static final int bottom_bar_bg = 2131165296;
    public static final int bottom_dialog_bg = 2131165297;
    public static final int bottom_dialog_cancle = 2131165298;
    public static final int bottom_dialog_tips = 2131165299;
    public static final int bottom_dialog_yes = 2131165300;
    /**
     * Two numbers, 2131165301 and 2131165302, are skipped between bottom_dialog_yes (2131165300)
     * and this field (2131165303).
     */
    public static final int btn_back_card_recommend = 2131165303;
    public static final int btn_back_new_version = 2131165304;
    public static final int btn_back_version = 2131165305;
    public static final int btn_cancel_recommend = 2131165306;
    public static final int btn_cancel_recommend_nopress = 2131165307;
    public static final int btn_cancel_recommend_press = 2131165308;
    public static final int btn_download = 2131165309;
    public static final int btn_editphoto = 2131165310;
    public static final int btn_gift_color = 2131165311;
    public static final int btn_label_label = 2131165312;
    public static final int btn_label_love = 2131165313;
    public static final int btn_label_new_year = 2131165314;
    /**
     * 2131165315 belongs to no literal field; btn_label_new_year holds 2131165314 and this field
     * 2131165316.
     */
    public static final int btn_single_picture_select_camera = 2131165316;
    public static final int btn_single_picture_select_gallery = 2131165317;
    public static final int button_selector_basic_switch = 2131165318;
    public static final int button_selector_basic_toor = 2131165319;
    public static final int button_selector_ll_back = 2131165320;
    public static final int button_selector_ll_ok = 2131165321;
    /**
     * 2131165322 is skipped: button_selector_ll_ok is 2131165321 and this field 2131165323.
     */
    public static final int circle_004_icon = 2131165323;
    /**
     * The fields starting with collage_ span 2131165324 to 2131165367, 44 numbers, but hold only
     * 43 ids because 2131165348 is skipped.
     */
    public static final int collage_back_new_version_new = 2131165324;
    public static final int collage_bg_pop = 2131165325;
    public static final int collage_effect_frosted_glass = 2131165326;
    public static final int collage_effect_frosted_glass_press = 2131165327;
    public static final int collage_effect_frosted_glass_seekbar = 2131165328;
    public static final int collage_effect_frosted_glass_seekbar_white_color = 2131165329;
    public static final int collage_effect_frosted_glass_seekpart = 2131165330;
    public static final int collage_effect_frosted_glass_seekpoint = 2131165331;
    public static final int collage_effect_frosted_glass_seekpointselect = 2131165332;
    public static final int collage_effect_frosted_glass_seekthumb = 2131165333;
    public static final int collage_effect_frosted_glass_seektotal = 2131165334;
    public static final int collage_filter_pop = 2131165335;
    public static final int collage_img_bottom_back = 2131165336;
    public static final int collage_img_shadow = 2131165337;
    public static final int collage_reset = 2131165338;
    public static final int collage_right90_new_version = 2131165339;
    public static final int collage_right90_press_new_version = 2131165340;
    public static final int collage_seekpoint = 2131165341;
    public static final int collage_seekpointselect = 2131165342;
    public static final int collage_selector_collage_padding = 2131165343;
    public static final int collage_selector_collage_template = 2131165344;
    public static final int collage_selector_com_bg = 2131165345;
    public static final int collage_selector_com_filter = 2131165346;
    public static final int collage_selector_com_frame = 2131165347;
    /**
     * Here the collage run skips 2131165348, so collage_selector_com_frame (2131165347) and this
     * field (2131165349) are two apart.
     */
    public static final int collage_selector_com_sticker = 2131165349;
    public static final int collage_selector_com_text = 2131165350;
    public static final int collage_selector_tool_right90_new_version = 2131165351;
    public static final int collage_shadowseekpart = 2131165352;
    public static final int collage_shadowseekpoint = 2131165353;
    public static final int collage_shadowvalueseekpart = 2131165354;
    public static final int collage_sub_view_back = 2131165355;
    public static final int collage_tool_padding = 2131165356;
    public static final int collage_tool_padding_press = 2131165357;
    public static final int collage_tool_template = 2131165358;
    public static final int collage_tool_template_press = 2131165359;
    public static final int collage_tranparent = 2131165360;
    public static final int collage_view_shadow_bar = 2131165361;
    public static final int collage_xml_seekbar = 2131165362;
    public static final int collage_xml_seekthumb = 2131165363;
    public static final int collage_xml_shadowseekbar = 2131165364;
    public static final int collage_xml_shadowseekthumb = 2131165365;
    public static final int collage_xml_shadowvalueseekbar = 2131165366;
    public static final int collage_xml_shadowvalueseekthumb = 2131165367;
    /**
     * The com_tool_ group has ten fields; each base name is followed at the next id by its _press
     * form, for example 2131165368 and 2131165369.
     */
    public static final int com_tool_bg = 2131165368;
    public static final int com_tool_bg_press = 2131165369;
    public static final int com_tool_filter = 2131165370;
    public static final int com_tool_filter_press = 2131165371;
    public static final int com_tool_frame = 2131165372;
    public static final int com_tool_frame_press = 2131165373;
    /**
     * Two numbers, 2131165374 and 2131165375, are skipped between com_tool_frame_press
     * (2131165373) and this field (2131165376).
     */
    public static final int com_tool_sticker = 2131165376;
    public static final int com_tool_sticker_press = 2131165377;
    public static final int com_tool_text = 2131165378;
    public static final int com_tool_text_press = 2131165379;
    /**
     * The widest gap so far: after com_tool_text_press at 2131165379, the next id is 2131165401,
     * so 21 numbers (2131165380 to 2131165400) have no literal field here.
     */
    public static final int confirm_btn_color = 2131165401;
    /**
     * The custom_tab_indicator group runs without gaps from 2131165402 to 2131165409, eight
     * fields. Character order puts _divider before _selected, and _selected before _unselected,
     * with the focused and pressed forms after each.
     */
    public static final int custom_tab_indicator = 2131165402;
    public static final int custom_tab_indicator_divider = 2131165403;
    public static final int custom_tab_indicator_selected = 2131165404;
    public static final int custom_tab_indicator_selected_focused = 2131165405;
    public static final int custom_tab_indicator_selected_pressed = 2131165406;
    public static final int custom_tab_indicator_unselected = 2131165407;
    public static final int custom_tab_indicator_unselected_focused = 2131165408;
    public static final int custom_tab_indicator_unselected_pressed = 2131165409;
    public static final int del = 2131165410;
    public static final int download = 2131165411;
    public static final int download_bg = 2131165412;
    public static final int drop_down = 2131165413;
    public static final int drop_up = 2131165414;
    /**
     * 2131165415 is skipped: drop_up holds 2131165414 and this field 2131165416.
     */
    public static final int edit_ok_btn = 2131165416;
    /**
     * The emoji fields sort by the spelled number word, not its value: five, four, one, six,
     * three, two. Each base name is directly followed by its _select form, so emoji_five is
     * 2131165417 and emoji_five_select 2131165418.
     */
    public static final int emoji_five = 2131165417;
    public static final int emoji_five_select = 2131165418;
    public static final int emoji_four = 2131165419;
    public static final int emoji_four_select = 2131165420;
    public static final int emoji_one = 2131165421;
    public static final int emoji_one_select = 2131165422;
    public static final int emoji_six = 2131165423;
    public static final int emoji_six_select = 2131165424;
    public static final int emoji_three = 2131165425;
    public static final int emoji_three_select = 2131165426;
    public static final int emoji_two = 2131165427;
    public static final int emoji_two_select = 2131165428;
    public static final int fivestars = 2131165429;
    public static final int frame_bottom_cancel = 2131165430;
    public static final int frame_bottom_cancel_press = 2131165431;
    public static final int frame_bottom_sure = 2131165432;
    public static final int frame_bottom_sure_press = 2131165433;
    /**
     * 2131165434 is skipped between frame_bottom_sure_press (2131165433) and this field
     * (2131165435).
     */
    public static final int go_new_version = 2131165435;
    /**
     * 2131165436 and 2131165437 belong to no literal field; the ids jump from 2131165435 to
     * 2131165438.
     */
    public static final int heart_rate = 2131165438;
    public static final int heartbreak_rate = 2131165439;
    /**
     * 2131165440 is skipped: heartbreak_rate holds 2131165439 and this field 2131165441.
     */
    public static final int ic_action_previous_item = 2131165441;
    public static final int ic_action_previous_item_black = 2131165442;
    public static final int ic_launcher = 2131165443;
    /**
     * Three numbers, 2131165444 to 2131165446, are skipped after ic_launcher (2131165443).
     */
    public static final int ic_select_dir = 2131165447;
    public static final int ic_select_dir_hide = 2131165448;
    /**
     * Nine numbers, 2131165449 to 2131165457, are skipped between ic_select_dir_hide (2131165448)
     * and this field (2131165458).
     */
    public static final int image_bg_download_bitmap = 2131165458;
    public static final int img_bg_del = 2131165459;
    public static final int img_bg_downlaod = 2131165460;
    public static final int img_blur = 2131165461;
    public static final int img_bottom_more = 2131165462;
    public static final int img_bottom_new = 2131165463;
    public static final int img_camera = 2131165464;
    public static final int img_collage_scale = 2131165465;
    public static final int img_confirm_bg = 2131165466;
    public static final int img_gradient = 2131165467;
    public static final int img_gradient_change = 2131165468;
    public static final int img_item_override_select = 2131165469;
    public static final int img_item_select = 2131165470;
    /**
     * The img_label numbers compare as text, so img_label_10 (2131165471) and img_label_10_2
     * (2131165472) come before img_label_11 (2131165473). The suffixes are not a continuous range:
     * no field named img_label_1, img_label_5, img_label_6 or img_label_13 exists here.
     */
    public static final int img_label_10 = 2131165471;
    public static final int img_label_10_2 = 2131165472;
    public static final int img_label_11 = 2131165473;
    public static final int img_label_11_2 = 2131165474;
    public static final int img_label_12 = 2131165475;
    public static final int img_label_14 = 2131165476;
    public static final int img_label_14_2 = 2131165477;
    public static final int img_label_15 = 2131165478;
    public static final int img_label_16 = 2131165479;
    public static final int img_label_17 = 2131165480;
    public static final int img_label_18 = 2131165481;
    public static final int img_label_19 = 2131165482;
    /**
     * Text order puts img_label_2 (2131165483) after img_label_19 (2131165482) and before
     * img_label_20 (2131165484), so adding to an img_label id does not step through the labels in
     * numeric order.
     */
    public static final int img_label_2 = 2131165483;
    public static final int img_label_20 = 2131165484;
    public static final int img_label_21 = 2131165485;
    public static final int img_label_3 = 2131165486;
    public static final int img_label_4 = 2131165487;
    public static final int img_label_7 = 2131165488;
    public static final int img_label_8 = 2131165489;
    public static final int img_label_9 = 2131165490;
    public static final int img_label_9_2 = 2131165491;
    /**
     * After the numbered labels, named ones such as img_label_label, img_label_list_top and
     * img_label_love follow, because digits sort before lowercase letters.
     */
    public static final int img_label_label = 2131165492;
    public static final int img_label_list_top = 2131165493;
    public static final int img_label_love = 2131165494;
    public static final int img_label_new_year = 2131165495;
    public static final int img_label_return = 2131165496;
    public static final int img_label_text = 2131165497;
    public static final int img_label_top_bar_back = 2131165498;
    public static final int img_leftmenu_btn = 2131165499;
    public static final int img_online_bg_top_back = 2131165500;
    public static final int img_online_bg_top_back_pressed = 2131165501;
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
    public static final int img_picture_sticker = 2131165512;
    public static final int img_picture_sticker_pressed = 2131165513;
    public static final int img_remove = 2131165514;
    public static final int img_right = 2131165515;
    public static final int img_select_sticker = 2131165516;
    public static final int img_sticker_delete = 2131165517;
    public static final int img_sticker_download = 2131165518;
    public static final int img_sticker_lock = 2131165519;
    public static final int img_text_sticker = 2131165520;
    public static final int img_text_sticker_pressed = 2131165521;
    /**
     * The underscore character sorts before lowercase letters, so every img_ name precedes this
     * field. 2131165522 and 2131165523 are skipped after img_text_sticker_pressed (2131165521).
     */
    public static final int imglike = 2131165524;
    public static final int imgnew = 2131165525;
    public static final int insta_text_text = 2131165526;
    public static final int insta_text_text1 = 2131165527;
    public static final int item_photo_camera = 2131165528;
    public static final int kiss = 2131165529;
    public static final int label_back = 2131165530;
    public static final int label_back_pressed = 2131165531;
    public static final int label_ok = 2131165532;
    public static final int label_ok_pressed = 2131165533;
    public static final int label_pager_bottom_flag = 2131165534;
    public static final int like = 2131165535;
    /**
     * 2131165536 is skipped: like holds 2131165535 and this field 2131165537.
     */
    public static final int list_item = 2131165537;
    public static final int loading = 2131165538;
    public static final int main_instasquare_temp = 2131165539;
    public static final int main_tab_item = 2131165540;
    public static final int main_tab_item_gradient = 2131165541;
    public static final int mutil_picture_big = 2131165542;
    public static final int mutil_picture_selector_mark = 2131165543;
    /**
     * A separate field from noneIcon at the bottom of the class, whose value comes from another
     * class; nothing here ties the two together or keeps them equal.
     */
    public static final int none = 2131165544;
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
    /**
     * pager_off (2131165569) comes one below pager_on (2131165570) only because 'f' sorts before
     * 'n'.
     */
    public static final int pager_off = 2131165569;
    public static final int pager_on = 2131165570;
    public static final int photoselector_common_back = 2131165571;
    public static final int photoselector_common_back_press = 2131165572;
    public static final int photoselector_common_line = 2131165573;
    public static final int pic_thumb = 2131165574;
    public static final int position = 2131165575;
    public static final int position_img = 2131165576;
    public static final int process_dlg_anim = 2131165577;
    /**
     * Frames sort as text, so _10 (2131165580) and _11 (2131165581) sit between _1 (2131165579)
     * and _2 (2131165582). Adding n to process_dlg_icon_0 gives the frame with index n only for n
     * = 0 and 1; for example, 2131165578 + 2 lands on _10, and + 11 lands on _9.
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
     * Follows process_dlg_icon_9 (2131165589) at 2131165590 because "process" sorts before
     * "progress" at the fourth letter.
     */
    public static final int progress_custom_bg = 2131165590;
    public static final int ps_ic_select_dir = 2131165591;
    public static final int ps_ic_select_dir_hide = 2131165592;
    public static final int psts_background_tab = 2131165593;
    /**
     * Nine numbers, 2131165594 to 2131165602, are skipped between psts_background_tab (2131165593)
     * and this field (2131165603).
     */
    public static final int rec_download = 2131165603;
    public static final int recommend_close = 2131165604;
    public static final int recommend_corner_bg = 2131165605;
    public static final int recommend_skip_bg = 2131165606;
    public static final int res_tranparent = 2131165607;
    public static final int save_btn_yesicon = 2131165608;
    public static final int scale_rotate = 2131165609;
    public static final int scrollclose = 2131165610;
    public static final int seekbar_white_color = 2131165611;
    public static final int seekpart_1 = 2131165612;
    public static final int selected_border = 2131165613;
    /**
     * Kept as spelled: selecter sorts before selector because 'e' comes before 'o', giving this
     * field 2131165614 and the selector_bottom fields 2131165615 and 2131165616.
     */
    public static final int selecter_store_m_select = 2131165614;
    public static final int selector_bottom_cancel = 2131165615;
    public static final int selector_bottom_sure = 2131165616;
    /**
     * Thirteen numbers, 2131165617 to 2131165629, are skipped before this field at 2131165630.
     */
    public static final int shadow = 2131165630;
    public static final int shadow_alpha_seekbar = 2131165631;
    public static final int shadow_alpha_seekbar_color = 2131165632;
    /**
     * Ten numbers, 2131165633 to 2131165642, are skipped after shadow_alpha_seekbar_color
     * (2131165632).
     */
    public static final int share_item_color = 2131165643;
    /**
     * Twenty numbers, 2131165644 to 2131165663, are skipped between share_item_color (2131165643)
     * and this field (2131165664).
     */
    public static final int single_picture_selector_camera = 2131165664;
    public static final int single_picture_selector_camera_press = 2131165665;
    public static final int single_picture_selector_gallery = 2131165666;
    public static final int single_picture_selector_gallery_press = 2131165667;
    public static final int sorry = 2131165668;
    /**
     * 2131165669 is skipped: sorry holds 2131165668 and this field 2131165670.
     */
    public static final int square_back = 2131165670;
    public static final int square_back_press = 2131165671;
    public static final int sticker_del = 2131165672;
    public static final int sticker_group_icon_shape = 2131165673;
    public static final int sticker_group_icon_shape_press = 2131165674;
    public static final int sticker_new = 2131165675;
    public static final int sticker_zoom = 2131165676;
    public static final int store_button_bar_bg_shape = 2131165677;
    public static final int store_button_bg_top_back_selector = 2131165678;
    public static final int store_button_text_bg_shape = 2131165679;
    public static final int store_list_item_bg_shape = 2131165680;
    public static final int style_applay = 2131165681;
    public static final int style_item_download = 2131165682;
    public static final int style_item_download2 = 2131165683;
    public static final int style_item_new = 2131165684;
    public static final int style_title_itme = 2131165685;
    public static final int sub_view_back = 2131165686;
    public static final int text_edit_bg = 2131165687;
    public static final int text_edit_btn_nor = 2131165688;
    public static final int text_edit_btn_pressed = 2131165689;
    public static final int text_edit_normal = 2131165690;
    public static final int text_seekbar_button = 2131165691;
    public static final int text_tool_bar_shape = 2131165692;
    public static final int textcolorbg = 2131165693;
    public static final int tooltip_frame_dark = 2131165694;
    public static final int tooltip_frame_light = 2131165695;
    public static final int top_back = 2131165696;
    /**
     * 2131165697 is skipped between top_back (2131165696) and this field (2131165698).
     */
    public static final int translucent_background = 2131165698;
    /**
     * The fields sharing this field's first word run without gaps from 2131165699 to 2131165753,
     * 55 ids, ending at umeng_update_wifi_disable.
     */
    public static final int umeng_common_gradient_green = 2131165699;
    public static final int umeng_common_gradient_orange = 2131165700;
    public static final int umeng_common_gradient_red = 2131165701;
    /**
     * The umeng_fb_ fields fill 2131165702 to 2131165732, 31 ids. Where a normal, pressed or
     * selected form and a _selector form share a base name, the _selector form comes last because
     * 's' sorts after the other endings.
     */
    public static final int umeng_fb_arrow_right = 2131165702;
    public static final int umeng_fb_back_normal = 2131165703;
    public static final int umeng_fb_back_selected = 2131165704;
    public static final int umeng_fb_back_selector = 2131165705;
    public static final int umeng_fb_bar_bg = 2131165706;
    public static final int umeng_fb_btn_bg_selector = 2131165707;
    public static final int umeng_fb_conversation_bg = 2131165708;
    public static final int umeng_fb_gradient_green = 2131165709;
    public static final int umeng_fb_gradient_orange = 2131165710;
    public static final int umeng_fb_gray_frame = 2131165711;
    public static final int umeng_fb_list_item = 2131165712;
    public static final int umeng_fb_list_item_pressed = 2131165713;
    public static final int umeng_fb_list_item_selector = 2131165714;
    public static final int umeng_fb_logo = 2131165715;
    public static final int umeng_fb_point_new = 2131165716;
    public static final int umeng_fb_point_normal = 2131165717;
    public static final int umeng_fb_reply_left_bg = 2131165718;
    public static final int umeng_fb_reply_right_bg = 2131165719;
    public static final int umeng_fb_see_list_normal = 2131165720;
    public static final int umeng_fb_see_list_pressed = 2131165721;
    public static final int umeng_fb_see_list_selector = 2131165722;
    public static final int umeng_fb_statusbar_icon = 2131165723;
    public static final int umeng_fb_submit_selector = 2131165724;
    public static final int umeng_fb_tick_normal = 2131165725;
    public static final int umeng_fb_tick_selected = 2131165726;
    public static final int umeng_fb_tick_selector = 2131165727;
    public static final int umeng_fb_top_banner = 2131165728;
    public static final int umeng_fb_user_bubble = 2131165729;
    public static final int umeng_fb_write_normal = 2131165730;
    public static final int umeng_fb_write_pressed = 2131165731;
    public static final int umeng_fb_write_selector = 2131165732;
    /**
     * The umeng_update_ fields fill 2131165733 to 2131165753, 21 ids; check_off forms precede
     * check_on forms because 'f' sorts before 'n'.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light = 2131165733;
    public static final int umeng_update_btn_check_off_holo_light = 2131165734;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2131165735;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2131165736;
    public static final int umeng_update_btn_check_on_holo_light = 2131165737;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2131165738;
    public static final int umeng_update_button_cancel_bg_focused = 2131165739;
    public static final int umeng_update_button_cancel_bg_normal = 2131165740;
    public static final int umeng_update_button_cancel_bg_selector = 2131165741;
    public static final int umeng_update_button_cancel_bg_tap = 2131165742;
    public static final int umeng_update_button_check_selector = 2131165743;
    public static final int umeng_update_button_close_bg_selector = 2131165744;
    public static final int umeng_update_button_ok_bg_focused = 2131165745;
    public static final int umeng_update_button_ok_bg_normal = 2131165746;
    public static final int umeng_update_button_ok_bg_selector = 2131165747;
    public static final int umeng_update_button_ok_bg_tap = 2131165748;
    public static final int umeng_update_close_bg_normal = 2131165749;
    public static final int umeng_update_close_bg_tap = 2131165750;
    public static final int umeng_update_dialog_bg = 2131165751;
    public static final int umeng_update_title_bg = 2131165752;
    public static final int umeng_update_wifi_disable = 2131165753;
    /**
     * A separate field from online_underline_buttom_offset (2131165567); the names differ by
     * prefix, and so do their ids.
     */
    public static final int underline_buttom_offset = 2131165754;
    public static final int underline_top_offset = 2131165755;
    public static final int v_title_go = 2131165756;
    public static final int v_title_like = 2131165757;
    public static final int v_title_suggest = 2131165758;
    /**
     * Sorts after the v_title fields because at the second character '_' comes before 'p'. The
     * vpi__ group fills 2131165759 to 2131165765.
     */
    public static final int vpi__tab_indicator = 2131165759;
    public static final int vpi__tab_selected_focused_holo = 2131165760;
    public static final int vpi__tab_selected_holo = 2131165761;
    public static final int vpi__tab_selected_pressed_holo = 2131165762;
    public static final int vpi__tab_unselected_focused_holo = 2131165763;
    public static final int vpi__tab_unselected_holo = 2131165764;
    public static final int vpi__tab_unselected_pressed_holo = 2131165765;
    /**
     * 2131165766 is skipped after vpi__tab_unselected_pressed_holo (2131165765). The eight xml_
     * fields that follow run from 2131165767 to 2131165774, the largest literal id in this class.
     */
    public static final int xml_photoselector_common_back = 2131165767;
    public static final int xml_photoselector_common_camera = 2131165768;
    public static final int xml_photoselector_common_deleteitem = 2131165769;
    public static final int xml_photoselector_common_go = 2131165770;
    public static final int xml_photoselector_common_remove_all = 2131165771;
    public static final int xml_seekbar_gradient = 2131165772;
    public static final int xml_square_back = 2131165773;
    public static final int xml_sticker_border_shape = 2131165774;
    /**
     * Unlike every field above, the value is not a literal; it is whatever the named field of the
     * other class holds, so it follows neither the name order nor the numeric order of the block
     * above. If that field is a constant variable, this one is one too and readers bind its number
     * at build time; otherwise it is set when this class is initialized. Nothing here checks it
     * against the literal ids.
     */
    public static final int colorPickIcon = com.miribex.StylePhotoCartoonFrame.R.drawable.pip_color_pick;
    /**
     * Same pattern as colorPickIcon: the value is copied from another class's field, not written
     * here, so it need not equal none (2131165544) even though the names are alike.
     */
    public static final int noneIcon = com.miribex.StylePhotoCartoonFrame.R.drawable.pip_none;
}
