package lib.base.common.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Sharing through the system chooser.
 */
public class ShareUtil {
    /**
     * Offers text (with the picture, when one is given) to the apps that take it; title heads the
     * chooser and is the subject.
     */
    public static void share(Activity activity, Uri picture, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(picture == null ? "text/plain" : "image/*");
        if (picture != null) {
            intent.putExtra(Intent.EXTRA_STREAM, picture);
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
