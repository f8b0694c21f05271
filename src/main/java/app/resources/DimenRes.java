/*
 * Defines named int dimension identifiers as public static final fields, with no methods and no
 * mutable state. Inline-valued fields are compile-time constants copied into readers at compile
 * time. Blank fields get their values in the static block and are read from this class at run
 * time, which also triggers its one-time initialization. Values rise strictly in the alphabetical
 * order of the names, from 2131099723 to 2131099831, so each is distinct.
 */
package app.resources;

public final class DimenRes {
    public static final int activity_horizontal_margin = 2131099723;
    public static final int activity_vertical_margin = 2131099724;
    public static final int basic_button_image_size = 2131099725;
    public static final int basic_button_layout_w = 2131099726;
    /**
     * The four basic_color fields are blank finals assigned in the static block, so although their
     * values (2131099727 to 2131099730) sit between basic_button_layout_w and
     * basic_content_margin, they are not constant expressions and cannot be switch case labels.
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
    public static final int compat_button_inset_horizontal_material = 2131099751;
    public static final int compat_button_inset_vertical_material = 2131099752;
    public static final int compat_button_padding_horizontal_material = 2131099753;
    public static final int compat_button_padding_vertical_material = 2131099754;
    public static final int compat_control_corner_material = 2131099755;
    public static final int compat_notification_large_icon_max_height = 2131099756;
    public static final int compat_notification_large_icon_max_width = 2131099757;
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
     * Values jump from 2131099770 to 2131099773 at eidt_text_screen_proportion, so the
     * default_title_indicator block ends at 2131099770 and nothing here holds 2131099771 or
     * 2131099772.
     */
    public static final int eidt_text_screen_proportion;
    public static final int font_layout_h = 2131099777;
    public static final int font_text_size = 2131099778;
    public static final int instasticker_sticker_button_width = 2131099786;
    public static final int notification_action_icon_size = 2131099790;
    public static final int notification_action_text_size = 2131099791;
    public static final int notification_big_circle_margin = 2131099792;
    public static final int notification_content_margin_start = 2131099793;
    public static final int notification_large_icon_height = 2131099794;
    public static final int notification_large_icon_width = 2131099795;
    public static final int notification_main_column_padding_top = 2131099796;
    public static final int notification_media_narrow_margin = 2131099797;
    public static final int notification_right_icon_size = 2131099798;
    public static final int notification_right_side_padding_top = 2131099799;
    public static final int notification_small_icon_background_padding = 2131099800;
    public static final int notification_small_icon_size_as_large = 2131099801;
    public static final int notification_subtext_size = 2131099802;
    public static final int notification_top_pad = 2131099803;
    public static final int notification_top_pad_large_text = 2131099804;
    public static final int seek_bar_padding = 2131099805;
    /**
     * shadow_dx, shadow_dy and shadow_radius take consecutive values 2131099806 to 2131099808 in
     * the static block, in name order.
     */
    public static final int shadow_dx;
    public static final int shadow_dy;
    public static final int shadow_radius;
    public static final int show_text_padding;
    public static final int side_traces_width;
    public static final int subtitle_corner_radius = 2131099811;
    public static final int subtitle_outline_width = 2131099812;
    public static final int subtitle_shadow_offset = 2131099813;
    public static final int subtitle_shadow_radius = 2131099814;
    public static final int text_bg_image_h;
    public static final int text_bg_image_w;
    public static final int text_bg_layout_h = 2131099817;
    public static final int text_item_img_size = 2131099818;
    /**
     * text_offset (2131099819) is blank while its neighbors text_item_img_size and
     * text_toor_image_size are inline, so a reader that needs all three as compile-time constants
     * can only use the latter two.
     */
    public static final int text_offset;
    public static final int text_toor_image_size = 2131099820;
    /**
     * Of the three underlines fields, only underlines_point_w is inline; underlines_dashed_w and
     * underlines_space_w bracket it at 2131099829 and 2131099831 via the static block.
     */
    public static final int underlines_dashed_w;
    public static final int underlines_point_w = 2131099830;
    public static final int underlines_space_w;

    static {
        // Runs once on class initialization and must assign each of the fifteen blank finals
        // exactly once; a blank final left unassigned here, or assigned twice, does not compile.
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
        // text_bg_image_h (2131099815) precedes text_bg_image_w (2131099816) because h sorts
        // before w.
        text_bg_image_h = 2131099815;
        text_bg_image_w = 2131099816;
        text_offset = 2131099819;
        underlines_dashed_w = 2131099829;
        underlines_space_w = 2131099831;
    }
}
