package lib.core.res.font;

import android.content.Context;
import android.graphics.Typeface;

/**
 * One font file in the app's assets. Its typeface is loaded once; null when the file can't be
 * read.
 */
public class FontRes {
    private final String fileName;
    private Typeface typeface;

    public FontRes(String fileName) {
        this.fileName = fileName;
    }

    public Typeface getTypeface(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fileName);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return typeface;
    }
}
