package org.obvivex.lib.bitmap.output.save;

import android.net.Uri;

/**
 * Outcome of a save, on the main thread.
 */
public interface SaveDoneListener {
    void onSaveDone(String path, Uri uri);

    void onSavingException(Exception exception);
}
