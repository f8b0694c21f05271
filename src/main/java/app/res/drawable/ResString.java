package app.res.drawable;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Texts of the PIP editor.
 */
public class ResString {
    public static final int exchangeimage = R.string.exchangeimage;
}
