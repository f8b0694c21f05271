/*
 * Shows the style items of one style type from MySytleManager as thumbnails. Each item has a new
 * badge and either a progress indicator or an apply label. A thumbnail click goes through
 * StyleClickListener, which stores the clicked holder and position here and then notifies
 * OnStyleSelectedListener. Later binds and showApplyText use that stored selection to find the
 * selected row's views. Icons load through Glide with rounded corners and no memory cache.
 */
package com.miribex.libpip.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.DrawableRes;
import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

import com.miribex.libpip.manager.style.MyManagerRes;
import com.miribex.libpip.manager.style.MySytleManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Every bind appends to this list, so a holder that is bound several times appears several
     * times.
     */
    List<StyleViewHolder> holders = new ArrayList();
    OnStyleSelectedListener listener;
    MySytleManager managerStyle;
    /**
     * -1 matches no position, so no bind makes a holder the selected one until a click sets a real
     * position.
     */
    int selectedPosition = -1;
    public StyleViewHolder selectedHolder;
    private int styleType = 0;

    public interface OnStyleSelectedListener {
        void onStyleSelected(MyManagerRes myManagerRes, int i, MySytleManager mySytleManager);
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {
        TextView applyText;
        ImageView newBadge;
        ImageView progressBar;
        ImageView thumbnail;

        public StyleViewHolder(View view) {
            super(view);
            this.applyText = (TextView) view.findViewById(ViewIds.style_applay_tv);
            this.newBadge = (ImageView) view.findViewById(ViewIds.style_newitem);
            this.progressBar = (ImageView) view.findViewById(ViewIds.style_downloaditem);
            this.thumbnail = (ImageView) view.findViewById(ViewIds.imgView);
            this.thumbnail.setOnClickListener(new StyleClickListener(this, StyleAdapter.this));
        }
    }

    public StyleAdapter(Context context, int i) {
        this.context = context;
        this.styleType = i;
        this.managerStyle = MySytleManager.getInstance(this.styleType, this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StyleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResLayout.main_material_item, viewGroup, false));
    }

    /**
     * Uses selectedHolder, set by a click or by binding selectedPosition; while no holder shows
     * the selected row it does nothing.
     */
    public void showApplyText() {
        if (this.selectedHolder == null) {
            return;
        }
        this.selectedHolder.progressBar.setVisibility(View.GONE);
        this.selectedHolder.applyText.setVisibility(View.VISIBLE);
    }

    public void setOnStyleSelectedListener(OnStyleSelectedListener onStyleSelectedListener) {
        this.listener = onStyleSelectedListener;
    }

    public static void loadIcon(Context context, String str, ImageView imageView) {
        WeakReference weakReference = new WeakReference(imageView);
        // Same Glide setup as the background thumbnails, but with a 20 px radius, a different
        // placeholder and the default priority.
        Glide.with(context).load(str).apply(new RequestOptions().placeholder(DrawableRes.position).error(DrawableRes.position).disallowHardwareConfig().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCornerTransformation(20))).into((ImageView) weakReference.get());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StyleViewHolder styleViewHolder = (StyleViewHolder) viewHolder;
        this.holders.add(styleViewHolder);
        // Keeps selectedHolder in step with recycling. For example, if row 3 is selected and its
        // holder is rebound to row 9, selectedHolder becomes null until row 3 is bound again.
        if (this.selectedPosition == i) {
            this.selectedHolder = styleViewHolder;
        } else if (this.selectedHolder == styleViewHolder) {
            this.selectedHolder = null;
        }
        if (this.managerStyle != null) {
            MyManagerRes res = this.managerStyle.getItem(i);
            if (res != null) {
                // With no icon path the thumbnail is cleared.
                if (!TextUtils.isEmpty(res.iconPath)) {
                    loadIcon(this.context, res.iconPath, styleViewHolder.thumbnail);
                } else {
                    Glide.with(this.context).clear(styleViewHolder.thumbnail);
                }
                // The badge shows only when is_new is 1.
                if (res.getIs_new() == 1) {
                    styleViewHolder.newBadge.setVisibility(View.VISIBLE);
                } else {
                    styleViewHolder.newBadge.setVisibility(View.GONE);
                }
                // A visible progress bar takes precedence: it hides the apply label, and the early
                // return skips the lines below that would reverse this.
                if (res.isShowProgressBar()) {
                    styleViewHolder.progressBar.setVisibility(View.VISIBLE);
                    styleViewHolder.applyText.setVisibility(View.GONE);
                    return;
                }
                styleViewHolder.progressBar.setVisibility(View.GONE);
                styleViewHolder.applyText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null manager gives an empty list.
        return this.managerStyle != null ? this.managerStyle.getCount() : 0;
    }
}
