/*
 * Holds named int constants for drawable entries, read by name in the same way as the dimension
 * table. Each field is a public static final int set from a literal, so Java inlines the value
 * into every class that reads it. Names follow plain string order and the values strictly increase
 * down the list, so no two constants here share a value. The numbers after a name prefix are
 * ordered as text, not as numbers, so code must refer to each constant by name rather than by
 * position or arithmetic.
 */
package sticker.label;

/**
 * Final class with no methods; the constants are its whole content. Editing a value requires
 * rebuilding every class that refers to it, because the compiler has already copied the old value
 * into those classes.
 */
public final class DrawableRes {
	public static final int back_new_version = 2131165278;
	/**
	 * The values skip from 2131165278 to 2131165280, so a name's neighbour in this list is not
	 * guaranteed to sit one value higher.
	 */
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
	public static final int custom_tab_indicator = 2131165402;
	public static final int custom_tab_indicator_divider = 2131165403;
	public static final int custom_tab_indicator_selected = 2131165404;
	public static final int custom_tab_indicator_selected_focused = 2131165405;
	public static final int custom_tab_indicator_selected_pressed = 2131165406;
	public static final int custom_tab_indicator_unselected = 2131165407;
	public static final int custom_tab_indicator_unselected_focused = 2131165408;
	public static final int custom_tab_indicator_unselected_pressed = 2131165409;
	public static final int download = 2131165411;
	public static final int img_gradient_change = 2131165468;
	public static final int img_item_override_select = 2131165469;
	public static final int img_item_select = 2131165470;
	/**
	 * Sorting is by text, so img_label_10 (2131165471) comes before img_label_2 (2131165483). The
	 * numeric suffix says nothing about the size of the value, and the suffixes themselves have
	 * gaps, such as no 5, 6 or 13.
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
	 * btn_label_label here is 2131165312 in the btn_ entry above, and a field of the same name in
	 * IdRes holds 2131230877. Always qualify these names with their class when both classes are in
	 * scope.
	 */
	public static final int img_label_label = 2131165492;
	public static final int img_label_list_top = 2131165493;
	public static final int img_label_love = 2131165494;
	public static final int img_label_new_year = 2131165495;
	public static final int img_label_top_bar_back = 2131165498;
	public static final int img_right = 2131165515;
	public static final int imglike = 2131165524;
	public static final int imgnew = 2131165525;
	public static final int label_back = 2131165530;
	public static final int label_back_pressed = 2131165531;
	public static final int label_ok = 2131165532;
	public static final int label_ok_pressed = 2131165533;
	public static final int label_pager_bottom_flag = 2131165534;
	/**
	 * IdRes also declares a field named none, with a different value (2131231247 there, 2131165544
	 * here), so the two are not interchangeable.
	 */
	public static final int none = 2131165544;
	public static final int off = 2131165557;
	public static final int on = 2131165558;
	public static final int pager_off = 2131165569;
	public static final int pager_on = 2131165570;
	public static final int process_dlg_anim = 2131165577;
	/**
	 * Text ordering puts icon_10 and icon_11 straight after icon_1. Stepping from
	 * process_dlg_icon_0 by n therefore gives the wrong entry: for example, 2131165578 + 2 is
	 * 2131165580, which is process_dlg_icon_10 and not process_dlg_icon_2 (2131165582). Build any
	 * frame sequence from the named fields instead.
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
	public static final int res_tranparent = 2131165607;
	public static final int scale_rotate = 2131165609;
	public static final int seekbar_white_color = 2131165611;
	public static final int shadow_alpha_seekbar = 2131165631;
	public static final int shadow_alpha_seekbar_color = 2131165632;
	public static final int sticker_del = 2131165672;
	public static final int sticker_zoom = 2131165676;
	public static final int text_seekbar_button = 2131165691;
	public static final int text_tool_bar_shape = 2131165692;
	public static final int translucent_background = 2131165698;
	/**
	 * These names contain a double underscore and must be written exactly that way when
	 * referenced.
	 */
	public static final int vpi__tab_indicator = 2131165759;
	public static final int vpi__tab_selected_focused_holo = 2131165760;
	public static final int vpi__tab_selected_holo = 2131165761;
	public static final int vpi__tab_selected_pressed_holo = 2131165762;
	public static final int vpi__tab_unselected_focused_holo = 2131165763;
	public static final int vpi__tab_unselected_holo = 2131165764;
	public static final int vpi__tab_unselected_pressed_holo = 2131165765;
}
