/*
 * Turns seek bar progress into a signed rotation angle for the bar's listener.
 */
package com.miribex.libpip.widget.gradient;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final GradientBarView barView;
    
    SeekBarListener(GradientBarView b) {
        barView = b;
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (barView.listener != null) {
            // Swallows exactly one change after the bar re-centres the seek bar in code.
            if (barView.suppressNextProgress) {
                barView.suppressNextProgress = false;
                return;
            }
            // Progress 0 to 360 maps to -180 to 180; e.g. 270 reports 90.
            barView.listener.onRotationChanged(progress - 180);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        
    }
}
