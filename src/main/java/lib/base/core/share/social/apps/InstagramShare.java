package lib.base.core.share.social.apps;

import android.app.Activity;
import android.net.Uri;

import lib.base.core.data.AppPackages;

/**
 * Shares a picture to Instagram.
 */
public class InstagramShare {
    /** withTag adds the app's hashtag as the caption. */
    public static void share(Activity activity, Uri picture, boolean withTag) {
        AppShare.shareToApp(activity, AppPackages.INSTAGRAM, "shareInstagram", withTag ? "#InstaBox" : "", picture);
    }
}
