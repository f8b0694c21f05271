/*
 * Shows one page of a background category as a grid whose adapter is built anew on each
 * onCreateView from the page and category passed to init. A tap goes to a
 * BackgroundItemClickListener that is given this fragment, and refresh redraws the cells of the
 * current adapter.
 */
package com.miribex.libpip.resource.background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import org.obvivex.lib.resource.WBRes;

/**
 * One page of a background category as a grid; a tap reports the item with the category.
 */
public class BackgroundFragment extends Fragment {
    BackgroundGridAdapter adapter;
    OnItemSelectedListener listener;
    int page;
    int category;

    public interface OnItemSelectedListener {
        void onItemSelected(WBRes res, int category);
    }

    /**
     * Call before the view is created: onCreateView reads both values, which stay 0 otherwise.
     */
    public void init(int page, int category) {
        this.page = page;
        this.category = category;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new BackgroundGridAdapter();
        adapter.setContext(getActivity());
        adapter.loadItems(page, category);
        GridView grid = new GridView(getActivity());
        // With PAGE_SIZE 12 this gives six columns, so a full page fills two rows.
        grid.setNumColumns(BackgroundPageProvider.PAGE_SIZE / 2);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new BackgroundItemClickListener(this));
        return grid;
    }

    /** Redraws the page's items. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
