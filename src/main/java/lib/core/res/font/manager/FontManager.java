/*
 * Lists assets/fonts once, in the constructor, and wraps each name as a FontRes with the fonts/
 * prefix; callers then read entries by index.
 */
package lib.core.res.font.manager;

import android.content.Context;

import lib.core.res.font.FontRes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fonts the app ships: every file in assets/fonts, in name order.
 */
public class FontManager {
    private final List<FontRes> fonts = new ArrayList<>();

    public FontManager(Context context) {
        try {
            String[] names = context.getAssets().list("fonts");
            // Sorting fixes the index order that getRes callers depend on.
            Arrays.sort(names);
            for (String name : names) {
                fonts.add(new FontRes("fonts/" + name));
            }
        } catch (IOException e) {
            // When the listing fails, the list stays empty and getCount gives 0.
            e.printStackTrace();
        }
    }

    public int getCount() {
        return fonts.size();
    }

    public FontRes getRes(int index) {
        // An index outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
        return fonts.get(index);
    }
}
