/*
 * Holds integer layout resource ids for the sticker screens. They are passed straight to
 * LayoutInflater.inflate, for example sticker_lib_choose_view in StickerLibChooseView, so each
 * value has to match the id the resource build assigned to that layout.
 */
package com.obvivex.libsticker;

public final class StickerLayouts {
    public static final int
            sticker_gridview = 2131361941,
            sticker_list_item = 2131361944,
            sticker2_icon_item = 2131361939,
            sticker_grid_fragment = 2131361940,
            sticker_lib_icon_grid_item=2131361943,
            view_sticker_group_item=2131362012,
            view_sticker_group_item_new=2131362013,
            sticker_lib_choose_view = 2131361942,
            activity_main_sticker=2131361829,
    activity_main=2131361828,
    view_selector_sticker=2131362008,
    view_sticker_icon_item=2131362014,
    view_tool_sticker=2131362015,
    view_tool_sticker_new=2131362017,
    view_tool_sticker2=2131362016,
    res_view_widget_selectitem=2131361929,
    res_view_image_item=2131361928,
    progress_custom = 2131361922;
}
