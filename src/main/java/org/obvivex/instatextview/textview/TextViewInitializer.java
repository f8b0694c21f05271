package org.obvivex.instatextview.textview;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.obvivex.instatextview.online.OnlineInstaTextView;
import org.obvivex.instatextview.online.font.FontResource;
import org.obvivex.lib.resource.WBRes;

/**
 * Makes the font list's entries: one FontResource per font in assets/fonts, in name order (the
 * order of the typefaces loaded at start), each with its preview in assets/font_preview.
 */
public class TextViewInitializer {
    public static void init(Context context) {
        List<FontResource> list = new ArrayList<>();
        try {
            String[] names = context.getAssets().list("fonts");
            Arrays.sort(names);
            for (String name : names) {
                String preview = "font_preview/" + name.substring(0, name.lastIndexOf('.')) + ".png";
                list.add(new FontResource("fonts/" + name, preview, WBRes.LocationType.ASSERT));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        OnlineInstaTextView.setResList(list);
    }
}
