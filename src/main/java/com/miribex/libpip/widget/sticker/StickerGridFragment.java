/*
 * Shows one sticker group as a five-column grid and reports taps to a registered selection
 * listener. The group and sub-group must be set through setGroup before the view is created,
 * because onCreateView reads them once to configure a new adapter. Taps go through
 * GridItemClickListener, which reads this fragment's package-private adapter, listener and
 * groupIndex fields at click time.
 */
package com.miribex.libpip.widget.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import org.obvivex.lib.resource.WBRes;

import app.res.drawable.ViewIds;
import pip.resource.values.PipLayouts;

public class StickerGridFragment extends Fragment {
    public interface StickerSelectListener {
        void onStickerSelected(WBRes res, int groupIndex);
    }

    /**
     * Package-private so GridItemClickListener can read it. It stays null until onCreateView runs.
     */
    StickerGridAdapter adapter;
    private GridView gridView;
    int groupIndex;
    /**
     * Read on every tap, so it can be set or replaced after the view exists. When it is null, taps
     * are ignored.
     */
    StickerSelectListener listener;
    private int subIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(PipLayouts.pip_sticker_grid_fragment, container, false);
        gridView = (GridView) rootView.findViewById(ViewIds.gridView);
        adapter = new StickerGridAdapter();
        adapter.setContext(getActivity());
        // Only the values present at this moment are used. A later call to setGroup does not
        // change an existing grid.
        adapter.setGroup(groupIndex, subIndex);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        gridView.setAdapter(adapter);
        gridView.setNumColumns(5);
        return rootView;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    /**
     * Stores the indexes only. Call it before the fragment's view is created for the values to
     * take effect.
     */
    public void setGroup(int groupIndex, int subIndex) {
        this.groupIndex = groupIndex;
        this.subIndex = subIndex;
    }

    public void setOnStickerSelectedListener(StickerSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Tolerates a null adapter, so it can run before onCreateView has run. It is also called from
     * onDestroy.
     */
    public void release() {
        if (this.adapter != null) {
            this.adapter.release();
        }
    }
}
