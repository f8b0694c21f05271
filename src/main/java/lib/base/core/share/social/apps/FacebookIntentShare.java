package lib.base.core.share.social.apps;

import android.app.Activity;
import android.net.Uri;

/**
 * Shares a picture to the Facebook app by intent, with no caption.
 */
public class FacebookIntentShare {
    public static void share(Activity activity, Uri picture) {
        FacebookShare.share(activity, picture, "");
    }
}
