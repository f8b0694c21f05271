/*
 * Backs a grid page of background choices: loadItems copies one page of up to 12 resources from
 * the provider for a category, and getView binds each as an image icon, a solid colour swatch or a
 * gradient swatch. setContext must run before loadItems or getView, since both use the context.
 * The view holders own any icon bitmaps, and a bitmap is recycled when its cell is rebound.
 * clearItems recycles them all and drops the item list, and holders records every holder ever
 * inflated so that this clean-up can reach them.
 */
package com.miribex.libpip.resource.background;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.view.image.BorderImageView;
import lib.base.common.util.DensityUtil;

public class BackgroundGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Pixel height of each cell for 60 dp, set by setContext; getView also uses it to cap the
     * swatch size.
     */
    int itemHeight;
    BackgroundPageProvider pageProvider;
    /**
     * Becomes null after clearItems; getCount then reports 0 and loadItems creates a new list.
     */
    private List<WBRes> items = new ArrayList<WBRes>();
    private int columns = 12;

    public void setContext(Context context) {
        this.context = context;
        itemHeight = DensityUtil.dip2px(context, 60.0F);
    }

    @Override
    public int getCount() {
        if (this.items == null) return 0;

        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every holder created by getView, kept so clearItems can recycle bitmaps even for cells no
     * longer on screen.
     */
    private List<ViewHolder> holders = new ArrayList<ViewHolder>();

    @Override
    @SuppressLint("NewApi")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new cell stores the image view's inflated background and size so that a later image
        // bind can undo the resizing done for colour and gradient swatches.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    ResLayout.pip_view_template_icon_item, parent, false);

            holder = new ViewHolder();
            holder.image = (BorderImageView) convertView
                    .findViewById(ViewIds.img_icon);
            holder.frame = convertView.findViewById(ViewIds.FrameLayout1);
            holder.defaultBackground = holder.image.getBackground();
            if (holder.image.getLayoutParams() != null) {
                holder.defaultWidth = holder.image.getLayoutParams().width;
                holder.defaultHeight = holder.image.getLayoutParams().height;
            }
            convertView.setTag(holder);
            holders.add(holder);
        } else {
            // A reused cell frees the bitmap of its previous item, detaching it from the view
            // first so the view never draws a recycled bitmap.
            holder = (ViewHolder) convertView.getTag();
            holder.image.setImageBitmap(null);
            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }
            holder.bitmap = null;
        }

        WBRes res = items.get(position);
        if (res instanceof BackgroundImageRes) {
            // Restores the inflated background and size, which an earlier colour or gradient bind
            // may have replaced; the icon is decoded synchronously on every bind and belongs to
            // the holder.
            holder.frame.getLayoutParams().height = itemHeight;
            BackgroundImageRes template = (BackgroundImageRes) res;
            holder.image.setBackgroundDrawable(holder.defaultBackground);
            ViewGroup.LayoutParams imageParams = holder.image.getLayoutParams();
            if (imageParams != null) {
                imageParams.width = holder.defaultWidth;
                imageParams.height = holder.defaultHeight;
                holder.image.setLayoutParams(imageParams);
            }
            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }
            holder.bitmap = null;
            holder.bitmap = template.getIconBitmap();
            holder.image.setImageBitmap(holder.bitmap);
        } else if (res instanceof ColorRes) {
            holder.frame.getLayoutParams().height = itemHeight;
            ColorRes color = (ColorRes) res;
            holder.image.setImageBitmap(null);
            holder.image.setBackgroundColor(color.getColor());
            // The swatch side is a sixth of (screen width minus 30 dp), capped at cell height
            // minus 8 dp; assuming dip2px scales by 2 on a 360 dp screen, 660 / 6 = 110 px, the
            // cap is 120 - 16 = 104 px, so w = 104.
            int w = DensityUtil.dip2px(context, DensityUtil.getScreenWidthDp(context) - 30) / 6;
            if (w > (itemHeight - DensityUtil.dip2px(context, 8.0F))) {
                w = (itemHeight - DensityUtil.dip2px(context, 8.0F));
            }
            // This cast requires the image view's parent to be a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(w, w);
            } else {
                params.width = w;
                params.height = w;
            }
            holder.image.setLayoutParams(params);
            holder.image.invalidate();
            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }
            holder.bitmap = null;
        } else if (res instanceof GradientBackgroundResource) {
            holder.frame.getLayoutParams().height = itemHeight;
            GradientBackgroundResource color = (GradientBackgroundResource) res;
            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }
            int w = DensityUtil.dip2px(context, DensityUtil.getScreenWidthDp(context) - 30) / 6;
            if (w > (itemHeight - DensityUtil.dip2px(context, 8.0F))) {
                w = (itemHeight - DensityUtil.dip2px(context, 8.0F));
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(w, w);
            } else {
                params.width = w;
                params.height = w;
            }
            holder.image.setLayoutParams(params);
            holder.image.setImageBitmap(null);
            Drawable back = color.getGradientDrawable();
            back.setBounds(0, 0, holder.image.getWidth(), holder.image.getHeight());
            // Above API level 16 setBackground is used, and below it the deprecated
            // setBackgroundDrawable, which is why NewApi is suppressed.
            if (Build.VERSION.SDK_INT > 16) {
                holder.image.setBackground(back);
            } else {
                holder.image.setBackgroundDrawable(back);
            }
        }

        holder.image.invalidate();
        return convertView;
    }

    /**
     * Per-cell state kept as the view's tag; bitmap is the icon this cell must recycle, and the
     * default fields are the snapshot taken at inflation.
     */
    public final class ViewHolder {
        public BorderImageView image;
        public Bitmap bitmap;
        public View frame;
        public Drawable defaultBackground;
        public int defaultWidth;
        public int defaultHeight;
    }

    /**
     * Appends to items and removes nothing loaded before. Indices run from page*12 up to
     * page*12+11 and stop at the provider's count: with 20 resources, page 1 adds 12 to 19 and
     * page 2 adds nothing.
     */
    public void loadItems(int page, int catefory) {
        if (pageProvider == null) {
            pageProvider = new BackgroundPageProvider(context);
        }

        BackgroundResourceProvider provider = pageProvider.getProvider(-1, catefory);
        if (provider == null) return;

        columns = 12;
        if (items == null) {
            items = new ArrayList<WBRes>();
        }
        for (int i = page * columns; i < columns + page * columns; i++) {
            if (i < provider.getCount()) {
                WBRes resource = provider.getRes(i);
                items.add(resource);
            } else {
                break;
            }
        }
    }

    /**
     * Once the list is null, getCount reports 0 until loadItems refills it, and every tracked
     * holder has its image detached and its bitmap recycled.
     */
    public void clearItems() {
        if (items != null) {
            this.items.clear();
            items = null;
        }

        for (int i=0;i<holders.size();i++) {
            ViewHolder holder = holders.get(i);
            holder.image.setImageBitmap(null);
            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }
            holder.bitmap = null;
        }

        holders.clear();
    }
}
