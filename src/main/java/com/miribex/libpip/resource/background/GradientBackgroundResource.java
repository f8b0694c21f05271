package com.miribex.libpip.resource.background;

import android.graphics.drawable.GradientDrawable;

import org.obvivex.lib.resource.WBRes;

/**
 * A two-colour gradient background. The orientation can be stepped while the initial one is kept,
 * so a new selection starts again from it.
 */
public class GradientBackgroundResource extends WBRes {
    private int[] colors;
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private GradientDrawable.Orientation initialOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private int version;
    private float cornerRadius;

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    public GradientDrawable.Orientation getInitialOrientation() {
        return initialOrientation;
    }

    public void setInitialOrientation(GradientDrawable.Orientation initialOrientation) {
        this.initialOrientation = initialOrientation;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /** A new drawable of the colours in the current orientation. */
    public GradientDrawable getGradientDrawable() {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
