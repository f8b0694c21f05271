/*
 * Handles the outcome of saving the ShapeActivity image. On success it opens ShareActivity with
 * the saved Uri. On either outcome it recycles the activity's savedBitmap if still live, sets the
 * field to null and closes the progress dialog.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import org.obvivex.lib.bitmap.output.save.SaveDoneListener;

class ShapeSaveListener implements SaveDoneListener {
    final ShapeActivity activity;

    ShapeSaveListener(ShapeActivity shapeActivity) {
        activity = shapeActivity;
    }

    @Override
    public void onSavingException(Exception exception) {
        exception.printStackTrace();
        Log.e("test", "onSavingException");
        // The isRecycled check stops a second recycle, and nulling the field lets later null
        // checks see that the bitmap is gone.
        if (activity.savedBitmap != null && !activity.savedBitmap.isRecycled()) {
            activity.savedBitmap.recycle();
        }
        activity.savedBitmap = null;
        // Only the failure path clears pendingFlag.
        activity.pendingFlag = false;
        activity.dismissProcessDialog();
    }

    @Override
    public void onSaveDone(String str, Uri uri) {
        Intent intent = new Intent(activity, ShareActivity.class);
        // The Uri travels as a string extra under "uri".
        intent.putExtra("uri", uri.toString());
        activity.startActivity(intent);
        if (activity.savedBitmap != null && !activity.savedBitmap.isRecycled()) {
            activity.savedBitmap.recycle();
        }
        activity.savedBitmap = null;
        activity.dismissProcessDialog();
    }
}
