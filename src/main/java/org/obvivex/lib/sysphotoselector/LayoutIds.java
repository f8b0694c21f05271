/*
 * Gives the photo picker's layout resource ids short constant names in the picker's own package,
 * each taken from the app's generated R.layout class.
 */
package org.obvivex.lib.sysphotoselector;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Layouts of the photo picker.
 */
public final class LayoutIds {
    public static final int single_image_grid_fragment = R.layout.single_image_grid_fragment;
    public static final int mult_image_grid_fragment = R.layout.mult_image_grid_fragment;
    public static final int view_photo_item = R.layout.view_photo_item;
}
