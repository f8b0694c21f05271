/*
 * Shows the thumbnails of one background category in a strip. The cell count comes from the item's
 * data_number. Each cell loads an image whose path is the item's thumbs prefix plus a two-digit,
 * one-based index and ".png". Images load through Glide with rounded corners, and a download icon
 * shows while the item reports it is not downloaded. A click goes through ThumbClickListener,
 * which finds this adapter's listener through the holder's binding adapter.
 */
package com.miribex.libpip.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.DrawableRes;
import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

import com.miribex.libpip.manager.background.MyBkgManagerRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;

public class BackgroundThumbAdapter extends RecyclerView.Adapter<BackgroundThumbAdapter.ThumbViewHolder> {
    /**
     * Each row's own listener; ThumbClickListener reads it from the adapter its holder is bound to.
     */
    OnThumbClickListener listener;
    private MyBkgManagerRes background;
    private Context context;

    public interface OnThumbClickListener {
        void onThumbClicked(MyBkgManagerRes myBkgManagerRes);
    }

    static class ThumbViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        ImageView downloadIcon;

        /**
         * A click reports the whole item given here; no thumbnail index is passed on.
         */
        public ThumbViewHolder(View view, MyBkgManagerRes myBkgManagerRes) {
            super(view);
            this.thumb = (ImageView) view.findViewById(ViewIds.horizontalImageView);
            this.downloadIcon = (ImageView) view.findViewById(ViewIds.horizon_download_icon);
            view.setOnClickListener(new ThumbClickListener(this, myBkgManagerRes));
        }
    }

    public BackgroundThumbAdapter(Context context, MyBkgManagerRes myBkgManagerRes, OnThumbClickListener onThumbClickListener) {
        this.background = myBkgManagerRes;
        this.context = context;
        listener = onThumbClickListener;
    }

    @Override
    public void onBindViewHolder(ThumbViewHolder thumbViewHolder, int i) {
        StringBuilder stringBuilder;
        if (this.background != null) {
            // Any exception thrown while building the path or loading the image is printed, and
            // the rest of this bind is skipped.
            try {
                stringBuilder = new StringBuilder();
                stringBuilder.append(this.background.getThumbs());
                // Position 0 gives "01", so with a thumbs value of "x/" the first path is
                // "x/01.png" and the tenth is "x/10.png".
                stringBuilder.append(padTwoDigits(i + 1));
                stringBuilder.append(".png");
                loadImage(this.context, stringBuilder.toString(), thumbViewHolder.thumb);
                this.background.getBackPic();
                // isDownload() belongs to the whole item, so every cell in one strip shows or
                // hides the icon together.
                if (this.background.isDownload()) {
                    thumbViewHolder.downloadIcon.setVisibility(View.GONE);
                } else {
                    thumbViewHolder.downloadIcon.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pads with a leading zero only below 10: 3 gives "03" and 12 gives "12".
     */
    public String padTwoDigits(int i) {
        StringBuilder stringBuilder;
        if (i >= 10) {
            return String.valueOf(i);
        }
        stringBuilder = new StringBuilder();
        stringBuilder.append("0");
        stringBuilder.append(String.valueOf(i));
        return stringBuilder.toString();
    }

    @Override
    public ThumbViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ThumbViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResLayout.layout_background_item_list_view, viewGroup, false), this.background);
    }

    @Override
    public int getItemCount() {
        // data_number is parsed as an int, so a non-numeric value throws NumberFormatException
        // here. With no item the count is 1, and that single cell binds to nothing.
        return this.background != null ? Integer.parseInt(this.background.getData_number()) : 1;
    }

    public static void loadImage(Context context, String str, ImageView imageView) {
        WeakReference weakReference = new WeakReference(imageView);
        // Skipping the memory cache while using DiskCacheStrategy.ALL keeps images cached on disk
        // only. The same placeholder is shown while loading and after an error, and the corner
        // radius is 10 px.
        Glide.with(context).load(str).apply(new RequestOptions().placeholder(DrawableRes.background_item_position).error(DrawableRes.background_item_position).priority(Priority.HIGH).disallowHardwareConfig().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCornerTransformation(10))).into((ImageView) weakReference.get());
    }
}
