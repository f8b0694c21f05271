package lib.base.core.share.social.apps;

import android.app.Activity;
import android.net.Uri;

import lib.base.core.data.AppPackages;

/**
 * Shares a picture with a caption to Facebook.
 */
public class FacebookShare {
    public static void share(Activity activity, Uri picture, String caption) {
        AppShare.shareToApp(activity, AppPackages.FACEBOOK, "shareFacebook", caption, picture);
    }
}
