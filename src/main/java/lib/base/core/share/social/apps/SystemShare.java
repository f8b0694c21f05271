package lib.base.core.share.social.apps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Offers a picture to every app that takes one, through the system chooser.
 */
public class SystemShare {
    public static void share(Activity activity, Uri picture) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, picture);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
