/*
 * Shows the icons of one StickerManager group in a grid, one ImageView per cell, and remembers
 * every icon bitmap it hands out. When a reused cell is rebound to a different bitmap, the one it
 * showed before is recycled; release recycles every bitmap still remembered.
 */
package com.obvivex.libsticker.sticker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import com.obvivex.libsticker.sticker.StickerManager;

import org.obvivex.lib.resource.WBImageRes;

/**
 * Grid cells showing the icons of one sticker group. release() frees the icons loaded so far.
 */
public class StickerAdapter extends BaseAdapter {
    private Context context;
    private StickerManager stickerManager;
    private final List<Bitmap> icons = new ArrayList<>();

    public void setContext(Context context) {
        this.context = context;
    }

    public void setStickerManager(StickerManager stickerManager) {
        this.stickerManager = stickerManager;
    }

    @Override
    public int getCount() {
        // No manager yet means an empty grid, but getItem needs a manager.
        return stickerManager == null ? 0 : stickerManager.getCount();
    }

    @Override
    public WBImageRes getItem(int position) {
        return stickerManager.getRes(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // This is 56 dp in pixels, so 112 at density 2.0.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new GridView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bitmap icon = getItem(position).getIconBitmap();
        // The tag holds the bitmap this cell showed before this bind.
        Object old = view.getTag();
        icons.add(icon);
        // The new icon is shown before the old one is recycled, so the view never draws a recycled
        // bitmap.
        view.setImageBitmap(icon);
        view.setTag(icon);
        // The old bitmap is recycled only if it differs from the new one and was still in the
        // list, so one already freed by release is not recycled again.
        if (old instanceof Bitmap && old != icon && icons.remove(old) && !((Bitmap) old).isRecycled()) {
            ((Bitmap) old).recycle();
        }
        return view;
    }

    public void release() {
        for (Bitmap icon : icons) {
            if (icon != null && !icon.isRecycled()) {
                icon.recycle();
            }
        }
        icons.clear();
    }
}
