/*
 * Drives the canvas blur from the slider, turning progress 0–100 into a level from 0.0 to 1.0; for
 * example, 35 becomes 0.35.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final SquareActivity activity;

    SeekBarListener(SquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float level = activity.seekBar.getProgress() / 100.0f;
        // During a drag, only a value of zero is applied at once; any other value waits until the
        // touch ends.
        if (level == 0)
            activity.setBlurLevel(level);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The progress is kept on the activity so that showSeekBar can restore it when it rebuilds
        // the slider.
        activity.seekProgress = activity.seekBar.getProgress();
        float level = activity.seekBar.getProgress() / 100.0f;
        activity.setBlurLevel(level);
    }
}
