package org.obvivex.lib.text.font;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * The typefaces loaded at start, in the order of the app's font list.
 */
public class FontRegistry {
    private static List<Typeface> typefaceList = new ArrayList<>();

    public static void setTypefaceList(List<Typeface> list) {
        typefaceList = list;
    }

    public static List<Typeface> getTypefaceList() {
        return typefaceList;
    }
}
