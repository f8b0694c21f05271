package app.res.drawable;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Layouts of the PIP editor's parts.
 */
public class ResLayout {
    public static final int pip_lib_collage_sel_filter = R.layout.pip_lib_collage_sel_filter;
    public static final int pip_lib_collage_view_filter = R.layout.pip_lib_collage_view_filter;
    public static final int res_view_widget_selectitem = R.layout.res_view_widget_selectitem;
}
