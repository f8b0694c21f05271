/*
 * Ends SquareActivity's save either way: on success ShareActivity is started with the picture's
 * uri as text under "uri"; on both outcomes the activity's savedBitmap is recycled and cleared,
 * and its processing dialog dismissed.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.obvivex.lib.bitmap.output.save.SaveDoneListener;

/**
 * Outcome of SquareActivity's save: the saved picture goes on to the share screen.
 */
class SaveCallback implements SaveDoneListener {
    final SquareActivity activity;

    SaveCallback(SquareActivity squareActivity) {
        activity = squareActivity;
    }

    @Override
    public void onSavingException(Exception exception) {
        exception.printStackTrace();
        Log.e("test", "onSavingException");
        // Skips recycle when no bitmap is held or it was already recycled; nulling the field after
        // keeps later code from using a freed bitmap.
        if (activity.savedBitmap != null && !activity.savedBitmap.isRecycled()) {
            activity.savedBitmap.recycle();
        }
        activity.savedBitmap = null;
        activity.dismissProcessDialog();
    }

    @Override
    public void onSaveDone(String str, Uri uri) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("uri", uri.toString());
        activity.startActivity(intent);
        if (activity.savedBitmap != null && !activity.savedBitmap.isRecycled()) {
            activity.savedBitmap.recycle();
        }
        activity.savedBitmap = null;
        activity.dismissProcessDialog();
    }
}
