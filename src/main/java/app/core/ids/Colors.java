/*
 * Holds named int constants that callers pass around as identifiers instead of literals. Each
 * value is distinct, and the values rise in the order declared. All but sticker_line_color are
 * compile-time constants, which javac copies into every class that reads them. sticker_line_color
 * is set in the static block instead, so reads of it go through this class at run time and first
 * trigger its initialization.
 */
package app.core.ids;

/**
 * Every member is a static field, and final keeps the class from being subclassed.
 */
public final class Colors {
	/**
	 * Do not derive one constant from another by adding an offset, because the values have gaps:
	 * bg_fresh1 is 2131034163 but bg_fresh2 is 2131034166, so bg_fresh1 + 1 matches no constant
	 * here.
	 */
	public static final int bg_bg_color = 2131034155;
	public static final int bg_bg_sel_color = 2131034156;
	public static final int bg_brown1 = 2131034157;
	public static final int bg_brown2 = 2131034158;
	public static final int bg_brown3 = 2131034159;
	public static final int bg_brown4 = 2131034160;
	public static final int bg_brown5 = 2131034161;
	public static final int bg_brown6 = 2131034162;
	public static final int bg_fresh1 = 2131034163;
	public static final int bg_fresh2 = 2131034166;
	public static final int bg_fresh3 = 2131034167;
	public static final int bg_fresh4 = 2131034168;
	public static final int bg_fresh5 = 2131034169;
	public static final int bg_fresh6 = 2131034170;
	/**
	 * There is another gap here: bg_fresh6 is 2131034170 and bg_purple1 is 2131034174.
	 */
	public static final int bg_purple1 = 2131034174;
	public static final int bg_purple2 = 2131034175;
	public static final int bg_purple3 = 2131034176;
	public static final int bg_purple4 = 2131034177;
	public static final int bg_purple5 = 2131034178;
	public static final int bg_purple6 = 2131034179;
	public static final int black = 2131034180;
	public static final int bottom_green = 2131034182;
	public static final int color_text = 2131034330;
	/**
	 * In each nopressed/pressed pair (contact, followme, setting, size), the nopressed value is
	 * one below the pressed value, for example 2131034342 and 2131034343.
	 */
	public static final int contact_nopressed = 2131034342;
	public static final int contact_pressed = 2131034343;
	public static final int daily_back_ground = 2131034345;
	public static final int daily_text_mag_fashion = 2131034346;
	public static final int daily_text_mag_orange = 2131034347;
	/**
	 * The default_*_indicator entries run consecutively from 2131034349 to 2131034357, grouped by
	 * circle, line, title and underline.
	 */
	public static final int default_circle_indicator_fill_color = 2131034349;
	public static final int default_circle_indicator_page_color = 2131034350;
	public static final int default_circle_indicator_stroke_color = 2131034351;
	public static final int default_line_indicator_selected_color = 2131034352;
	public static final int default_line_indicator_unselected_color = 2131034353;
	public static final int default_title_indicator_footer_color = 2131034354;
	public static final int default_title_indicator_selected_color = 2131034355;
	public static final int default_title_indicator_text_color = 2131034356;
	public static final int default_underline_indicator_selected_color = 2131034357;
	public static final int followme_nopressed = 2131034366;
	public static final int followme_pressed = 2131034367;
	/**
	 * food_indicate_1 to food_indicate_5 are consecutive, 2131034371 to 2131034375.
	 */
	public static final int food_indicate_1 = 2131034371;
	public static final int food_indicate_2 = 2131034372;
	public static final int food_indicate_3 = 2131034373;
	public static final int food_indicate_4 = 2131034374;
	public static final int food_indicate_5 = 2131034375;
	public static final int grey = 2131034379;
	public static final int indicate_blue = 2131034383;
	public static final int main_bg = 2131034392;
	public static final int main_text = 2131034394;
	public static final int mood_font_gray_color = 2131034408;
	public static final int new_home_bg_color = 2131034409;
	public static final int setting_nopressed = 2131034441;
	public static final int setting_pressed = 2131034442;
	public static final int shadow_black = 2131034443;
	public static final int share_bg = 2131034444;
	public static final int size_nopressed = 2131034447;
	public static final int size_pressed = 2131034448;
	/**
	 * The solid_ entries are consecutive, 2131034449 to 2131034454.
	 */
	public static final int solid_black = 2131034449;
	public static final int solid_dark_gray = 2131034450;
	public static final int solid_gray = 2131034451;
	public static final int solid_red = 2131034452;
	public static final int solid_semi_gray = 2131034453;
	public static final int solid_white = 2131034454;
	/**
	 * This is a blank final with no initializer, so it is not a constant expression and cannot be
	 * used as a switch case label or an annotation value. Its value, 2131034455, directly follows
	 * solid_white.
	 */
	public static final int sticker_line_color;
	public static final int top_gray = 2131034495;
	public static final int transparent = 2131034498;
	/**
	 * The vpi__ names keep their double underscore. Their values run consecutively from 2131034501
	 * to 2131034510.
	 */
	public static final int vpi__background_holo_dark = 2131034501;
	public static final int vpi__background_holo_light = 2131034502;
	public static final int vpi__bright_foreground_disabled_holo_dark = 2131034503;
	public static final int vpi__bright_foreground_disabled_holo_light = 2131034504;
	public static final int vpi__bright_foreground_holo_dark = 2131034505;
	public static final int vpi__bright_foreground_holo_light = 2131034506;
	public static final int vpi__bright_foreground_inverse_holo_dark = 2131034507;
	public static final int vpi__bright_foreground_inverse_holo_light = 2131034508;
	public static final int vpi__dark_theme = 2131034509;
	public static final int vpi__light_theme = 2131034510;
	/**
	 * The five weather_indicate_ colors are consecutive, 2131034511 to 2131034515.
	 */
	public static final int weather_indicate_blue = 2131034511;
	public static final int weather_indicate_green = 2131034512;
	public static final int weather_indicate_orange = 2131034513;
	public static final int weather_indicate_red = 2131034514;
	public static final int weather_indicate_yellow = 2131034515;
	public static final int white = 2131034516;

	static {
		// This must be the only assignment to sticker_line_color. Moving the value onto the
		// declaration would turn it back into a compile-time constant that gets inlined into
		// callers.
		sticker_line_color = 2131034455;
	}
}
