/*
 * Holds named integer keys as public static final int fields; seven of the systext keys are blank
 * finals set in the static block, so those seven are read at run time and cannot be switch case
 * labels. Values rise in declaration order.
 */
package org.obvivex.lib.text;

public final class LayoutRes {
	public static final int activity_main_sticker = 2131361829;
	public static final int progress_custom = 2131361922;
	public static final int res_view_image_item = 2131361928;
	public static final int res_view_widget_selectitem = 2131361929;
	public static final int sticker_grid_fragment = 2131361940;
	public static final int systext_basic_view = 2131361946;
	/**
	 * From systext_basic_view to systext_view_selector_font the keys fill 2131361946 to 2131361955
	 * with no gaps, mixing inline values with ones set in the static block.
	 */
	public static final int systext_basic_view_color;
	public static final int systext_basic_view_shadow;
	public static final int systext_basic_view_stoke;
	public static final int systext_edit_text_view;
	public static final int systext_online_basic_view_color = 2131361951;
	public static final int systext_show_text_view;
	public static final int systext_text_background_item;
	public static final int systext_text_font_item_view;
	public static final int systext_view_selector_font = 2131361955;
	public static final int view_colorgallery = 2131361993;
	public static final int view_colorgradientgallery = 2131361994;
	public static final int view_dialog_colorgradient = 2131361996;
	public static final int view_dialog_colorpicker = 2131361997;
	public static final int view_sticker_icon_item = 2131362014;
	static {
		systext_basic_view_color = 2131361947;
		systext_basic_view_shadow = 2131361948;
		systext_basic_view_stoke = 2131361949;
		systext_edit_text_view = 2131361950;
		systext_show_text_view = 2131361952;
		systext_text_background_item = 2131361953;
		systext_text_font_item_view = 2131361954;
	}
}
