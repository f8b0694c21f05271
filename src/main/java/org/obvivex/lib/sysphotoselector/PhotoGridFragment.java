/*
 * Shows a list of ImageMediaItem in a GridView, choosing a single- or multi-select layout and
 * sizing cells from screen size, column count and spacing. The host configures context, mode,
 * columns, spacing and listener, then calls setImages, which builds a fresh PhotoGridAdapter wired
 * to a GridItemCallback. If the view doesn't exist yet, onCreateView later attaches that stored
 * adapter. Taps flow from the adapter through GridItemCallback to the listener, and scroll-state
 * changes flow through GridScrollListener into computeScrollOffset. stopLoading runs before each
 * new adapter and on destroy, clearing and pausing the old cells.
 */
package org.obvivex.lib.sysphotoselector;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.List;

import lib.base.common.util.DensityUtil;

import org.obvivex.lib.service.ImageMediaItem;

/**
 * 图片列表
 *
 */
public class PhotoGridFragment extends Fragment implements
        AdapterView.OnItemClickListener {

    private Context context;
    private List<ImageMediaItem> items;
    private boolean singleMode = false;

    private int thumbWidth = 0;
    /**
     * Must stay positive, because the cell width is divided by it.
     */
    private int columnCount = 4;
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;
    private GridView gridView;
    PhotoGridAdapter adapter;
    PhotoSelectListener listener;
    PhotoGridAdapter.PhotoItemListener adapterListener;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        try {
            // Without arguments, getArguments() returns null, the exception is caught, and
            // thumbWidth stays 0.
            thumbWidth = getArguments().getInt("thumbPicWidth");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A context set by setContext wins; otherwise the activity is used, which the size
        // calculation below needs.
        if (context == null) {
            context = getActivity();
        }
        View rootView;
        // singleMode must be set before the view is created; changing it afterwards doesn't swap
        // the layout.
        if (singleMode) {
            rootView = inflater.inflate(LayoutIds.single_image_grid_fragment,
                    container, false);
        } else {
            rootView = inflater.inflate(LayoutIds.mult_image_grid_fragment,
                    container, false);
        }
        gridView = (GridView) rootView
                .findViewById(IdRes.gridView);
        gridView.setNumColumns(columnCount);
        gridView.setVerticalSpacing(verticalSpacing);
        gridView.setHorizontalSpacing(horizontalSpacing);


        // Reuses the adapter setImages built before the view existed. Only when there is none is
        // an empty one made here, with adapterListener, which is null until setImages runs.
        if (adapter == null) {
            adapter = new PhotoGridAdapter(getActivity(), adapterListener, singleMode);
            adapter.registerDataSetObserver(new GridDataObserver());

        }

        adapter.setGridView(gridView);
        int width = DensityUtil.getScreenWidth(context);
        int height = DensityUtil.getScreenHeight(context);
        // Integer division throughout. With width 1080, spacing 8 and 4 columns, the width is
        // (1080 - 8 * 5) / 4 = 260. With height 1920, the height is (1920 / 260 + 2) * 4 + 3 = (7
        // + 2) * 4 + 3 = 39. itemWidth must be nonzero, or the height line throws
        // ArithmeticException.
        int itemWidth = (width - horizontalSpacing * (columnCount + 1)) / columnCount;
        int itemHeight = (height / itemWidth + 2) * columnCount + 3;

        adapter.setItemSize(itemWidth, itemHeight);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(new GridScrollListener(this));
        gridView.setOnTouchListener(new GridTouchListener(this));
        return rootView;
    }

    /**
     * Clears and pauses the current cells before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        stopLoading();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static PhotoGridFragment newInstance(int thumbWidth) {
        PhotoGridFragment fragment = new PhotoGridFragment();
        Bundle args = new Bundle();
        args.putInt("thumbPicWidth", thumbWidth);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Adds how far the first visible child sits above the top to that child's adapter position
     * times its height, assuming all rows are the same height. For example, position 8, height 260
     * and top -40 give 40 + 8 * 260 = 2120. Returns 0 with no children. gridView is read directly,
     * so onCreateView must have run.
     */
    public int computeScrollOffset() {
        // 计算ScrollY
        View c = gridView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = gridView.getFirstVisiblePosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }

    /**
     * Before the view exists, only the field changes and onCreateView applies it later;
     * afterwards, the grid and the cell size update at once.
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;

        if (gridView != null) {
            gridView.setNumColumns(columnCount);
            if (adapter != null) {

                int width = DensityUtil.getScreenWidth(context);
                int height = DensityUtil.getScreenHeight(context);
                int itemWidth = (width - horizontalSpacing * (columnCount + 1)) / columnCount;
                int itemHeight = (height / itemWidth + 2) * columnCount + 3;

                adapter.setItemSize(itemWidth, itemHeight);

            }
        }
    }


    /**
     * Read by onCreateView and setImages, so it only takes effect if set before those run.
     */
    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    /**
     * Doesn't recompute cell size; the next setImages or setColumnCount call does.
     */
    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        if (gridView != null) {
            gridView.setVerticalSpacing(verticalSpacing);
            gridView.setHorizontalSpacing(horizontalSpacing);
        }
    }

    public void startLoading() {
        if (adapter != null) {
            adapter.startLoading();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }

    public interface PhotoSelectListener {
        public void onImageClick(ImageMediaItem item);

        /**
         * Called with a null imgView when it comes through GridItemCallback.
         */
        public void onImageLongClick(ImageMediaItem item, View imgView);

        public void onScrollOffsetChanged(int offset);
    }


    public void setPhotoSelectListener(PhotoSelectListener listener) {
        this.listener = listener;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Replaces the adapter outright rather than updating the old one. The old cells are cleared
     * and paused first, then a new adapter with a fresh callback gets the list. Needs a non-null
     * context, from setContext or onCreateView, because the adapter builds a LayoutInflater from
     * it.
     */
    public void setImages(List<ImageMediaItem> images, boolean reset) {
        stopLoading();
        items = images;
        adapterListener = new GridItemCallback(this);

        adapter = new PhotoGridAdapter(context, adapterListener, singleMode);

        adapter.setGridView(gridView);

       adapter.registerDataSetObserver(new GridDataObserver());
        adapter.setItems(images);

        // Without a view, only the adapter is stored; onCreateView attaches it and sets its cell
        // size.
        if(gridView!=null) {
            gridView.setAdapter(adapter);
            gridView.setNumColumns(columnCount);
            gridView.setVerticalSpacing(verticalSpacing);
            gridView.setHorizontalSpacing(horizontalSpacing);
            int width = DensityUtil.getScreenWidth(context);
            int height = DensityUtil.getScreenHeight(context);
            int itemWidth = (width - horizontalSpacing * (columnCount + 1)) / columnCount;
            int itemHeight = (height / itemWidth + 2) * columnCount + 3;

            adapter.setItemSize(itemWidth, itemHeight);
        }



    }

    public void stopLoading() {
        if (adapter != null) {
            adapter.stopLoading();
        }
    }

    /**
     * Registered on every adapter built here. Both callbacks are empty, so data changes cause
     * nothing in the fragment.
     */
    class GridDataObserver extends DataSetObserver {

        @Override
        public void onInvalidated() {

        }

        @Override
        public void onChanged() {

        }
    }



}
