/*
 * Drives the blur amount from the activity's blur seek bar, dividing its progress by 100: a
 * progress of 35 becomes 0.35.
 */
package com.miribex.libpip.activity;

import android.widget.SeekBar;

class TemplateSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TemplatePIPActivity activity;

    TemplateSeekListener(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        float progress = this.activity.blurSeekBar.getProgress() / 100.0f;
        // While the bar moves, blur is applied only when the value reaches 0; other values wait
        // for release.
        if (progress == 0.0f) {
            this.activity.applyBlur(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The raw progress is stored before the scaled value is applied on release.
        this.activity.blurProgress = this.activity.blurSeekBar.getProgress();
        float progress = this.activity.blurSeekBar.getProgress() / 100.0f;
        this.activity.applyBlur(progress);
    }
}
