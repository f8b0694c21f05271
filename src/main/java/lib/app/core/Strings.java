package lib.app.core;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Texts of the sticker chooser.
 */
public class Strings {
    public static final int max_sticker_toast = R.string.max_sticker_toast;
}
