/*
 * Keeps two copies of the colours: the starting set for reset and a working set that the sliders
 * change, both cloned so the caller's array is never written. Each of the two sliders sets the hue
 * of one end colour, from 0 to 360 degrees, and a user drag repaints the preview with a fresh
 * gradient. The array needs at least two entries; the sliders and reset touch only the first two,
 * while the gradient uses them all. The constructor calls reset last so the preview and the slider
 * positions start in step.
 */
package org.obvivex.lib.widget.colorgradient;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.view.View;

/**
 * A two-colour gradient editor for a dialog: a preview and one hue slider per end colour.
 */
public class ColorGradientDialogView extends LinearLayout {
    private final int[] initialColors;
    private final int[] colors;
    private final View preview;
    private final SeekBar[] bars = new SeekBar[2];

    public ColorGradientDialogView(Context context, int[] colors) {
        super(context);
        setOrientation(VERTICAL);
        // One copy is kept for reset and the other is changed by the sliders.
        initialColors = colors.clone();
        this.colors = colors.clone();
        preview = new View(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, 120));
        for (int i = 0; i < 2; i++) {
            final int end = i;
            bars[i] = new SeekBar(context);
            bars[i].setMax(360);
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // reset's setProgress also reaches this listener, with fromUser false, so the
                    // starting colours are kept exactly.
                    if (fromUser) {
                        // Once dragged, an end colour takes progress as its hue, and its
                        // saturation and value become 0.8 and 0.9.
                        ColorGradientDialogView.this.colors[end] = Color.HSVToColor(new float[]{progress, 0.8f, 0.9f});
                        preview.setBackground(getGradientDrawable());
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            addView(bars[i]);
        }
        reset();
    }

    /** Back to the colours the view was made with. */
    public void reset() {
        for (int i = 0; i < 2; i++) {
            colors[i] = initialColors[i];
            float[] hsv = new float[3];
            Color.colorToHSV(colors[i], hsv);
            // The hue is cut to whole degrees for the slider; the colour itself keeps its exact
            // value.
            bars[i].setProgress((int) hsv[0]);
        }
        preview.setBackground(getGradientDrawable());
    }

    /** A new drawable of the current colours, top to bottom. */
    public GradientDrawable getGradientDrawable() {
        // Cloning keeps a drawable already handed out from changing when a slider moves later.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.clone());
    }
}
