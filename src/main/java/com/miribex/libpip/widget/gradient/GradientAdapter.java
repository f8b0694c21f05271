/*
 * Supplies the icon cells for a horizontal list of gradient resources, and paints each cell's
 * image with a rounded copy of that resource's gradient drawable. Cells are inflated once and then
 * reused through a ViewHolder kept as the view's tag. Every holder created is also remembered in a
 * list so that release() can reach it. release() empties and drops the item list, after which
 * getCount() reports zero.
 */
package com.miribex.libpip.widget.gradient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import com.miribex.libpip.resource.background.GradientBackgroundResource;

import java.util.ArrayList;
import java.util.List;

import lib.base.common.util.DensityUtil;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.view.image.BorderImageView;

public class GradientAdapter extends BaseAdapter {
    /**
     * Same list object the caller passes in, so clearing it in release() also empties the caller's
     * list.
     */
    private List<WBRes> items=new ArrayList<WBRes>();
    /**
     * Every holder inflated so far, in creation order; only release() walks it.
     */
    private List<ViewHolder> holders = new ArrayList<ViewHolder>();
    private Context context;
    /**
     * Cell height in pixels, from 50 dp; getView() also uses it as the upper bound for the icon
     * size.
     */
    int itemSize;

    public GradientAdapter(Context context,List<WBRes> items) {
        this.context=context;
        this.items=items;
        itemSize = DensityUtil.dip2px(context, 50);
    }

    /**
     * Call once the list is finished with; after this, items is null, so getItem() must not be
     * called again, while getCount() returns 0.
     */
    public void release() {
        if (items != null) {
            items.clear();
            items = null;
        }

        for (int i = 0; i < holders.size(); ++i) {
            ViewHolder vh = (ViewHolder) holders.get(i);
            // The cast expects the image's drawable, when one is set, to be a BitmapDrawable.
            BitmapDrawable d = (BitmapDrawable) vh.image.getDrawable();
            if (d != null) {
                vh.image.setBackgroundResource(0);
                d.setCallback(null);
                Bitmap bm = d.getBitmap();
                if (bm != null && !bm.isRecycled()) {
                    bm.recycle();
                }
            }
            vh.image.setImageBitmap(null);

            if (vh.bitmap != null && !vh.bitmap.isRecycled()) {
                vh.bitmap.recycle();
            }
            vh.bitmap = null;
        }
        holders.clear();
    }

    public int getCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @SuppressLint("NewApi")
	public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        int width = 0;
        // A fresh view has its holder set up once; a reused view has its previous bitmap cleared
        // and recycled before it is filled again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(ResLayout.pip_view_gradient_icon_item, parent, false);
            holder = new ViewHolder();

            holder.image = (BorderImageView) convertView.findViewById(ViewIds.img_icon);
            holder.image.setCircleState(true);
            holder.image.setRadius(20);
            holder.frame = (View) convertView.findViewById(ViewIds.FrameLayout1);

            convertView.setTag(holder);
            holders.add(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.image.setImageBitmap(null);
            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }
            holder.bitmap = null;
        }

        WBRes res = items.get(position);
        holder.frame.getLayoutParams().height = itemSize;

        GradientBackgroundResource cp = (GradientBackgroundResource) res;
        if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
            holder.bitmap.recycle();
        }

        // Icon side is one sixth of the screen width less 30 dp, capped at the cell height less 8
        // dp; e.g. at 3 px per dp on a 360 dp screen, 990 / 6 = 165 px, capped to 150 - 24 = 126
        // px.
        int temp = DensityUtil.dip2px(context, DensityUtil.getScreenWidthDp(context) - 30) / 6;
        if (temp > itemSize - DensityUtil.dip2px(context, 8)) {
            temp = itemSize
                    - DensityUtil.dip2px(context, 8);
        }
        width = temp;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
        // The image may have no layout params yet, so new square ones are built in that case.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(width, width);
        } else {
            lp.width = width;
            lp.height = width;
        }
        holder.image.setLayoutParams(lp);
        holder.image.setImageBitmap(null);
        GradientDrawable gradient = cp.getGradientDrawable();
        // Bounds use the image's current size, which is 0 by 0 before the first layout pass.
        gradient.setBounds(0, 0, holder.image.getWidth(), holder.image.getHeight());
        
        // The corner radius is set on a drawable built from the gradient's constant state, not on
        // the drawable returned by the resource.
        GradientDrawable gd = (GradientDrawable)gradient.getConstantState().newDrawable();
        
        recycleDrawable(gradient);
        
        gd.setCornerRadius(20f);
        
        // setBackground is used above API 16, and the older setBackgroundDrawable otherwise.
        if (Build.VERSION.SDK_INT > 16) {
            holder.image.setBackground(gd);
        } else {
            holder.image.setBackgroundDrawable(gd);
        }
        
        holder.image.invalidate();
        
        return convertView;
    }

    @Override
    public WBRes getItem(int position) {
        return items.get(position);
    }

    /**
     * Recycles the bitmap only for a BitmapDrawable whose bitmap is present and not yet recycled;
     * any other drawable type is left as it is.
     */
    public void recycleDrawable(Drawable d) {
        if (d instanceof BitmapDrawable) {
            Bitmap bm = ((BitmapDrawable) d).getBitmap();
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    /**
     * Per-cell views, stored as the cell's tag so that reused cells skip the findViewById lookups.
     */
    public final class ViewHolder {
        public BorderImageView image;
        public Bitmap bitmap;
        public View frame;
    }

}
