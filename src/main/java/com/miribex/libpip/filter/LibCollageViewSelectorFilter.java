/*
 * Horizontal filter picker. The constructor inflates the list and shows the filter resources of a
 * FilterItemAdapter through a CollageItemAdapter. setSrcBitmap shrinks the source to a 130-pixel
 * square. setDataAdapter, which ensureAdapter calls again, gives that square to every filter item
 * and rebuilds the list adapter, so setSrcBitmap must come before ensureAdapter. Taps go to the
 * resource-changed listener with the item count and the tapped position. release detaches the list
 * and recycles the adapter's bitmaps.
 */
package com.miribex.libpip.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import app.filter.res.GpuFilterRes;
import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

import org.obvivex.instafilter.activity.part.FilterViewScrollSelectorBase;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;
import com.miribex.libpip.widget.collage.CollageItemAdapter;

/**
 * 滤镜选择
 *
 */
public class LibCollageViewSelectorFilter extends FilterViewScrollSelectorBase {
    /**
     * Supplies the filter resources. release sets it to null and ensureAdapter recreates it.
     */
    FilterItemAdapter adapter;
    /**
     * Null until setSrcBitmap runs, so the items built by the constructor get a null source
     * bitmap.
     */
    private Bitmap scaledBitmap;

    /**
     * listView is taken from the inflated layout before setDataAdapter runs, because setDataAdapter
     * calls listView.setAdapter.
     */
    public LibCollageViewSelectorFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new FilterItemAdapter(context);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(ResLayout.pip_lib_collage_sel_filter, this, true);
        listView = (WBHorizontalListView) findViewById(ViewIds.horizontalListView2);
        setDataAdapter(adapter);
    }

    /**
     * Scales the shorter side down to itemSize and cuts a centred itemSize square. Example:
     * 400x300 with 130 scales to 173x130 (400*130/300 = 173 by integer division), then crops from
     * x offset (173-130)/2 = 21. Returns the input itself when either side is already at most
     * itemSize. Returns null for a null bitmap, a non-positive size, or when scaling or cropping
     * throws.
     */
    public static Bitmap scaleAndCropSquare(Bitmap bitmap, int itemSize) {
        if (bitmap == null || itemSize <= 0) {
            return null;
        }
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        if (srcWidth <= itemSize || srcHeight <= itemSize) {
            return bitmap;
        }
        int maxSize = Math.max(srcWidth, srcHeight);
        int targetWidth = itemSize;
        int targetHeight = itemSize;

        int minSourceSize = Math.min(srcWidth, srcHeight);
        int scaledSize = maxSize * itemSize / minSourceSize;
        if (srcWidth > srcHeight) {
            targetWidth = scaledSize;
        } else {
            targetHeight = scaledSize;
        }

        Bitmap scaled = null;
        try {
            scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        } catch (Exception e) {
            return null;
        }

        int xOffset = (targetWidth - itemSize) / 2;
        int yOffset = (targetHeight - itemSize) / 2;
        try {
            Bitmap cropped = Bitmap.createBitmap(scaled, xOffset, yOffset, itemSize, itemSize);
            // Only the cropped square is returned, so the intermediate scaled copy is recycled
            // here.
            scaled.recycle();
            scaled = null;
            return cropped;
        } catch (Exception e) {
            return null;
        }
    }

    public void ensureAdapter() {
        if (adapter == null) {
            adapter = new FilterItemAdapter(getContext());
        }
        // Always rebuilds the list, so it re-applies the current scaledBitmap even when the
        // adapter already exists.
        setDataAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes listAdapter and is also sent as selectIndex, together with the item
        // count.
        WBRes source = listAdapter.getItem(position);
        if (resourceChangedListener != null) {
            resourceChangedListener.onResourceChanged(source, "", listAdapter.getCount(), position);
        }
    }

    /**
     * Every item must be a GpuFilterRes, or the cast throws. listView must still be set, so this cannot
     * run after release().
     */
    @Override
    public void setDataAdapter(org.obvivex.lib.resource.manager.ResManager dataAdapter) {
        GpuFilterRes[] sources = new GpuFilterRes[dataAdapter.getCount()];
        for (int i = 0; i < sources.length; i++) {
            sources[i] = (GpuFilterRes) dataAdapter.getRes(i);
            // Every item shares the same thumbnail source, which may be null.
            sources[i].setSourceBitmap(scaledBitmap);
        }
        // Recycles the old adapter's bitmaps before it is replaced.
        if (listAdapter != null) {
            listAdapter.recycleBitmaps();
        }
        listAdapter = null;
        listAdapter = new CollageItemAdapter(getContext(), sources);
        listAdapter.setItemSize(70, 44, 44);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        // -1 is not a valid index, so no item starts selected.
        listAdapter.setSelectedPosition(-1);
    }

    public void setSrcBitmap(Bitmap bitmap) {
        scaledBitmap = scaleAndCropSquare(bitmap, 130);
    }

    /**
     * The list is detached from its adapter before that adapter's bitmaps are recycled.
     */
    public void release() {
        if (adapter != null) {
            adapter = null;
        }
        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }
        if (listAdapter != null) {
            listAdapter.recycleBitmaps();
        }
        listAdapter = null;
    }
}
