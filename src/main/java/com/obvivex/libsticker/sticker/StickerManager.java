/*
 * Builds the image resources of one sticker group once, when constructed, from the asset folder
 * chosen by the group's type. getCount and getRes then read that fixed list, and each item's icon
 * and image are the same asset file.
 */
package com.obvivex.libsticker.sticker;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

import support.base.lib.resource.path.ResourceLocator;

/**
 * The stickers of one group: the images in assets/sticker/sticker1 to sticker6, in name order.
 */
public class StickerManager {
    public enum EStickerType { STICKER1, STICKER2, STICKER3, STICKER4, STICKER5, STICKER6 }

    private final List<WBImageRes> resList = new ArrayList<>();

    public StickerManager(Context context, EStickerType type) {
        // The folder number is the ordinal plus one, so STICKER4, ordinal 3, gives the folder
        // ending in sticker4.
        String folder = ResourceLocator.locate("sticker") + "/sticker" + (type.ordinal() + 1);
        try {
            String[] names = context.getAssets().list(folder);
            Arrays.sort(names);
            for (String name : names) {
                WBImageRes res = new WBImageRes();
                res.setContext(context);
                res.setName(name);
                res.setIconFileName(folder + "/" + name);
                res.setIconType(WBRes.LocationType.ASSERT);
                res.setImageFileName(folder + "/" + name);
                res.setImageType(WBRes.LocationType.ASSERT);
                resList.add(res);
            }
        } catch (IOException e) {
            // If listing the folder fails, the error is printed and the group stays empty.
            e.printStackTrace();
        }
    }

    public int getCount() {
        return resList.size();
    }

    public WBImageRes getRes(int index) {
        return resList.get(index);
    }
}
