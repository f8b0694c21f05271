package lib.base.core.ui;

import android.app.Activity;
import android.view.View;

/**
 * Navigation controls shared by the screens.
 */
public class NavigationHelper {
    /** Closes the screen that holds the tapped view. */
    public static class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((Activity) view.getContext()).finish();
        }
    }
}
