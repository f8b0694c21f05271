/*
 * Holds named int constants with distinct values that rise in declared order. All but
 * instasticker_sticker_button_width are compile-time constants. That field gets its value in the
 * static block, so it is read from this class at run time.
 */
package app.core.ids;

public final class Dimens {
	public static final int activity_horizontal_margin = 2131099723;
	public static final int activity_vertical_margin = 2131099724;
	/**
	 * The default_*_indicator entries run consecutively from 2131099758 to 2131099770.
	 */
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
	 * This blank final is not a constant expression, so it cannot serve as a switch case label.
	 */
	public static final int instasticker_sticker_button_width;

	static {
		// This must stay the field's single assignment.
		instasticker_sticker_button_width = 2131099786;
	}
}
