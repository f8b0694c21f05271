/*
 * Binds a list of ImageMediaItem to PhotoItemView cells, giving each cell its item, position,
 * click listener and the size computed by the owning fragment. Every cell created or recycled is
 * recorded in viewMap, which startLoading and stopLoading walk to clear images and to resume or
 * pause loading. getView reads the items, grid and size at bind time, so setItems, setGridView and
 * setItemSize should run before the grid asks for cells. A cell shows its selection mark when its
 * item's path is in selectedPaths.
 */
package org.obvivex.lib.sysphotoselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvivex.lib.service.ImageMediaItem;
import org.obvivex.lib.view.PhotoItemView;

public class PhotoGridAdapter extends BaseAdapter {
    private final Context context;
    private PhotoItemListener listener;
    private LayoutInflater inflater;

    private GridView gridView = null;
    private int itemWidth = 0, itemHeight = 0;
    boolean singleSelect = false;
    /**
     * Keyed by the cell itself and never pruned, so it holds every cell this adapter has handed
     * out.
     */
    HashMap<PhotoItemView, PhotoItemView> viewMap = new HashMap<PhotoItemView, PhotoItemView>();

    private AbsListView.LayoutParams layoutParams;

    List<ImageMediaItem> selectedItems;

    private List<String> selectedPaths = new ArrayList<String>();


    public PhotoGridAdapter(Context c, PhotoItemListener listener, boolean single) {
        context = c;
        singleSelect = single;
        this.listener = listener;
        inflater = LayoutInflater.from(c);
        layoutParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);
    }

    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
    }

    /**
     * Clears the image of every tracked cell but calls resumeLoading on only one of them,
     * whichever the HashMap yields first; that order is unspecified.
     */
    public void startLoading() {
        // 重新加载内容
        boolean hasStart = false;
        for (PhotoItemView key : viewMap.keySet()) {
            key.clearImage();
            if (!hasStart) {
                hasStart = true;
                key.resumeLoading();
            }
        }
    }

    public int getCount() {
        // With no list set, the grid sees zero cells and never asks for a view.
        if (items == null)
            return 0;
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position reports type 0, so the grid may recycle any cell into any position.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    public int getViewTypeCount() {
        return 2;
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageMediaItem item;
        try {
            item = items.get(position);
        } catch (Exception ex) {
            // A null list or an index outside the list yields a fresh cell that is neither bound
            // nor tracked, instead of an exception.
            return new PhotoItemView(context, singleSelect);
        }
        View view;
        PhotoItemView holder;

        if (convertView == null) {
            holder = new PhotoItemView(context, singleSelect);
            view = holder;
        } else {
            view = convertView;
            // The cast holds because every view this adapter returns is a PhotoItemView.
            holder = (PhotoItemView) convertView;
        }

        if (viewMap.get(holder) == null) {
            viewMap.put(holder, holder);
        }
        if (gridView != null) {
            holder.setGridView(gridView);
        }
        holder.setDataItem(item, position, listener, selectedItems, itemWidth, itemHeight);

        // The mark is matched by path. INVISIBLE keeps the mark's space in the layout, unlike
        // GONE.
        if (selectedPaths.contains(item.getPath())) {
            holder.findViewById(IdRes.imgSelectView).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(IdRes.imgSelectView).setVisibility(View.INVISIBLE);
        }

        return view;
    }

    public interface PhotoItemListener {
        void onItemSelected(int position);

        void onItemLongSelected(int position);
    }

    List<ImageMediaItem> items;

    public void setGridView(GridView gridView) {
        this.gridView = gridView;
    }

    public void setItems(List<ImageMediaItem> results) {
        this.items = results;
    }

    /**
     * Works like startLoading: clears every tracked cell and pauses loading through one of them.
     */
    public void stopLoading() {
        boolean hasStart = false;
        for (PhotoItemView key : viewMap.keySet()) {
            key.clearImage();
            if (!hasStart) {
                hasStart = true;
                key.pauseLoading();
            }
        }
    }

}
