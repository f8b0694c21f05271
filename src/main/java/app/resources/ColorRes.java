/*
 * Defines named int color identifiers as public static final fields with no methods, so other code
 * reads them by name and nothing changes them after class initialization. Most fields carry an
 * inline value and are compile-time constants that javac copies into each reading class. The
 * fields left blank in their declaration get their values from the static block and are read from
 * this class at run time. Values rise strictly in the alphabetical order of the field names, so no
 * two fields share a value.
 */
package app.resources;

/**
 * Every value here lies between 2131034155 and 2131034516, a span that does not overlap the values
 * in DimenRes or DrawableRes, so a color identifier never equals a dimension or drawable one.
 */
public final class ColorRes {
    public static final int bg_bg_color = 2131034155;
    public static final int bg_bg_sel_color = 2131034156;
    public static final int bg_brown1 = 2131034157;
    public static final int bg_brown2 = 2131034158;
    public static final int bg_brown3 = 2131034159;
    public static final int bg_brown4 = 2131034160;
    public static final int bg_brown5 = 2131034161;
    public static final int bg_brown6 = 2131034162;
    /**
     * Values skip after bg_fresh1 (2131034163 to 2131034166), so the bg_fresh series cannot be
     * walked by adding an index to bg_fresh1; bg_fresh1 + 1 gives 2131034164, which no field here
     * holds.
     */
    public static final int bg_fresh1 = 2131034163;
    public static final int bg_fresh2 = 2131034166;
    public static final int bg_fresh3 = 2131034167;
    public static final int bg_fresh4 = 2131034168;
    public static final int bg_fresh5 = 2131034169;
    public static final int bg_fresh6 = 2131034170;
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
     * Each nopressed/pressed pair, here and for followme, setting and size, holds two adjacent
     * values with nopressed one lower, e.g. 2131034342 and 2131034343.
     */
    public static final int contact_nopressed = 2131034342;
    public static final int contact_pressed = 2131034343;
    public static final int daily_back_ground = 2131034345;
    public static final int daily_text_mag_fashion = 2131034346;
    public static final int daily_text_mag_orange = 2131034347;
    public static final int default_circle_indicator_fill_color = 2131034349;
    public static final int default_circle_indicator_page_color = 2131034350;
    public static final int default_circle_indicator_stroke_color = 2131034351;
    public static final int default_line_indicator_selected_color = 2131034352;
    public static final int default_line_indicator_unselected_color = 2131034353;
    public static final int default_title_indicator_footer_color = 2131034354;
    public static final int default_title_indicator_selected_color = 2131034355;
    public static final int default_title_indicator_text_color = 2131034356;
    public static final int default_underline_indicator_selected_color = 2131034357;
    public static final int edit_top_block_color = 2131034362;
    public static final int followme_nopressed = 2131034366;
    public static final int followme_pressed = 2131034367;
    /**
     * Declared without a value and assigned in the static block, so unlike its inline neighbors it
     * is not a constant expression: it cannot serve as a switch case label, and a read of it goes
     * to this class at run time (triggering its initialization) instead of being copied into the
     * caller.
     */
    public static final int font_color;
    public static final int font_text_color = 2131034369;
    public static final int fontselect_color;
    public static final int food_indicate_1 = 2131034371;
    public static final int food_indicate_2 = 2131034372;
    public static final int food_indicate_3 = 2131034373;
    public static final int food_indicate_4 = 2131034374;
    public static final int food_indicate_5 = 2131034375;
    public static final int grey = 2131034379;
    public static final int indicate_blue = 2131034383;
    public static final int label_bottom_button_color = 2131034384;
    public static final int label_label_color = 2131034385;
    public static final int label_love_color = 2131034386;
    public static final int label_main_color = 2131034387;
    public static final int label_new_year_color = 2131034388;
    public static final int label_top_bar_color = 2131034389;
    public static final int main_bg = 2131034392;
    public static final int main_text = 2131034394;
    public static final int mood_font_gray_color = 2131034408;
    public static final int new_home_bg_color = 2131034409;
    public static final int notification_action_color_filter = 2131034410;
    public static final int notification_icon_bg_color = 2131034411;
    public static final int notification_material_background_media_default_color = 2131034412;
    public static final int online_color_464646 = 2131034413;
    public static final int primary_text_default_material_dark = 2131034422;
    public static final int ripple_material_light = 2131034435;
    public static final int secondary_text_default_material_dark = 2131034436;
    public static final int secondary_text_default_material_light = 2131034437;
    public static final int setting_nopressed = 2131034441;
    public static final int setting_pressed = 2131034442;
    public static final int shadow_black = 2131034443;
    public static final int share_bg = 2131034444;
    public static final int size_nopressed = 2131034447;
    public static final int size_pressed = 2131034448;
    public static final int solid_black = 2131034449;
    public static final int solid_dark_gray = 2131034450;
    public static final int solid_gray = 2131034451;
    public static final int solid_red = 2131034452;
    public static final int solid_semi_gray = 2131034453;
    public static final int solid_white = 2131034454;
    public static final int sticker_line_color = 2131034455;
    /**
     * The sixteen text_bg_color fields are listed and numbered in string order of their names, so
     * text_bg_color_1 is 2131034468 and text_bg_color_10 is 2131034469; adding n to
     * text_bg_color_1 therefore does not yield text_bg_color_(n+1), since 2131034468 + 1 lands on
     * text_bg_color_10.
     */
    public static final int text_bg_color_1;
    public static final int text_bg_color_10;
    public static final int text_bg_color_11;
    public static final int text_bg_color_12;
    public static final int text_bg_color_13;
    public static final int text_bg_color_14;
    public static final int text_bg_color_15;
    public static final int text_bg_color_16;
    public static final int text_bg_color_2;
    public static final int text_bg_color_3;
    public static final int text_bg_color_4;
    public static final int text_bg_color_5;
    public static final int text_bg_color_6;
    public static final int text_bg_color_7;
    public static final int text_bg_color_8;
    public static final int text_bg_color_9;
    /**
     * text_color (2131034484) is inline while text_color_selection_bg right after it is blank and
     * set in the static block, so only the former can be used where a compile-time constant is
     * required.
     */
    public static final int text_color = 2131034484;
    public static final int text_color_selection_bg;
    public static final int text_font_list_bg = 2131034486;
    public static final int text_font_list_top_bg = 2131034487;
    public static final int top_bar = 2131034491;
    public static final int top_gray = 2131034495;
    public static final int transparent = 2131034498;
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
    public static final int weather_indicate_blue = 2131034511;
    public static final int weather_indicate_green = 2131034512;
    public static final int weather_indicate_orange = 2131034513;
    public static final int weather_indicate_red = 2131034514;
    public static final int weather_indicate_yellow = 2131034515;
    public static final int white = 2131034516;

    static {
        // Runs once when the class is initialized, which happens on the first read of any field
        // set here but not on reads of the inline constants; javac requires each blank final above
        // to be assigned exactly once, so a new blank field needs its own line in this block.
        font_color = 2131034368;
        fontselect_color = 2131034370;
        // Assignment order follows the field list, placing text_bg_color_10 through _16
        // (2131034469 to 2131034475) before text_bg_color_2 (2131034476).
        text_bg_color_1 = 2131034468;
        text_bg_color_10 = 2131034469;
        text_bg_color_11 = 2131034470;
        text_bg_color_12 = 2131034471;
        text_bg_color_13 = 2131034472;
        text_bg_color_14 = 2131034473;
        text_bg_color_15 = 2131034474;
        text_bg_color_16 = 2131034475;
        text_bg_color_2 = 2131034476;
        text_bg_color_3 = 2131034477;
        text_bg_color_4 = 2131034478;
        text_bg_color_5 = 2131034479;
        text_bg_color_6 = 2131034480;
        text_bg_color_7 = 2131034481;
        text_bg_color_8 = 2131034482;
        text_bg_color_9 = 2131034483;
        text_color_selection_bg = 2131034485;
    }
}
