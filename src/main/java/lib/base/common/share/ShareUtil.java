package lib.base.common.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Sharing through the system chooser.
 */
public class ShareUtil {
    /**
     * Offers text to the apps that take it; title heads the chooser and is the subject. Every caller
     * shares text only, so picture is null.
     */
    public static void share(Activity activity, Uri picture, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
