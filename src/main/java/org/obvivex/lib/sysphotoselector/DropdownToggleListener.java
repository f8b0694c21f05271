/*
 * Opens or closes the album dropdown on a click, with albumListShown choosing the branch. The
 * first open has no adapter yet, so it starts an album load whose callback hands the albums to the
 * activity. A later open shows the existing list at once. Closing hides the list and puts the
 * selected album's name back in the title.
 */
package org.obvivex.lib.sysphotoselector;

import android.os.Build;
import android.view.View;

import org.obvivex.lib.service.AlbumProvider;
import org.obvivex.lib.service.AlbumLoader;
import org.obvivex.lib.service.MediaLoadManager;

class DropdownToggleListener implements View.OnClickListener {
	final PhotoSelectorActivity activity;

	DropdownToggleListener(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called when toggled the album selecting tab
	 * */
	@Override
	public void onClick(View v) {
		if (activity.albumListShown == false) {
			activity.albumListShown = true;
			activity.showLoading();
			if (null == activity.albumAdapter) {
				// On SDK 10 and below, AlbumLoader runs with LoadCallback; on newer versions, the
				// MediaLoadManager singleton runs with LoadCallbackWithStop, which destroys it
				// after delivery.
				if (Build.VERSION.SDK_INT <= 10) {
					AlbumProvider pvd = new AlbumProvider();
					AlbumLoader loader = new AlbumLoader(activity.getLoaderContext(), pvd);
					loader.setListener(new LoadCallback(this));
					loader.startLoading();
				} else {
					AlbumProvider pvd = new AlbumProvider();
					MediaLoadManager
							.init(activity, pvd);
					MediaLoadManager loader = MediaLoadManager.getInstance();
					loader.setListener(new LoadCallbackWithStop(this));
					loader.load();
				}
			} else {
				activity.albumListView.setVisibility(View.VISIBLE);
				activity.hideLoading();
				if (activity.hasDropArrow == false) {
					View viewTitle = activity
							.findViewById(IdRes.top_title_layout);
					viewTitle.setVisibility(View.INVISIBLE);
				} else {
					activity.dropArrowView.setImageResource(DrawableIds.drop_up);
				}
				activity.animateAlbumListIn();
			}
			activity.onAlbumListOpened();
		} else {
			activity.albumListShown = false;
			activity.hideAlbumList();
			activity.dropArrowView.setImageResource(DrawableIds.drop_down);
			// The adapter can still be null, or the stored index out of range, if the list is
			// closed before albums load; the exception is printed and the title keeps its text.
			try {
				String sName = activity.albumAdapter
						.getAlbumName(activity.selectedAlbumIndex);
				activity.albumNameView.setText(sName);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}
