/*
 * Describes a collage frame by its kind and, for the nine-piece kind, by the paths of its four
 * edge and four corner pictures. The getters return these fields unchanged and do no loading, so
 * callers read the paths and load the pictures themselves.
 */
package com.miribex.libpip.frame.res;

import org.obvivex.lib.resource.WBImageRes;

/**
 * A collage frame: either one picture stretched over the collage (IMAGE) or a nine-piece frame
 * built from its edge and corner pictures.
 */
public class FrameBorderRes extends WBImageRes {

    public enum BorderType { IMAGE, NINE }

    /**
     * This field has no initial value here, so it is null until something assigns it.
     */
    private BorderType borderType;
    /**
     * The four edge paths name the pictures laid along each side of a NINE frame.
     */
    private String leftEdgePath;
    private String rightEdgePath;
    private String topEdgePath;
    private String bottomEdgePath;
    /**
     * The four corner paths name the pictures placed at each corner of a NINE frame.
     */
    private String topLeftPath;
    private String topRightPath;
    private String bottomLeftPath;
    private String bottomRightPath;

    public BorderType getBorderType() {
        return borderType;
    }

    public String getLeftEdgePath() {
        return leftEdgePath;
    }

    public String getRightEdgePath() {
        return rightEdgePath;
    }

    public String getTopEdgePath() {
        return topEdgePath;
    }

    public String getBottomEdgePath() {
        return bottomEdgePath;
    }

    public String getTopLeftPath() {
        return topLeftPath;
    }

    public String getTopRightPath() {
        return topRightPath;
    }

    public String getBottomLeftPath() {
        return bottomLeftPath;
    }

    public String getBottomRightPath() {
        return bottomRightPath;
    }
}
