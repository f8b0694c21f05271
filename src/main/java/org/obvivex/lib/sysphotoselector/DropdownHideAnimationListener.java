package org.obvivex.lib.sysphotoselector;

import android.view.View;
import android.view.animation.Animation;

class DropdownHideAnimationListener implements Animation.AnimationListener {
	final AlbumItemClickListener owner;

	DropdownHideAnimationListener(AlbumItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		// Clearing the flag first means the next toggle click takes its open path.
		owner.activity.albumListShown = false;
		owner.activity.albumListView.clearAnimation();
		owner.activity.albumListView.setVisibility(View.INVISIBLE);
		// Without a drop arrow, the title layout is what was hidden when the list opened, so it is
		// shown again here; with an arrow, only the arrow icon is reset.
		if (owner.activity.hasDropArrow == false) {
			View viewTitle = owner.activity
					.findViewById(IdRes.top_title_layout);
			viewTitle.setVisibility(View.VISIBLE);
		} else {
			owner.activity.dropArrowView.setImageResource(DrawableIds.drop_down);
		}
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public void onAnimationStart(Animation arg0) {
	}
}
