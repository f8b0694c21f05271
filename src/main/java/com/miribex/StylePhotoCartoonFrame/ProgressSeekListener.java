/*
 * Turns the seek bar's 0 to 100 progress into a blur level from 0 to 1 for the activity.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    final ShapeActivity activity;

    ProgressSeekListener(ShapeActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read from activity.seekBar, not the parameter; for example 50 becomes 0.5.
        float level = activity.seekBar.getProgress() / 100.0F;
        // While dragging, only level 0 is applied at once; other levels wait for release.
        if (level == 0) {
            activity.setBlurLevel(level);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // The raw progress is stored before the level is applied.
        activity.seekProgress = activity.seekBar.getProgress();
        float level = activity.seekBar.getProgress() / 100.0F;
        activity.setBlurLevel(level);
    }
}
