/*
 * Each shadow seek bar change, whether from the user or from code, is stored as borderProgress and
 * applied as the PIP view's shadow.
 */
package com.miribex.libpip.activity;

import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TemplatePIPActivity activity;

    ShadowSeekListener(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.borderProgress = progress;
        this.activity.pipView.setShadowValue(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
