/*
 * Re-exposes R.color ids for black, white, a text background colour and a numbered fresh series,
 * with no state or logic; each value is a resource id that still has to be resolved to a colour.
 */
package app.res.drawable;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Colours of the background strip.
 */
public class Colors {
    /**
     * black and white bracket the list; white here holds the same id as ColorRes.white, since both
     * read R.color.white.
     */
    public static final int black = R.color.black;
    /**
     * The fresh series runs 1 to 25 and then 27 to 29, 28 ids in all, so code that walks it by
     * number must skip 26.
     */
    public static final int collage_bg_fresh1 = R.color.collage_bg_fresh1;
    public static final int collage_bg_fresh2 = R.color.collage_bg_fresh2;
    public static final int collage_bg_fresh3 = R.color.collage_bg_fresh3;
    public static final int collage_bg_fresh4 = R.color.collage_bg_fresh4;
    public static final int collage_bg_fresh5 = R.color.collage_bg_fresh5;
    public static final int collage_bg_fresh6 = R.color.collage_bg_fresh6;
    public static final int collage_bg_fresh7 = R.color.collage_bg_fresh7;
    public static final int collage_bg_fresh8 = R.color.collage_bg_fresh8;
    public static final int collage_bg_fresh9 = R.color.collage_bg_fresh9;
    public static final int collage_bg_fresh10 = R.color.collage_bg_fresh10;
    public static final int collage_bg_fresh11 = R.color.collage_bg_fresh11;
    public static final int collage_bg_fresh12 = R.color.collage_bg_fresh12;
    public static final int collage_bg_fresh13 = R.color.collage_bg_fresh13;
    public static final int collage_bg_fresh14 = R.color.collage_bg_fresh14;
    public static final int collage_bg_fresh15 = R.color.collage_bg_fresh15;
    public static final int collage_bg_fresh16 = R.color.collage_bg_fresh16;
    public static final int collage_bg_fresh17 = R.color.collage_bg_fresh17;
    public static final int collage_bg_fresh18 = R.color.collage_bg_fresh18;
    public static final int collage_bg_fresh19 = R.color.collage_bg_fresh19;
    public static final int collage_bg_fresh20 = R.color.collage_bg_fresh20;
    public static final int collage_bg_fresh21 = R.color.collage_bg_fresh21;
    public static final int collage_bg_fresh22 = R.color.collage_bg_fresh22;
    public static final int collage_bg_fresh23 = R.color.collage_bg_fresh23;
    public static final int collage_bg_fresh24 = R.color.collage_bg_fresh24;
    public static final int collage_bg_fresh25 = R.color.collage_bg_fresh25;
    /**
     * The series resumes at 27 here, straight after 25.
     */
    public static final int collage_bg_fresh27 = R.color.collage_bg_fresh27;
    public static final int collage_bg_fresh28 = R.color.collage_bg_fresh28;
    public static final int collage_bg_fresh29 = R.color.collage_bg_fresh29;
    /**
     * Same id as ColorRes.collage_new_text_bg_color, both being copies of one R.color entry.
     */
    public static final int collage_new_text_bg_color = R.color.collage_new_text_bg_color;
    public static final int white = R.color.white;
}
