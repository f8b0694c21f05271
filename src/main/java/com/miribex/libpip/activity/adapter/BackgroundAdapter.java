/*
 * Lists background categories from the MyBkgManager singleton as rows. Each row shows a title
 * icon, a name and a horizontal strip of thumbnails backed by its own BackgroundThumbAdapter. A
 * click on a row goes through BackgroundItemClickListener, and a click on a thumbnail goes through
 * BackgroundItemListener. Both reach the single OnBackgroundSelectedListener given by setListener,
 * together with a row position. The listener is read at click time, so setting it after rows are
 * bound still takes effect.
 */
package com.miribex.libpip.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.DrawableRes;
import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

import com.miribex.libpip.manager.background.MyBkgManager;
import com.miribex.libpip.manager.background.MyBkgManagerRes;

import java.util.ArrayList;
import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter {
    Context context;
    OnBackgroundSelectedListener listener;
    MyBkgManager manager;
    /**
     * Holds the thumbnail adapter made by each bind, minus any that were removed when their strip
     * was given a new adapter.
     */
    List<BackgroundThumbAdapter> thumbAdapters = new ArrayList();

    public interface OnBackgroundSelectedListener {
        void onSelected(MyBkgManagerRes myBkgManagerRes, int i);
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        ImageView titleIcon;
        TextView titleText;
        RecyclerView thumbList;

        public BackgroundViewHolder(View view) {
            super(view);
            this.titleIcon = (ImageView) view.findViewById(ViewIds.background_item_title_icon);
            this.titleText = (TextView) view.findViewById(ViewIds.background_item_title_tv);
            this.thumbList = (RecyclerView) view.findViewById(ViewIds.background_item_recycler);
            // The touch listener returns false, so touches still reach the strip's own scrolling
            // and the thumbnail clicks.
            this.thumbList.setOnTouchListener(new BackgroundRecyclerTouchListener(this, BackgroundAdapter.this));
            view.setOnClickListener(new BackgroundItemClickListener(this, BackgroundAdapter.this));
        }
    }

    public BackgroundAdapter(Context context) {
        this.context = context;
        // getItemCount, onBindViewHolder and the row click listener all read items from this one
        // instance, so the positions they use refer to the same list.
        this.manager = MyBkgManager.getInstance(this.context);
    }

    public void setListener(OnBackgroundSelectedListener onBackgroundSelectedListener) {
        this.listener = onBackgroundSelectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BackgroundViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResLayout.main_background_material_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.manager.getCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) viewHolder;
        if (this.manager != null) {
            MyBkgManagerRes item = this.manager.getItem(i);
            if (item != null) {
                // Only an is_hot value of exactly 1 picks the hot icon; any other value gets the
                // plain title icon.
                if (item.getIs_hot() == 1) {
                    backgroundViewHolder.titleIcon.setImageResource(DrawableRes.background_item_hot);
                } else {
                    backgroundViewHolder.titleIcon.setImageResource(DrawableRes.background_item_title_icon);
                }
                backgroundViewHolder.titleText.setText(item.getName());
                // Every bind gives the strip a fresh horizontal LinearLayoutManager and a fresh
                // adapter for this row's item, so a recycled holder shows nothing from the row it
                // showed before.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                backgroundViewHolder.thumbList.setLayoutManager(linearLayoutManager);
                // BackgroundItemListener captures i, so a thumbnail click reports the row position
                // at bind time, not the holder's position at click time.
                BackgroundThumbAdapter backgroundThumbAdapter = new BackgroundThumbAdapter(this.context, item, new BackgroundItemListener(this, i));
                this.thumbAdapters.remove(backgroundViewHolder.thumbList.getAdapter());
                backgroundViewHolder.thumbList.setAdapter(backgroundThumbAdapter);
                // Replaces this row's previous entry, so the list holds one entry per row, not per
                // bind.
                this.thumbAdapters.add(backgroundThumbAdapter);
            }
        }
    }
}
