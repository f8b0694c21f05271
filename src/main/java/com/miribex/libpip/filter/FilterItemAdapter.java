/*
 * Builds one filter item per GPUFilterType, pairing each type with a label by position. Each item
 * asks for a filtered icon and shows its label.
 */
package com.miribex.libpip.filter;

import android.content.Context;

import app.filter.res.GpuFilterRes;

import org.obvivex.lib.filter.gpu.GPUFilterType;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.manager.ResManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter bar's items: one per GPU filter, its icon made by filtering the bar's picture.
 */
class FilterItemAdapter implements ResManager {
    private final List<GpuFilterRes> items = new ArrayList<>();

    FilterItemAdapter(Context context) {
        // The name at index i labels the i-th GPUFilterType in declaration order.
        String[] names = {"Original", "Fennen", "1975"};
        GPUFilterType[] types = GPUFilterType.values();
        for (int i = 0; i < types.length; i++) {
            GpuFilterRes res = new GpuFilterRes();
            res.setContext(context);
            res.setName(names[i]);
            res.setShowText(names[i]);
            res.setIsShowText(true);
            // FILTERED makes the item's icon the bar's picture run through the item's filter.
            res.setIconType(WBRes.LocationType.FILTERED);
            res.setFilterType(types[i]);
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
