package pip.resource.values;

import com.miribex.StylePhotoCartoonFrame.R;

/** Layouts of the PIP sticker pages. */
public final class PipLayouts {
    public static final int pip_sticker_grid_fragment = R.layout.pip_sticker_grid_fragment;
}
