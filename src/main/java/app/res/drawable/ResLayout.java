/*
 * Re-exposes R.layout ids under their own names, grouped loosely by prefix: mostly pip_ entries, a
 * few main_ and item_ entries, and one res_view_ entry. The class has no state or logic.
 */
package app.res.drawable;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Layouts of the PIP editor's parts.
 */
public class ResLayout {
    /**
     * Each value is a layout resource id, the kind LayoutInflater.inflate and setContentView take;
     * nothing here touches the views a layout holds.
     */
    public static final int layout_background_item_list_view = R.layout.layout_background_item_list_view;
    public static final int main_background_material_item = R.layout.main_background_material_item;
    public static final int pip_activity_backgroundshelves = R.layout.pip_activity_backgroundshelves;
    public static final int pip_lib_collage_sel_filter = R.layout.pip_lib_collage_sel_filter;
    public static final int pip_lib_collage_view_filter = R.layout.pip_lib_collage_view_filter;
    public static final int pip_view_gradient_icon_item = R.layout.pip_view_gradient_icon_item;
    public static final int pip_view_image_bg_icon_item = R.layout.pip_view_image_bg_icon_item;
    public static final int pip_view_image_bg_view = R.layout.pip_view_image_bg_view;
    public static final int pip_view_selector_gradient = R.layout.pip_view_selector_gradient;
    public static final int pip_view_template_icon_item = R.layout.pip_view_template_icon_item;
    public static final int res_view_widget_selectitem = R.layout.res_view_widget_selectitem;
    /**
     * The order of fields in this class carries no meaning, since every lookup goes by field name.
     */
    public static final int pip_activity_template = R.layout.pip_activity_template;
    public static final int pip_view_template = R.layout.pip_view_template;
    public static final int pip_view_template_top_bar = R.layout.pip_view_template_top_bar;
    public static final int pip_view_template_bottom_bar = R.layout.pip_view_template_bottom_bar;
    public static final int pip_view_collage_template = R.layout.pip_view_collage_template;
    public static final int pip_view_template_common = R.layout.pip_view_template_common;
    public static final int pip_view_template_filter = R.layout.pip_view_template_filter;
    public static final int pip_view_template_frame = R.layout.pip_view_template_frame;
    public static final int pip_view_shadow_bar = R.layout.pip_view_shadow_bar;
    public static final int pip_activity_styleshelves = R.layout.pip_activity_styleshelves;
    /**
     * item_home_entrance_vp, main_material_item and main_tab_item break the pip_ naming but are
     * held the same way.
     */
    public static final int item_home_entrance_vp = R.layout.item_home_entrance_vp;
    public static final int main_material_item = R.layout.main_material_item;
    public static final int main_tab_item = R.layout.main_tab_item;
    /**
     * The three template background layouts close the list; like every field, each names exactly
     * one R.layout entry, so removing that layout stops the class compiling.
     */
    public static final int pip_view_template_bg = R.layout.pip_view_template_bg;
    public static final int pip_view_template_colorbg = R.layout.pip_view_template_colorbg;
    public static final int pip_view_template_imgbg = R.layout.pip_view_template_imgbg;
}
