package org.obvivex.lib.resource;

/**
 * An item that is one colour.
 */
public class ColorRes extends WBRes {
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
