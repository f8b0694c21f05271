package app.res.drawable;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Texts of the PIP editor.
 */
public class ResString {
    public static final int exchangeimage = R.string.exchangeimage;
    public static final int more = R.string.more;
    public static final int none = R.string.none;
}
