/*
 * Lists the asset files of one background category as tiled image resources, built once in the
 * constructor in file-name order. The type picks the folder, and getCount and getRes only read the
 * resulting fixed list.
 */
package com.miribex.libpip.resource.background;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.manager.ResManager;

/**
 * The tiled background pictures of one category, from the assets folder bg/CATEGORY: 65281 grid,
 * 65282 dot, 65283 simple, 65284 graph, 65285 line, 65286 texture.
 */
public class BgImageManager implements ResManager {
    private static final String[] CATEGORIES = {"grid", "dot", "simple", "graph", "line", "texture"};
    private final List<WBImageRes> items = new ArrayList<>();

    public BgImageManager(Context context, int type) {
        // type must lie in 65281 to 65286; for example, 65283 gives index 2 and the folder
        // bg/simple, while any other type throws ArrayIndexOutOfBoundsException.
        String folder = "bg/" + CATEGORIES[type - 65281];
        String[] files;
        try {
            files = context.getAssets().list(folder);
        } catch (IOException e) {
            // An unreadable folder yields no items rather than an error.
            files = new String[0];
        }
        Arrays.sort(files);
        for (String file : files) {
            WBImageRes res = new WBImageRes();
            res.setContext(context);
            // The category prefix, as in simple_a.png, keeps files of the same name in two folders
            // apart.
            res.setName(CATEGORIES[type - 65281] + "_" + file);
            res.setIconType(WBRes.LocationType.ASSERT);
            res.setIconFileName(folder + "/" + file);
            res.setImageType(WBRes.LocationType.ASSERT);
            res.setImageFileName(folder + "/" + file);
            res.setScaleType(WBImageRes.FitType.TITLE);
            items.add(res);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public WBRes getRes(int index) {
        return items.get(index);
    }
}
