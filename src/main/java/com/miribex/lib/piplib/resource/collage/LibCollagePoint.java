/*
 * Holds one polygon vertex for CollageShape, whose geometry reads position directly. An edge whose
 * two endpoints are both anchored has its border moved away from the shape's center instead of
 * toward it. A curved flag makes buildPath draw a quadratic segment at that index.
 */
package com.miribex.lib.piplib.resource.collage;

import android.graphics.Point;

public class LibCollagePoint {

    public Point position;
    
    private int offsetX;
    private int offsetY;
    
    private int moveX;
    private int moveY;
    
    public void setPosition(Point p) {
        position = p;
    }

    public enum LibCollagePointState {
        innerAdd,
        innerDec ,
        outerAdd,
        outerDec
    }
    
    LibCollagePointState defaultState;
    LibCollagePointState state;
    
    private boolean curved;
    private boolean anchored;
    
    public LibCollagePoint() {
        offsetX = 0;
        offsetY = 0;
        defaultState = LibCollagePointState.innerAdd;
        state = defaultState;
        moveX = 0;
        moveY = 0;
        curved = false;
        anchored = false;
    }

    public boolean isCurved() {
        return curved;
    }

    public boolean isAnchored() {
        return anchored;
    }
    

}
