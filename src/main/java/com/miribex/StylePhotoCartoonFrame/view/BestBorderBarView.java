/*
 * Horizontal bar that lists the border resources of a BorderStore and reports taps to a
 * BorderChangeListener. Construction inflates the layout, makes the bar at least 70dp tall and
 * binds a BorderFrameAdapter to the list. A tap goes through onItemClick to selectBorder, which
 * classifies the tapped resource by its name. Four special names make repeated taps step through a
 * fixed list of sub-border names, and any other resource is reported directly. frameIndex and
 * borderIndex carry the selection between taps and are passed to the adapter after each tap so it
 * can redraw the highlighted cell.
 */
package com.miribex.StylePhotoCartoonFrame.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.miribex.StylePhotoCartoonFrame.R;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderRes;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderStore;

import lib.base.common.util.DensityUtil;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

public class BestBorderBarView extends FrameLayout implements AdapterView.OnItemClickListener {
    private BorderFrameAdapter adapter;
    /**
     * Position of the selected item in the list; selectBorder resets borderIndex when a different
     * position is tapped.
     */
    private int frameIndex = 0;
    /**
     * Step within the current name array for a special frame; -1 means no step yet, so the first
     * tap on a special item moves to 0, which is a null entry.
     */
    private int borderIndex = -1;
    Context context;
    BorderStore borderManager;
    private int reserved = 0;
    int initialHeight = 0;
    private int barHeight = 0;
    private WBHorizontalListView listView;
    private FRAME_TYPE frameType = FRAME_TYPE.FRAME_COMMON;

    /**
     * Each array starts with null, so the first tap on a special item reports no next border;
     * cycleBorder walks these arrays by borderIndex.
     */
    private String[] shadowBorders = {null, "border_black", "border_white", "b_13", "b_05", "b_01", "b_04", "b_15", "b_09"};
    private String[] overlay1Borders = {null, "border_black", "border_white", "b_01", "b_04", "b_15", "b_09"};
    private String[] overlay2Borders = {null, "border_black", "border_white", "b_13", "b_04", "b_15", "b_09"};
    private String[] overlay3Borders = {null, "border_black", "border_white", "b_01", "b_04", "b_15", "b_09"};

    public enum FRAME_TYPE {
        FRAME_NONE, FRAME_SHADOW, FRAME_OVERLAY1, FRAME_OVERLAY2, FRAME_OVERLAY3, FRAME_COMMON
    }

    public BestBorderBarView(Context context, int frameIndex, int height) {
        super(context);
        this.context = context;
        this.frameIndex = frameIndex;
        this.initialHeight = height;
        initViews(context);
    }

    public interface BorderChangeListener {
        public void onBorderChanged(BorderRes preBorderRes, BorderRes nextBorderRes, int index);

        public void onCloseClicked();
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_selector_frame, this, true);

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.ly_root);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rl.getLayoutParams();

        // The bar is never shorter than 70dp in pixels; a requested height above that is used as
        // is.
        int minHeight = DensityUtil.dip2px(this.context, 70.0F);
        if (this.initialHeight > minHeight) {
            lp.height = this.initialHeight;
        } else {
            lp.height = minHeight;
        }

        // barHeight also sizes the function area and the adapter's cells, so it must be set before
        // initAdapter runs.
        this.barHeight = lp.height;
        rl.setOnClickListener(new BarViewClickListener(this));
        rl = (RelativeLayout) findViewById(R.id.function_area);
        RelativeLayout.LayoutParams areaLp = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        areaLp.height = barHeight;
        findViewById(R.id.layout_close).setOnClickListener(new BarCloseClickListener(this));

        borderManager = BorderStore.getInstance(context);
        listView = (WBHorizontalListView) findViewById(R.id.horizontalListView22);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new BorderFrameAdapter(getContext(), barHeight);
        // Starts with FRAME_COMMON and borderIndex -1, so the cell at frameIndex shows its plain
        // selected cover.
        adapter.update(frameIndex, FRAME_TYPE.FRAME_COMMON, borderIndex);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        selectBorder(position);
    }

    /**
     * Only stores the reference; the rebuilt adapter takes its own store from
     * BorderStore.getInstance.
     */
    public void setManager(BorderStore shapeManager) {
        this.borderManager = shapeManager;
        initAdapter();
    }

    public BorderChangeListener borderListener;

    public void setOnBorderChangedListener(BorderChangeListener listener) {
        borderListener = listener;
    }

    /**
     * Reports a plain selection as (tapped resource, null, frameIndex); nothing is sent when no
     * listener is set or the resource is not a BorderRes.
     */
    private void notifyBorderChanged(WBRes preRes) {
        if (borderListener != null) {
            if (preRes instanceof BorderRes) {
                borderListener.onBorderChanged((BorderRes) preRes, null, frameIndex);
            }
        }
    }

    /**
     * Detaches the adapter and recycles the icon bitmaps of every tracked cell; selectBorder reads
     * adapter, so this must be the last call on the view.
     */
    public void release() {
        if (this.borderManager != null) {
            this.borderManager = null;
        }
        if (this.listView != null) {
            this.listView.setAdapter(null);
            this.listView = null;
        }
        if (this.adapter != null) {
            this.adapter.clearHolders();
        }

        this.adapter = null;
    }

    /**
     * Looks up the tapped resource in the adapter's store, then either steps its sub-border list
     * or reports it directly, and finally redraws the list with the new type and step.
     */
    public void selectBorder(int index) {
        BorderStore borderManage = adapter.getBorderManager(context);
        WBRes preRes = borderManage.getRes(index);
        FRAME_TYPE preFrameType = getFrameType(preRes);
        // Tapping a new item restarts its cycle, and tapping the same item keeps stepping: two
        // taps on a special item give borderIndex 0, then 1.
        if (index != frameIndex) {
            borderIndex = -1;
        }
        frameIndex = index;
        if (preFrameType == FRAME_TYPE.FRAME_SHADOW) {
            cycleBorder(shadowBorders, preRes);
        } else if (preFrameType == FRAME_TYPE.FRAME_OVERLAY1) {
            cycleBorder(overlay1Borders, preRes);
        } else if (preFrameType == FRAME_TYPE.FRAME_OVERLAY2) {
            cycleBorder(overlay2Borders, preRes);
        } else if (preFrameType == FRAME_TYPE.FRAME_OVERLAY3) {
            cycleBorder(overlay3Borders, preRes);
        } else {
            notifyBorderChanged(preRes);
        }
        adapter.update(index, preFrameType, borderIndex);
    }

    /**
     * Names are compared ignoring case, so "Border_Shadow" also matches; any other name counts as
     * a common frame.
     */
    private FRAME_TYPE getFrameType(WBRes res) {
        if (res.getName().compareToIgnoreCase("border_shadow") == 0) {
            return FRAME_TYPE.FRAME_SHADOW;
        } else if (res.getName().compareToIgnoreCase("border_overlay1") == 0) {
            return FRAME_TYPE.FRAME_OVERLAY1;
        } else if (res.getName().compareToIgnoreCase("border_overlay2") == 0) {
            return FRAME_TYPE.FRAME_OVERLAY2;
        } else if (res.getName().compareToIgnoreCase("border_overlay3") == 0) {
            return FRAME_TYPE.FRAME_OVERLAY3;
        }
        return FRAME_TYPE.FRAME_COMMON;
    }

    /**
     * Advances borderIndex through names and reports (tapped resource, next border, frameIndex) to
     * the listener.
     */
    private void cycleBorder(String[] names, WBRes preRes) {
        BorderStore borderManage = adapter.getBorderManager(context);
        // Wraps after the last name: with the nine shadowBorders, borderIndex 8 becomes 0 and the
        // next border is null, matching the null first entry.
        if (borderIndex + 1 >= names.length) {
            borderIndex = 0;
            BorderRes nextBorderRes = null;
            if (borderListener != null) {
                borderListener.onBorderChanged((BorderRes) preRes, nextBorderRes, frameIndex);
            }
        } else {
            borderIndex++;
            BorderRes nextBorderRes = null;
            if (borderListener != null) {
                // A null slot reports no next border; other slots are looked up by name in the
                // store. borderIndex advances even when no listener is set.
                if (names[borderIndex] != null) {
                    nextBorderRes = (BorderRes) borderManage.findByName(names[borderIndex]);
                }
                borderListener.onBorderChanged((BorderRes) preRes, nextBorderRes, frameIndex);
            }
        }
    }
}
