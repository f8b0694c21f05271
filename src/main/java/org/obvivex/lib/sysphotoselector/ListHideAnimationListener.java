/*
 * Completes the closing of the album list after its hide animation finishes. It clears the
 * animation, makes the list invisible, and shows the title layout again when there is no drop
 * arrow, or resets the arrow icon when there is one.
 */
package org.obvivex.lib.sysphotoselector;

import android.view.View;
import android.view.animation.Animation;

class ListHideAnimationListener implements Animation.AnimationListener {
	final PhotoSelectorActivity activity;

	ListHideAnimationListener(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		// The list view may already be gone by the time the animation ends; in that case nothing
		// is touched.
		if (activity.albumListView == null)
			return;
		activity.albumListView.clearAnimation();
		activity.albumListView.setVisibility(View.INVISIBLE);
		if (activity.hasDropArrow == false) {
			View viewTitle = activity.findViewById(IdRes.top_title_layout);
			viewTitle.setVisibility(View.VISIBLE);
		} else {
			activity.dropArrowView.setImageResource(DrawableIds.drop_down);
		}
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public void onAnimationStart(Animation arg0) {
	}
}
