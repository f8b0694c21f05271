package org.obvivex.instatextview.online;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.instatextview.online.font.FontResource;
import org.obvivex.lib.text.font.FontRegistry;

/**
 * The text editor state of the font list: the typefaces, their FontResources (same order), and
 * the edit view that takes a drawer back when a font has been applied.
 */
public class OnlineInstaTextView {
    private static List<FontResource> resList = new ArrayList<>();
    OnlineEditTextView editView;
    boolean isEditing;

    public static List<Typeface> getTfList() {
        return FontRegistry.getTypefaceList();
    }

    public static List<FontResource> getResList() {
        return resList;
    }

    public static void setResList(List<FontResource> list) {
        resList = list;
    }
}
