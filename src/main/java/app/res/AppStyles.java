package app.res;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Styles of the app's dialogs.
 */
public class AppStyles {
    public static final int DialogTheme = R.style.DialogTheme;
}
