package org.obvivex.instatextview.textview;

import android.graphics.Typeface;

import java.util.List;

import org.obvivex.lib.text.font.FontRegistry;

/**
 * The typefaces of the text labels: the app's fonts, loaded at start.
 */
public class InstaTextView {
    public static List<Typeface> getTfList() {
        return FontRegistry.getTypefaceList();
    }
}
