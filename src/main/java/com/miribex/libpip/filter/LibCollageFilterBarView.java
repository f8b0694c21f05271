/*
 * Builds the filter selection bar. The constructor inflates its layout and hands the source bitmap
 * to the embedded selector. It also attaches listeners for background taps, hide-button taps and
 * filter choices; hide taps and filter choices are reported through one FilterBarListener. release
 * frees the selector and drops the bar's reference to it.
 */
package com.miribex.libpip.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

import org.obvivex.lib.resource.WBRes;

/**
 * 滤镜选择栏view
 *
 */
public class LibCollageFilterBarView extends RelativeLayout {

    /**
     * Package-private so the helper listener classes can read it; null means hide and selection
     * events are ignored.
     */
    FilterBarListener listener;
    protected Bitmap srcBitmap;
    private LibCollageViewSelectorFilter selectorFilter;
    private View backgroundView;

    private ImageView hideButton;

    public LibCollageFilterBarView(Context context, Bitmap bitmap) {
        super(context);
        // Must be assigned before initViews, because the selector scales this bitmap there.
        this.srcBitmap = bitmap;
        initViews(context);
    }

    public void setOnFilterBarViewListener(FilterBarListener listener) {
        this.listener = listener;
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(ResLayout.pip_lib_collage_view_filter, this, true);
        if (selectorFilter != null) {
            selectorFilter.release();
        }
        selectorFilter = null;
        selectorFilter = (LibCollageViewSelectorFilter) findViewById(ViewIds.viewSelectorFilter);
        selectorFilter.setSrcBitmap(srcBitmap);
        // The selector's constructor already built its list before any bitmap was set. Calling
        // this again rebuilds the items with the thumbnail source from setSrcBitmap.
        selectorFilter.ensureAdapter();
        selectorFilter.setWBOnResourceChangedListener(new FilterBarResourceForwarder(this));

        backgroundView = findViewById(ViewIds.bg);
        backgroundView.setOnClickListener(new BackgroundClickListener(this));

        hideButton = (ImageView) findViewById(ViewIds.hide_filter);
        hideButton.setOnClickListener(new HideClickListener(this));
    }

    /**
     * Can be called more than once; later calls find selectorFilter null and do nothing.
     */
    public void release() {
        if (selectorFilter != null) {
            selectorFilter.release();
        }
        selectorFilter = null;
    }

    public interface FilterBarListener {
        void onHide();

        void onResourceSelected(WBRes source, String fromTag, int count, int selectIndex);
    }
}
