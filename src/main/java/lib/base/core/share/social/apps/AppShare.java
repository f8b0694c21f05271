package lib.base.core.share.social.apps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Sends a picture, with a text, to one app.
 */
public class AppShare {
    /** tag names the share in the log; a missing app is told in a toast. */
    public static void shareToApp(Activity activity, String packageName, String tag, String text, Uri picture) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_STREAM, picture);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w(tag, packageName + " is not installed");
            Toast.makeText(activity, "The app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
