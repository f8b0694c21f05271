package lib.base.common.camera;

import android.content.Intent;
import android.net.Uri;

/**
 * Reads the picture that a camera app hands back.
 */
public class CaptureUriHelper {
    /** The returned Uri, or null when the camera gave none. */
    public static Uri getUriFromIntent(Intent data) {
        return data == null ? null : data.getData();
    }
}
