/*
 * Re-exposes thirty pairs of colour resource ids from the generated R class under the same names,
 * so code outside that class reaches them through app.res.drawable. Each field is static and
 * final, set once when the class loads and never changed; the class holds no other state and no
 * logic.
 */
package app.res.drawable;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Colour pairs of the gradient backgrounds.
 */
public class ColorIds {
    /**
     * Pair 1: the _1 field is the first colour of the pair and the _2 field the second, and every
     * later pair keeps that suffix order.
     */
    public static final int collage_bg_gradient_1_1 = R.color.collage_bg_gradient_1_1;
    public static final int collage_bg_gradient_1_2 = R.color.collage_bg_gradient_1_2;
    /**
     * Pair numbers run from 1 to 30 with no gaps, so each number in that range names exactly two
     * fields here.
     */
    public static final int collage_bg_gradient_2_1 = R.color.collage_bg_gradient_2_1;
    public static final int collage_bg_gradient_2_2 = R.color.collage_bg_gradient_2_2;
    public static final int collage_bg_gradient_3_1 = R.color.collage_bg_gradient_3_1;
    public static final int collage_bg_gradient_3_2 = R.color.collage_bg_gradient_3_2;
    public static final int collage_bg_gradient_4_1 = R.color.collage_bg_gradient_4_1;
    public static final int collage_bg_gradient_4_2 = R.color.collage_bg_gradient_4_2;
    /**
     * Each value is a resource id, not a colour; turning it into an ARGB int takes a lookup
     * through Resources or a Context.
     */
    public static final int collage_bg_gradient_5_1 = R.color.collage_bg_gradient_5_1;
    public static final int collage_bg_gradient_5_2 = R.color.collage_bg_gradient_5_2;
    public static final int collage_bg_gradient_6_1 = R.color.collage_bg_gradient_6_1;
    public static final int collage_bg_gradient_6_2 = R.color.collage_bg_gradient_6_2;
    public static final int collage_bg_gradient_7_1 = R.color.collage_bg_gradient_7_1;
    public static final int collage_bg_gradient_7_2 = R.color.collage_bg_gradient_7_2;
    public static final int collage_bg_gradient_8_1 = R.color.collage_bg_gradient_8_1;
    public static final int collage_bg_gradient_8_2 = R.color.collage_bg_gradient_8_2;
    public static final int collage_bg_gradient_9_1 = R.color.collage_bg_gradient_9_1;
    public static final int collage_bg_gradient_9_2 = R.color.collage_bg_gradient_9_2;
    /**
     * Each field name matches its R.color entry, so a renamed or removed colour resource stops
     * this class from compiling.
     */
    public static final int collage_bg_gradient_10_1 = R.color.collage_bg_gradient_10_1;
    public static final int collage_bg_gradient_10_2 = R.color.collage_bg_gradient_10_2;
    public static final int collage_bg_gradient_11_1 = R.color.collage_bg_gradient_11_1;
    public static final int collage_bg_gradient_11_2 = R.color.collage_bg_gradient_11_2;
    public static final int collage_bg_gradient_12_1 = R.color.collage_bg_gradient_12_1;
    public static final int collage_bg_gradient_12_2 = R.color.collage_bg_gradient_12_2;
    public static final int collage_bg_gradient_13_1 = R.color.collage_bg_gradient_13_1;
    public static final int collage_bg_gradient_13_2 = R.color.collage_bg_gradient_13_2;
    public static final int collage_bg_gradient_14_1 = R.color.collage_bg_gradient_14_1;
    public static final int collage_bg_gradient_14_2 = R.color.collage_bg_gradient_14_2;
    /**
     * Every field reads a differently named R.color entry, so no two fields here hold the same id.
     */
    public static final int collage_bg_gradient_15_1 = R.color.collage_bg_gradient_15_1;
    public static final int collage_bg_gradient_15_2 = R.color.collage_bg_gradient_15_2;
    public static final int collage_bg_gradient_16_1 = R.color.collage_bg_gradient_16_1;
    public static final int collage_bg_gradient_16_2 = R.color.collage_bg_gradient_16_2;
    public static final int collage_bg_gradient_17_1 = R.color.collage_bg_gradient_17_1;
    public static final int collage_bg_gradient_17_2 = R.color.collage_bg_gradient_17_2;
    public static final int collage_bg_gradient_18_1 = R.color.collage_bg_gradient_18_1;
    public static final int collage_bg_gradient_18_2 = R.color.collage_bg_gradient_18_2;
    public static final int collage_bg_gradient_19_1 = R.color.collage_bg_gradient_19_1;
    public static final int collage_bg_gradient_19_2 = R.color.collage_bg_gradient_19_2;
    /**
     * As with all pairs, the _2 id sits on the line right after its _1 partner.
     */
    public static final int collage_bg_gradient_20_1 = R.color.collage_bg_gradient_20_1;
    public static final int collage_bg_gradient_20_2 = R.color.collage_bg_gradient_20_2;
    public static final int collage_bg_gradient_21_1 = R.color.collage_bg_gradient_21_1;
    public static final int collage_bg_gradient_21_2 = R.color.collage_bg_gradient_21_2;
    public static final int collage_bg_gradient_22_1 = R.color.collage_bg_gradient_22_1;
    public static final int collage_bg_gradient_22_2 = R.color.collage_bg_gradient_22_2;
    public static final int collage_bg_gradient_23_1 = R.color.collage_bg_gradient_23_1;
    public static final int collage_bg_gradient_23_2 = R.color.collage_bg_gradient_23_2;
    public static final int collage_bg_gradient_24_1 = R.color.collage_bg_gradient_24_1;
    public static final int collage_bg_gradient_24_2 = R.color.collage_bg_gradient_24_2;
    /**
     * Pairs 25 to 30 follow the same pattern as the ones above.
     */
    public static final int collage_bg_gradient_25_1 = R.color.collage_bg_gradient_25_1;
    public static final int collage_bg_gradient_25_2 = R.color.collage_bg_gradient_25_2;
    public static final int collage_bg_gradient_26_1 = R.color.collage_bg_gradient_26_1;
    public static final int collage_bg_gradient_26_2 = R.color.collage_bg_gradient_26_2;
    public static final int collage_bg_gradient_27_1 = R.color.collage_bg_gradient_27_1;
    public static final int collage_bg_gradient_27_2 = R.color.collage_bg_gradient_27_2;
    public static final int collage_bg_gradient_28_1 = R.color.collage_bg_gradient_28_1;
    public static final int collage_bg_gradient_28_2 = R.color.collage_bg_gradient_28_2;
    public static final int collage_bg_gradient_29_1 = R.color.collage_bg_gradient_29_1;
    public static final int collage_bg_gradient_29_2 = R.color.collage_bg_gradient_29_2;
    /**
     * Pair 30 is the last; a new pair would take number 31 to keep the run of numbers unbroken.
     */
    public static final int collage_bg_gradient_30_1 = R.color.collage_bg_gradient_30_1;
    public static final int collage_bg_gradient_30_2 = R.color.collage_bg_gradient_30_2;
}
