/*
 * Drives background blur from the blur seek bar by dividing its progress by 100; for example, 40
 * gives 0.4, applied and saved when touch tracking stops.
 */
package com.miribex.libpip.activity;

import android.widget.SeekBar;

class TemplateSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TemplatePIPActivity activity;
    TemplateSeekBarListener(TemplatePIPActivity a) { activity=a; }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float blur = (activity.blurSeekBar.getProgress() / 100.0f);
        // While dragging, only a value of zero is applied at once; other values wait for the
        // release.
        if (blur == 0.0f) activity.applyBlur(blur);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.blurProgress = activity.blurSeekBar.getProgress();
        float blurFactor = activity.blurSeekBar.getProgress() / 100f;
        activity.applyBlur(blurFactor);
    }
}
