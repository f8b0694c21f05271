/*
 * A horizontal strip that lets the user pick a shape. It inflates its layout, sizes itself, and
 * fills a horizontal list with a ShapeAdapter over the shared ShapeCatalog. Taps go to
 * ShapeItemClickListener, which reads and writes this bar's adapter, listener and selectedIndex
 * fields directly, so those fields stay visible within the package. Call release when done to free
 * the icon bitmaps.
 */
package com.miribex.StylePhotoCartoonFrame.shape;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miribex.StylePhotoCartoonFrame.R;

import lib.base.common.util.DensityUtil;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

public class ViewShapeBar extends LinearLayout {
    private Context context;
    private FrameLayout listLayout;
    int selectedIndex = 0;
    int minHeight = 0;
    private int itemHeight = 0;

    /**
     * i is the initially selected position and height is a requested minimum bar height in pixels.
     * Both are stored before setupViews runs because it reads them.
     */
    public ViewShapeBar(Context context, int i, int height) {
        super(context);
        this.context = context;
        selectedIndex = i;
        minHeight = height;
        setupViews();
    }

    protected ShapeAdapter adapter;
    protected WBHorizontalListView listView;

    public static interface OnShapeSelectedListener {
        public void onShapeSelected(WBRes res, int i);
    }

    OnShapeSelectedListener listener;

    public void setOnShapeBarViewListener(OnShapeSelectedListener listener) {
        this.listener = listener;
    }


    public void setupViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_shape_bar, this, true);
        //动态设定高度
        LinearLayout root = findViewById(R.id.ly_root);
        LinearLayout.LayoutParams lp = (LayoutParams) root.getLayoutParams();
        // This local shadows the field, and the bar height is the larger of the requested height
        // and 70 dp converted by DensityUtil. For example, if 70 dp converts to 140 px, a request
        // of 120 gives 140 and a request of 200 gives 200.
        int minHeight = DensityUtil.dip2px(context, 70.0F);
        if (this.minHeight > minHeight) {
            lp.height = this.minHeight;
        } else {
            lp.height = minHeight;
        }
        // The same value becomes the list's height and the height of each row in ShapeAdapter.
        itemHeight = lp.height;

        listLayout = findViewById(R.id.hListView);
        lp = (LayoutParams) listLayout.getLayoutParams();
        lp.height = itemHeight;

        listView = findViewById(R.id.horizontalListView2);
        adapter = new ShapeAdapter(context, itemHeight);
        adapter.setSelectedIndex(selectedIndex);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ShapeItemClickListener(this));

    }

    /**
     * The list is detached from the adapter before the adapter's bitmaps are recycled. With the
     * adapter null, ShapeItemClickListener ignores later clicks.
     */
    public void release() {
        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }

        if (adapter != null) {
            adapter.recycleHolders();
            adapter = null;
        }
    }

}
