/*
 * Shows tab titles from a JSONArray of strings in a row. The selected tab is white at 16sp with an
 * indicator, and the others are grey at 14sp. The constructor derives one spacing value from the
 * screen width, and onBindViewHolder uses it for item margins. The selection is kept in
 * selectedIndex and selectedHolder. setSelectedIndex sets it with a full rebind, while
 * TabClickListener sets it by restyling views directly.
 */
package com.miribex.libpip.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.ColorRes;
import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

import lib.base.common.util.DensityUtil;

import org.json.JSONArray;
import org.json.JSONException;

public class TabAdapter extends RecyclerView.Adapter {
    Context context;
    private int edgePadding = 5;
    private int itemSpacing = 16;
    OnTabSelectedListener listener;
    boolean locked = false;
    private int minTabWidth = 64;
    private int tabMargin = 64;
    JSONArray tabNames;
    /**
     * -1 selects no tab.
     */
    int selectedIndex = -1;
    TabViewHolder selectedHolder;

    public interface OnTabSelectedListener {
        void onTabSelected(String str, int i);
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View selectedIndicator;

        public TabViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(ViewIds.textView);
            this.selectedIndicator = view.findViewById(ViewIds.style_tab_item_selected);
            this.title.setOnClickListener(new TabClickListener(this, TabAdapter.this));
        }
    }

    public TabAdapter(Context context, JSONArray jSONArray) {
        this.context = context;
        this.tabNames = jSONArray;
        this.edgePadding = DensityUtil.dip2px(this.context, (float) this.edgePadding);
        int spacing = DensityUtil.dip2px(context, 10.0f);
        int unit = DensityUtil.dip2px(context, 10.0f);
        int minSpacing = DensityUtil.dip2px(context, 4.0f);
        int screenWidth = DensityUtil.getScreenWidth(context);
        this.itemSpacing = spacing;
        // count is how many unit-plus-spacing slots fit across the screen. For example, with
        // dip2px(10) at 30 px on a 1080 px screen, 1080 / 60 = 18.
        int count = screenWidth / (unit + spacing);
        float totalSpacing = (float) ((count + 1) * spacing);
        float unitWidth = (float) unit;
        float countF = (float) count;
        float screen = (float) screenWidth;
        // choose a spacing that leaves about half an item showing at the edge
        if (screen < (0.3f + countF) * unitWidth + totalSpacing || screen > totalSpacing + (0.7f + countF) * unitWidth) {
            // Example: (1080 - 18.5*30) / 19 = 525 / 19 ≈ 27.6, which truncates to 27 px per gap.
            spacing = (int) ((screen - (countF + 0.5f) * unitWidth) / (countF + 1.0f));
            // Below the 4dp minimum, the gaps are recomputed for one item fewer, which widens each
            // gap. With dip2px(4) at 12 px, the example's 27 passes and this branch is skipped.
            if (spacing < minSpacing) {
                float fewer = (float) (count - 1);
                spacing = (int) ((screen - (0.5f + fewer) * unitWidth) / (fewer + 1.0f));
            }
        }
        this.itemSpacing = spacing;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TabViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResLayout.main_tab_item, viewGroup, false));
    }

    /**
     * Rebinds every item so the tab at i gets the highlight and becomes selectedHolder.
     */
    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.listener = onTabSelectedListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TabViewHolder tabViewHolder = (TabViewHolder) viewHolder;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // The selection check below sets the same three properties for every position, so it
        // decides the final look of each tab, including the first.
        if (i == 0) {
            tabViewHolder.title.setTextColor(this.context.getResources().getColor(ColorRes.white));
            tabViewHolder.title.setTextSize(16.0f);
            tabViewHolder.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            tabViewHolder.title.setTextColor(this.context.getResources().getColor(ColorRes.color_c3c3c3));
            tabViewHolder.title.setTextSize(14.0f);
            tabViewHolder.selectedIndicator.setVisibility(View.GONE);
        }
        // The holder showing the selected index is stored so that TabClickListener can reset it on
        // the next click.
        if (this.selectedIndex == i) {
            this.selectedHolder = tabViewHolder;
            tabViewHolder.title.setTextColor(this.context.getResources().getColor(ColorRes.white));
            tabViewHolder.title.setTextSize(16.0f);
            tabViewHolder.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            tabViewHolder.title.setTextColor(this.context.getResources().getColor(ColorRes.color_c3c3c3));
            tabViewHolder.title.setTextSize(14.0f);
            tabViewHolder.selectedIndicator.setVisibility(View.GONE);
        }
        // With a spacing of 27, the first tab gets 0 left and 13 right, middle tabs get 13 on both
        // sides, and the last tab gets 13 left and 27 right. A single tab falls under the
        // first-tab case.
        marginLayoutParams = (RecyclerView.LayoutParams) tabViewHolder.itemView.getLayoutParams();
        if (marginLayoutParams == null) {
            // New params are made only when the view has none, with WRAP_CONTENT width and
            // MATCH_PARENT height.
            marginLayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);
        }
        if (i == 0) {
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = this.itemSpacing / 2;
        } else if (i == getItemCount() - 1) {
            marginLayoutParams.leftMargin = this.itemSpacing / 2;
            marginLayoutParams.rightMargin = this.itemSpacing;
        } else {
            marginLayoutParams.leftMargin = this.itemSpacing / 2;
            marginLayoutParams.rightMargin = this.itemSpacing / 2;
        }
        tabViewHolder.itemView.setLayoutParams(marginLayoutParams);
        if (this.tabNames != null) {
            try {
                // The label drops every space, so "Hot Picks" shows as "HotPicks". A JSONException
                // is printed and leaves the title as it was.
                tabViewHolder.title.setText(this.tabNames.getString(i).replace(" ", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.tabNames != null ? this.tabNames.length() : 0;
    }
}
