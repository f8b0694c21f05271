package app.res;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Layouts of the app's dialogs.
 */
public class AppLayouts {
    public static final int layout_rate_dialog = R.layout.layout_rate_dialog;
}
