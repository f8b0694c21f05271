/*
 * Ends a save for sharing in the PIP activity, on both success and failure. Both paths recycle
 * resultBitmap if it is still live, clear the reference and close the process dialog. On success,
 * the share screen opens first with the saved image's uri.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.net.Uri;

import org.obvivex.lib.bitmap.output.save.SaveDoneListener;

class ShareSaveCallback implements SaveDoneListener {

    final PIPActivity activity;

    ShareSaveCallback(PIPActivity activity) {
        this.activity = activity;
    }

    public void onSavingException(Exception e) {
        // The isRecycled check avoids recycling the same bitmap twice.
        if (activity.resultBitmap != null && !activity.resultBitmap.isRecycled()) {
            activity.resultBitmap.recycle();
        }
        activity.resultBitmap = null;
        activity.dismissProcessDialog();
    }

    public void onSaveDone(String path, Uri uri) {
        Intent intent = new Intent(activity, ShareActivity.class);
        // The uri travels as a string extra named "uri"; a null uri throws here, before the
        // cleanup below.
        intent.putExtra("uri", uri.toString());
        activity.startActivity(intent);
        if (activity.resultBitmap != null && !activity.resultBitmap.isRecycled()) {
            activity.resultBitmap.recycle();
        }
        activity.resultBitmap = null;
        activity.dismissProcessDialog();
    }
}
