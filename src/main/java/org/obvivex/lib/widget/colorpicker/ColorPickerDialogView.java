/*
 * A colour picker that keeps one colour as four parts: hue, brightness and alpha on sliders, and
 * saturation in a field with no slider. Whenever a bar moves, onProgressChanged rebuilds the
 * colour through getColor, paints the swatch and hex text with it, and reports it to the listener.
 * setColor goes the other way: it splits a colour into HSV and moves the bars under the updating
 * guard.
 */
package org.obvivex.lib.widget.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import lib.view.color.picker.listener.OnColorPickedListener;

/**
 * A colour picker for a dialog: a swatch, hue, brightness and alpha sliders and the colour as hex
 * text. Every change is reported to the listener.
 */
public class ColorPickerDialogView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final int initialColor;
    private final TextView swatch;
    private final SeekBar hueBar;
    private final SeekBar valueBar;
    private final SeekBar alphaBar;
    private final TextView hexText;
    private OnColorPickedListener listener;
    private boolean updating;
    /**
     * Keeps the saturation of the last colour given to setColor, because no slider holds it;
     * getColor reads it back.
     */
    private float saturation;

    public ColorPickerDialogView(Context context, int color) {
        super(context);
        setOrientation(VERTICAL);
        initialColor = color;
        swatch = new TextView(context);
        // The swatch is a full-width strip 120 pixels tall; the bars and the hex text go below it
        // in the order they are added.
        addView(swatch, new LayoutParams(LayoutParams.MATCH_PARENT, 120));
        hueBar = bar(360);
        valueBar = bar(100);
        alphaBar = bar(255);
        hexText = new TextView(context);
        addView(hexText);
        setColor(color);
    }

    private SeekBar bar(int max) {
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(max);
        // One listener serves all three bars, so onProgressChanged tells them apart by comparing
        // identity.
        bar.setOnSeekBarChangeListener(this);
        addView(bar);
        return bar;
    }

    public void setOnColorChangedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    public void setAlphaSliderVisible(boolean visible) {
        // A hidden alpha bar keeps its progress, and getColor still uses it.
        alphaBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setHexValueEnabled(boolean enabled) {
        hexText.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        saturation = hsv[1];
        // setProgress calls onProgressChanged synchronously, so the guard keeps those calls from
        // resetting saturation and from reporting to the listener.
        updating = true;
        hueBar.setProgress((int) hsv[0]);
        // Hue and brightness are truncated to whole steps, so the colour read back can differ a
        // little: a brightness of 0.505 becomes 50, and getColor gives 0.5.
        valueBar.setProgress((int) (hsv[2] * 100));
        alphaBar.setProgress(Color.alpha(color));
        updating = false;
        show(color);
    }

    /** Back to the colour the picker was made with, without telling the listener. */
    public void clear() {
        setColor(initialColor);
    }

    public int getColor() {
        return Color.HSVToColor(alphaBar.getProgress(),
                new float[]{hueBar.getProgress(), saturation, valueBar.getProgress() / 100f});
    }

    private void show(int color) {
        swatch.setBackgroundColor(color);
        // Prints all eight ARGB digits: 0x80FF0000 shows as #80FF0000.
        hexText.setText(String.format("#%08X", color));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a programmatic change outside setColor is reported just like a
        // drag.
        if (updating) {
            return;
        }
        // A grey keeps its saturation while only the brightness moves; a hue picked shows in full.
        if (seekBar == hueBar) {
            saturation = 1f;
        }
        // For example, alpha 255, hue 200, saturation 0.5 and brightness 50 become HSVToColor(255,
        // {200, 0.5, 0.5}).
        int color = getColor();
        show(color);
        if (listener != null) {
            listener.onColorPicked(color);
        }
    }

    /**
     * The empty touch callbacks are needed by SeekBar.OnSeekBarChangeListener; all work happens in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
