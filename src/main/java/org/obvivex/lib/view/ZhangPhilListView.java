/*
 * A ListView whose over-scroll allowance depends on scroll direction, which ListScrollListener
 * records in the package fields lastFirstVisible, isScrolling and isScrollingDown.
 */
package org.obvivex.lib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class ZhangPhilListView extends ListView{

	private int scrollThreshold;
	int lastFirstVisible = 0;
	boolean isScrolling = false;
	boolean isScrollingDown = false;
	
	private Context context;
	public ZhangPhilListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		computeScrollThreshold();
	}

	public ZhangPhilListView(Context context) {
		super(context);
		this.context=context;
		computeScrollThreshold();
	}
	
	@SuppressLint("NewApi")
	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
			int scrollY, int scrollRangeX, int scrollRangeY,
			int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		// While scrolling down, the vertical range is doubled and the over-scroll limit becomes
		// scrollThreshold instead of the framework's value.
		if (isScrollingDown) {
			return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
					scrollRangeX, (int) (scrollRangeY * 2f), maxOverScrollX,
					scrollThreshold, isTouchEvent);
		}
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
				scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
				isTouchEvent);
	}
	
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// The passed listener is replaced by a ListScrollListener, so direction tracking starts
		// only after some caller invokes this method.
		super.setOnScrollListener(new ListScrollListener(this));
	}

	private void computeScrollThreshold() {
		// Converts 150 dp to pixels, so a density of 2.0 gives 300 px.
		scrollThreshold = (int) (context.getResources().getDisplayMetrics().density * 150);
	}
}
