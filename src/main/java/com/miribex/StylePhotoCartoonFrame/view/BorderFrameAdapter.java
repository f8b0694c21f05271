/*
 * Draws one cell per resource in a BorderStore for the border bar and marks the selected position.
 * BestBorderBarView calls update with the selected position, frame type and sub-border step;
 * update recycles every tracked holder's bitmaps and triggers a redraw. getView builds or reuses a
 * cell, frees its old bitmaps and sets the resource icon. For the selected cell it shows either a
 * copy of the icon as a cover or, for the four special frame types, a numbered badge for the
 * current step. Each holder getView creates is kept in a list so clearHolders can recycle them
 * together.
 */
package com.miribex.StylePhotoCartoonFrame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.miribex.StylePhotoCartoonFrame.R;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderStore;

import lib.base.common.bitmap.BitmapHelper;
import lib.base.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.WBRes;

public class BorderFrameAdapter extends BaseAdapter {
    private BorderStore borderManager;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Holders created by getView, kept so update and clearHolders can recycle the bitmaps of cells
     * still on screen.
     */
    private List<ViewHolder> holders = new ArrayList<>();
    private int selectedPosition = 0;
    private BestBorderBarView.FRAME_TYPE frameType;
    private int subIndex;
    private int itemHeight;

    public BorderFrameAdapter(Context c, int subTabHeight) {

        context = c;
        this.itemHeight = subTabHeight;
        borderManager = BorderStore.getInstance(context);
        // Cells are never shorter than 70dp, the same minimum the bar uses.
        if (itemHeight < DensityUtil.dip2px(context, 70.0F)) {
            itemHeight = DensityUtil.dip2px(context, 70.0F);
        }
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * index is the step in the sub-border cycle; -1 hides the number badge and the cover of a
     * special selection.
     */
    public void update(int selectedIndex, BestBorderBarView.FRAME_TYPE frameType, int index) {
        selectedPosition = selectedIndex;
        this.frameType = frameType;
        this.subIndex = index;
        clearHolders();
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // With no store the list shows no cells.
        return borderManager != null ? borderManager.getCount() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_frame_item,
                    parent, false);

            ViewGroup iconLayout = (ViewGroup) convertView.findViewById(R.id.ly_item);
            ViewGroup.LayoutParams p = iconLayout.getLayoutParams();
            // height is set on the params object the layout already holds, so it takes effect when
            // the cell is laid out.
            iconLayout.setLayoutParams(p);
            p.height = itemHeight;

            ImageView img = (ImageView) convertView.findViewById(R.id.img_main);
            ImageView imgSelect = (ImageView) convertView.findViewById(R.id.img_select);
            ImageView imgCover = (ImageView) convertView.findViewById(R.id.img_cover);
            ImageView imgNumber = (ImageView) convertView.findViewById(R.id.img_number);
            holder = new ViewHolder();
            holder.mainImage = img;
            holder.selectImage = imgSelect;
            holder.coverImage = imgCover;
            holder.numberImage = imgNumber;

            convertView.setTag(holder);
            holders.add(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder == null) {
            return null;
        }
        if (borderManager != null) {
            // Frees the main and number bitmaps from the previous binding before new ones are set;
            // the cover image is not recycled here.
            holder.recycle();
            WBRes borderRes = borderManager.getRes(position);
            holder.mainImage.setImageBitmap(borderRes.getIconBitmap());
            if (position == selectedPosition) {
                holder.mainImage.setVisibility(View.INVISIBLE);
                if (frameType == BestBorderBarView.FRAME_TYPE.FRAME_SHADOW || frameType == BestBorderBarView.FRAME_TYPE.FRAME_OVERLAY1 ||
                        frameType == BestBorderBarView.FRAME_TYPE.FRAME_OVERLAY2 || frameType == BestBorderBarView.FRAME_TYPE.FRAME_OVERLAY3) {
                    holder.coverImage.setImageBitmap(null);
                    // Only steps 0 to 9 get a badge, named after the step plus one, so step 0
                    // loads border/index/1.png; a step of -1 hides both badge and cover.
                    if (subIndex < 0 || subIndex > 9) {
                        holder.numberImage.setVisibility(View.INVISIBLE);
                        holder.coverImage.setVisibility(View.INVISIBLE);
                    } else {
                        int index = subIndex + 1;
                        holder.numberImage.setVisibility(View.VISIBLE);
                        holder.numberImage.setImageBitmap(BitmapHelper.loadBitmap(context.getResources(), "border/index/" + index + ".png"));
                        holder.coverImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For a common frame the icon is shown again as a cover over the hidden main
                    // image.
                    holder.coverImage.setImageBitmap(borderRes.getIconBitmap());
                    holder.coverImage.setVisibility(View.VISIBLE);
                }
                holder.selectImage.setVisibility(View.VISIBLE);
            } else {
                holder.mainImage.setVisibility(View.VISIBLE);
                holder.numberImage.setVisibility(View.INVISIBLE);
                holder.coverImage.setVisibility(View.INVISIBLE);
                holder.selectImage.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Falls back to BorderStore.getInstance when no store is held, so callers get a store back.
     */
    public BorderStore getBorderManager(Context mContext) {
        if (borderManager == null) {
            borderManager = BorderStore.getInstance(mContext);
        }
        return borderManager;
    }

    private static class ViewHolder {
        public ImageView mainImage;
        public ImageView selectImage;
        public ImageView coverImage;
        public ImageView numberImage;

        /**
         * Clears the view before recycling the bitmap behind its drawable, so the view stops
         * pointing at it; the drawable must be a BitmapDrawable for the cast to hold.
         */
        private void recycleImage(ImageView iv) {
            if (iv != null) {
                Drawable d = iv.getDrawable();
                iv.setImageBitmap(null);
                if (d != null) {
                    BitmapDrawable bd = (BitmapDrawable) d;
                    bd.setCallback(null);
                    Bitmap b = bd.getBitmap();
                    if (b != null) {
                        if (!b.isRecycled()) {
                            b.recycle();
                        }
                    }
                }
            }
        }

        public void recycle() {
            recycleImage(mainImage);
            recycleImage(numberImage);
        }
    }

    /**
     * Recycles, then forgets, every tracked holder; a reused cell keeps its holder in the tag but
     * is not tracked again until a new cell is inflated.
     */
    public void clearHolders() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).recycle();
        }
        holders.clear();
    }

}
