package com.miribex.libpip.frame.res;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.manager.ResManager;

/**
 * The collage frames of one collage type. The app ships no frame pictures, so BASIC holds only
 * "ori", the entry that PIPView.setFrame treats as no frame.
 */
public class FrameBorderManager implements ResManager {

    public enum CollageType { BASIC }

    private final List<FrameBorderRes> items = new ArrayList<FrameBorderRes>();

    public FrameBorderManager(Context context, CollageType type) {
        FrameBorderRes none = new FrameBorderRes();
        none.setContext(context);
        none.setName("ori");
        none.setIconFileName("pip/none.png");
        none.setIconType(WBRes.LocationType.ASSERT);
        items.add(none);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FrameBorderRes getRes(int index) {
        return items.get(index);
    }
}
