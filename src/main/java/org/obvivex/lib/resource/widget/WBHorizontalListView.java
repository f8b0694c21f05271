/*
 * Every adapter item becomes a child at once, laid left to right and shifted left by a scroll
 * offset, and all children are rebuilt on any data change. Rebuilding reuses only the old view at
 * the same index as getView's convertView. A gesture detector turns drags into offset changes,
 * clamped against the content width from the last layout. It turns single taps into item clicks by
 * hit-testing the children's horizontal bounds.
 */
package org.obvivex.lib.resource.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A row of an adapter's item views that scrolls sideways; a tap on an item reaches the item click
 * listener.
 */
public class WBHorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Pixels of content scrolled out past the left edge; scrollToOffset keeps it between 0 and
     * contentWidth minus the view width.
     */
    private int offset;
    /**
     * Total width of all children as recorded by the last onLayout; it is zero before the first
     * layout, so scrolling then stays at 0.
     */
    private int contentWidth;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };
    private final GestureDetector gestures;

    public WBHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report the scroll and tap
                // that follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx is the previous x minus the current x, so dragging left by 30 px gives dx 30
                // and raises the offset by 30, showing items further right.
                scrollToOffset(offset + (int) dx);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Child bounds already include the offset subtracted in onLayout, so the raw
                    // event x compares directly. Child index i equals the adapter position because
                    // rebuild adds children in adapter order.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        offset = 0;
        rebuild();
    }

    private void rebuild() {
        // Old children are kept before removal so each can be handed back to getView at the same
        // index.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, i < old.length ? old[i] : null, this);
                LayoutParams params = child.getLayoutParams();
                // Children without layout params get wrap-content width and full height. Index -1
                // appends, and true suppresses a layout request per child in favour of the single
                // one below.
                addViewInLayout(child, -1, params != null ? params : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // A positive fixed width is exact; wrap, match or zero width is unspecified, so the
            // child takes its natural width.
            int childWidth = params.width > 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // A positive fixed height is exact, MATCH_PARENT gets this view's height exactly, and
            // anything else gets it as an upper bound.
            int childHeight = params.height > 0 ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, params.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            child.measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children sit top-aligned at their measured sizes. With offset 50 and widths 100 and 80,
        // the first spans -50 to 50 and the second 50 to 130, and contentWidth becomes 130 + 50 =
        // 180.
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        contentWidth = x + offset;
    }

    private void scrollToOffset(int wanted) {
        // The max is applied last, so content narrower than the view pins the offset at 0. With
        // contentWidth 180, width 120 and wanted 90, the result is min(90, 60) = 60.
        offset = Math.max(0, Math.min(wanted, contentWidth - getWidth()));
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        // Every event feeds the detector so taps still register while children hold the touch. Any
        // move, however small, makes this view take the rest of the gesture from the child.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    public View getSelectedView() {
        // No selection is tracked, so there is never a selected view.
        return null;
    }

    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < getChildCount()) {
            // A child's left plus the current offset is its unscrolled position, so this brings
            // its left edge to the view's left edge, subject to clamping.
            scrollToOffset(getChildAt(position).getLeft() + offset);
        }
    }
}
