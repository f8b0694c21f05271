/*
 * Feeds the shape picker list, where each row shows the icon of one ShapeRes from the shared
 * ShapeCatalog and a selection mark on the row whose position equals selectedIndex. getView
 * inflates a row once, keeps its views in a holder stored in the row's tag and in the holders
 * list, and decodes a fresh icon bitmap on every bind after recycling the previous one.
 * setSelectedIndex recycles the icon bitmaps of all tracked holders before asking the list to
 * rebind, and recycleHolders is also the cleanup call used when the bar is released.
 */
package com.miribex.StylePhotoCartoonFrame.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.miribex.StylePhotoCartoonFrame.R;

import java.util.ArrayList;
import java.util.List;

public class ShapeAdapter extends BaseAdapter {
    /**
     * Every holder created by getView since the last recycleHolders; only these have their bitmaps
     * freed in bulk.
     */
    private List<ShapeHolder> holders = new ArrayList();
    private int selectedIndex = 0;
    private Context context;
    private ShapeCatalog itemCatalog;
    private LayoutInflater inflater;
    private int itemHeight;

    public ShapeAdapter(Context context, int itemHeight) {
        super();
        this.context = context;
        itemCatalog = ShapeCatalog.getInstance(context);
        this.itemHeight = itemHeight;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        recycleHolders();
        this.notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private static class ShapeHolder {
        public ViewGroup itemLayout;
        public ImageView mainImage;
        public ImageView selectImage;

        /**
         * Clears the ImageView before recycling so the view no longer draws the bitmap, and drops
         * the drawable's callback so it keeps no reference to the view. The drawable is cast to
         * BitmapDrawable.
         */
        private void recycleImage(ImageView iv) {
            if (iv != null) {
                android.graphics.drawable.Drawable d = iv.getDrawable();
                iv.setImageBitmap(null);
                if (d != null) {
                    BitmapDrawable bd = (BitmapDrawable) d;
                    bd.setCallback(null);
                    Bitmap bmp = bd.getBitmap();
                    if (bmp != null && !bmp.isRecycled())
                        bmp.recycle();
                }
            }
        }

        /**
         * Only the main icon is freed, and the selection image keeps its drawable.
         */
        public void recycle() {
            recycleImage(mainImage);
        }
    }

    /**
     * Called from setSelectedIndex and from ViewShapeBar.release. After it runs, rows decode their
     * icons again on the next getView.
     */
    public void recycleHolders() {
        for (int i = 0; i < holders.size(); ++i) {
            holders.get(i).recycle();
        }
        holders.clear();
    }

    @Override
    public int getCount() {
        return itemCatalog.getCount();
    }

    @Override
    public Object getItem(int position) {
        return itemCatalog.getRes(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShapeHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_shape_item, parent, false);
            ViewGroup itemLayout = convertView.findViewById(R.id.ly_item);
            ViewGroup.LayoutParams lp = itemLayout.getLayoutParams();
            // The row height is fixed once, when the row is inflated, from the height the bar
            // computed.
            lp.height = itemHeight;
            itemLayout.setLayoutParams(lp);
            ImageView imgMain = convertView.findViewById(R.id.img_main);
            ImageView imgSelect = convertView.findViewById(R.id.img_select);
            holder = new ShapeHolder();
            holder.itemLayout = itemLayout;
            holder.mainImage = imgMain;
            holder.selectImage = imgSelect;

            convertView.setTag(holder);

            holders.add(holder);
        } else {
            holder = (ShapeHolder) convertView.getTag();
        }

        if (holder == null) {
            return null;
        }

        ShapeRes res = null;
        if (itemCatalog != null) {
            // Frees the bitmap left from the previous bind of this reused row before decoding the
            // icon for the new position.
            holder.recycle();
            res = (ShapeRes) getItem(position);
            holder.mainImage.setImageBitmap(res.getIconBitmap(context));

            if (position == selectedIndex) {
                holder.selectImage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the mark's space, so rows keep the same layout.
                holder.selectImage.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }
}
