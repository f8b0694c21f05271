/*
 * Holds named integer keys as public static final int fields, like ColorRes, but fifteen of them
 * are blank finals whose values are set in the static block at the end of the class. Those fifteen
 * are not constant variables: other classes read them at run time after this class is initialised,
 * they cannot be switch case labels, and callers see a new value without being recompiled. The
 * fields with inline values, by contrast, are copied into each caller when it is compiled.
 */
package org.obvivex.lib.text;

public final class DimenRes {
	public static final int activity_horizontal_margin = 2131099723;
	public static final int activity_vertical_margin = 2131099724;
	public static final int basic_button_image_size = 2131099725;
	public static final int basic_button_layout_w = 2131099726;
	/**
	 * No initializer here. The static block gives this field 2131099727, and with the next three
	 * fields it fills the run between basic_button_layout_w (2131099726) and basic_content_margin
	 * (2131099731).
	 */
	public static final int basic_color_gallery_h;
	public static final int basic_color_item_image_size;
	public static final int basic_color_item_selection_size;
	public static final int basic_color_item_size;
	public static final int basic_content_margin = 2131099731;
	public static final int basic_seekbar_h = 2131099732;
	public static final int basic_shadow_align_image_size = 2131099733;
	public static final int basic_shadow_align_layout_size = 2131099734;
	public static final int basic_shadow_button_w = 2131099735;
	public static final int basic_shadow_image_size = 2131099736;
	public static final int basic_shadow_seekbar_w = 2131099737;
	public static final int basic_stoke_switch_image_w = 2131099738;
	public static final int basic_stoke_switch_w = 2131099739;
	public static final int basic_stoke_underline_button_w = 2131099740;
	public static final int basic_text_size = 2131099741;
	public static final int basic_underline_layout_h = 2131099742;
	public static final int basic_underline_mgrgin_right = 2131099743;
	public static final int basic_underline_offset_h = 2131099744;
	public static final int basic_underline_offset_w = 2131099745;
	public static final int default_circle_indicator_radius = 2131099758;
	public static final int default_circle_indicator_stroke_width = 2131099759;
	public static final int default_line_indicator_gap_width = 2131099760;
	public static final int default_line_indicator_line_width = 2131099761;
	public static final int default_line_indicator_stroke_width = 2131099762;
	public static final int default_title_indicator_clip_padding = 2131099763;
	public static final int default_title_indicator_footer_indicator_height = 2131099764;
	public static final int default_title_indicator_footer_indicator_underline_padding = 2131099765;
	public static final int default_title_indicator_footer_line_height = 2131099766;
	public static final int default_title_indicator_footer_padding = 2131099767;
	public static final int default_title_indicator_text_size = 2131099768;
	public static final int default_title_indicator_title_padding = 2131099769;
	public static final int default_title_indicator_top_padding = 2131099770;
	/**
	 * Keep the name exactly as spelled, since readers refer to it by this spelling. Its value,
	 * 2131099773, comes from the static block.
	 */
	public static final int eidt_text_screen_proportion;
	public static final int font_layout_h = 2131099777;
	public static final int font_text_size = 2131099778;
	public static final int instasticker_sticker_button_width = 2131099786;
	public static final int seek_bar_padding = 2131099805;
	/**
	 * shadow_dx, shadow_dy and shadow_radius get consecutive values, 2131099806 to 2131099808,
	 * from the static block.
	 */
	public static final int shadow_dx;
	public static final int shadow_dy;
	public static final int shadow_radius;
	public static final int show_text_padding;
	public static final int side_traces_width;
	public static final int text_bg_image_h;
	public static final int text_bg_image_w;
	public static final int text_bg_layout_h = 2131099817;
	public static final int text_offset;
	public static final int text_toor_image_size = 2131099820;
	/**
	 * With underlines_point_w set inline to 2131099830 in between, the static block gives
	 * underlines_dashed_w 2131099829 and underlines_space_w 2131099831, so the three form one
	 * unbroken run.
	 */
	public static final int underlines_dashed_w;
	public static final int underlines_point_w = 2131099830;
	public static final int underlines_space_w;
	static {
		basic_color_gallery_h = 2131099727;
		basic_color_item_image_size = 2131099728;
		basic_color_item_selection_size = 2131099729;
		basic_color_item_size = 2131099730;
		eidt_text_screen_proportion = 2131099773;
		shadow_dx = 2131099806;
		shadow_dy = 2131099807;
		shadow_radius = 2131099808;
		show_text_padding = 2131099809;
		side_traces_width = 2131099810;
		text_bg_image_h = 2131099815;
		text_bg_image_w = 2131099816;
		text_offset = 2131099819;
		underlines_dashed_w = 2131099829;
		underlines_space_w = 2131099831;
	}
}
