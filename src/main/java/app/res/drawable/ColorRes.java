/*
 * Re-exposes five R.color resource ids under their own names; the class has no methods or state,
 * and each value is a resource id, not a colour.
 */
package app.res.drawable;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Colours of the editor's tabs and panels.
 */
public class ColorRes {
    public static final int collage_gradient_end_color = R.color.collage_gradient_end_color;
    public static final int collage_gradient_start_color = R.color.collage_gradient_start_color;
    public static final int collage_new_text_bg_color = R.color.collage_new_text_bg_color;
    public static final int color_c3c3c3 = R.color.color_c3c3c3;
    public static final int white = R.color.white;
}
