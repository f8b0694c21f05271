/*
 * Holds named int constants with distinct values. sticker_del and sticker_zoom are blank finals
 * set in the static block, so they are read at run time, not inlined. res_tranparent is declared
 * last even though its value is lower than scale_rotate's, so declaration order says nothing about
 * value order.
 */
package app.core.ids;

public final class Drawables {
	public static final int back_new_version = 2131165278;
	public static final int back_new_version_press = 2131165280;
	public static final int blackimg = 2131165295;
	public static final int btn_back_new_version = 2131165304;
	public static final int btn_editphoto = 2131165310;
	/**
	 * The custom_tab_indicator entries are consecutive, 2131165402 to 2131165409.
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
	public static final int img_item_override_select = 2131165469;
	public static final int img_item_select = 2131165470;
	public static final int imglike = 2131165524;
	public static final int imgnew = 2131165525;
	public static final int process_dlg_anim = 2131165577;
	/**
	 * The frame names sort as text, and the values follow that text order. process_dlg_icon_10 is
	 * 2131165580 and process_dlg_icon_2 is 2131165582. Code that steps through frames by number
	 * must pick constants by name, not by adding offsets to values.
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
	public static final int scale_rotate = 2131165609;
	/**
	 * Being blank finals, sticker_del and sticker_zoom cannot be used as switch case labels.
	 */
	public static final int sticker_del;
	public static final int sticker_zoom;
	public static final int translucent_background = 2131165698;
	public static final int vpi__tab_indicator = 2131165759;
	public static final int vpi__tab_selected_focused_holo = 2131165760;
	public static final int vpi__tab_selected_holo = 2131165761;
	public static final int vpi__tab_selected_pressed_holo = 2131165762;
	public static final int vpi__tab_unselected_focused_holo = 2131165763;
	public static final int vpi__tab_unselected_holo = 2131165764;
	public static final int vpi__tab_unselected_pressed_holo = 2131165765;
	/**
	 * Its value, 2131165607, is below scale_rotate's 2131165609 even though it is listed last.
	 */
	public static final int res_tranparent = 2131165607;

	static {
		// Each of the two blank finals must be assigned exactly once here.
		sticker_del = 2131165672;
		sticker_zoom = 2131165676;
	}
}
