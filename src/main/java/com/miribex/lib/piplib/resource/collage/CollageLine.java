/*
 * Holds a straight line as slope and intercept (y = slope · x + intercept) plus one point on it.
 * When vertical is set, CollageShape's corner intersection reads only the point's x and ignores
 * the slope.
 */
package com.miribex.lib.piplib.resource.collage;

import android.graphics.PointF;

public class CollageLine {
    
    private double intercept;
    private PointF point;
    private double slope;
    private boolean vertical;
    
    public CollageLine() {
        vertical = false;
    }

    public double getIntercept() {
        return intercept;
    }

    public PointF getPoint() {
        return point;
    }

    public double getSlope() {
        return slope;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setIntercept(double intercept) {
        this.intercept = intercept;
    }

    public void setPoint(PointF point) {
        this.point = point;
    }

    public void setSlope(double slope) {
        this.slope = slope;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }
}
