/*
 * Builds the adjust panel as four stacked sliders, each 20 dp high, made by addBar from a kind, a
 * maximum and a start value. Only moves made by the user reach adjustListener, so setOuterValue
 * and setInnerValue move the spacing and radius sliders without calling back. A click on the panel
 * itself goes to an AdjustLogClickListener.
 */
package com.miribex.libpip.widget.collage;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import lib.base.common.util.DensityUtil;

/**
 * The adjust panel: four sliders that report (kind, value) to adjustListener. Kind 1 is the
 * spacing, 2 the frame shadow alpha (0-255), 3 the corner radius in dp (0-50), 4 the rotation
 * (0-30, 15 is upright).
 */
public class ViewTemplateAdjust extends LinearLayout {

    public static final String TAG = "ViewTemplateAdjust";

    public interface OnAdjustListener {
        void onAdjust(int kind, int value);
    }

    public OnAdjustListener adjustListener;
    private final SeekBar spacingBar;
    private final SeekBar radiusBar;

    public ViewTemplateAdjust(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setOnClickListener(new AdjustLogClickListener(this));
        setBackgroundColor(0xFF303030);
        // Spacing runs from 0 to 100 and starts at 0.
        spacingBar = addBar(1, 100, 0);
        addBar(2, 255, 0);
        radiusBar = addBar(3, 50, 0);
        addBar(4, 30, 15);
    }

    private SeekBar addBar(final int kind, int max, int value) {
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(max);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls do not echo back as adjustments, and moves are
                // dropped while no listener is set.
                if (fromUser && adjustListener != null) {
                    adjustListener.onAdjust(kind, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 20)));
        return bar;
    }

    /**
     * Sets the spacing slider, kind 1; SeekBar clamps the value into 0 to 100.
     */
    public void setOuterValue(int value) {
        spacingBar.setProgress(value);
    }

    /**
     * Sets the corner radius slider, kind 3, clamped into 0 to 50.
     */
    public void setInnerValue(int value) {
        radiusBar.setProgress(value);
    }
}
