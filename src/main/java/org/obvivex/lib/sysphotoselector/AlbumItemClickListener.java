/*
 * Responds to a tap on a row of the album dropdown by showing that album's images in the
 * activity's photo grid fragment and then closing the dropdown. The album's image list comes from
 * the activity's album adapter; a camera placeholder may be put at its front, and the grid
 * fragment is created and attached on the first tap and only shown again on later taps. The tapped
 * album's name goes into the title view, and the disappear animation runs on the album list.
 * DropdownHideAnimationListener finishes the close when that animation ends. All shared state is
 * read from and written to PhotoSelectorActivity fields.
 */
package org.obvivex.lib.sysphotoselector;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import org.obvivex.lib.service.ImageMediaItem;
import lib.base.common.util.DensityUtil;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	final PhotoSelectorActivity activity;

	AlbumItemClickListener(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called when the photo album item is clicked
	 * */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// With no adapter, the position cannot be mapped to an album, so the tap is turned into a
		// click on the title layout instead.
		if (activity.albumAdapter == null) {
			activity.findViewById(IdRes.top_title_layout).performClick();
			return;
		}
		List<ImageMediaItem> fulls = (List<ImageMediaItem>) activity.albumAdapter
				.getItem(position);
		// The placeholder is inserted only when the first entry is not already a camera item, so
		// tapping the same album again adds no duplicate; an empty album gets no placeholder.
		if (activity.showCameraItem) {
			if (fulls.size() > 0) {
				ImageMediaItem first = (ImageMediaItem) fulls.get(0);
				if (!first.isCameraItem()) {
					ImageMediaItem item = new ImageMediaItem();
					item.setCameraItem(true);
					fulls.add(0, item);
				}

			}
		}
		activity.selectedAlbumIndex = position;
		if (activity.photoGridFragment == null) {
			activity.photoGridFragment = PhotoGridFragment
					.newInstance(DensityUtil.getScreenWidth(activity) / 3);
			activity.photoGridFragment.setSpacing(activity.horizontalSpacing, activity.verticalSpacing);
			activity.photoGridFragment.setColumnCount(activity.columnCount);
			activity.photoGridFragment.setSingleMode(true);
			activity.photoGridFragment.setContext(activity);
			activity.photoGridFragment.setPhotoSelectListener(activity);
			activity.photoGridFragment.setImages(fulls, false);
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			ft.add(IdRes.container, activity.photoGridFragment);
			ft.commit();

		} else {
			// Any load still running for the previous album is stopped before the new list is set.
			activity.photoGridFragment.stopLoading();
			activity.photoGridFragment.setContext(activity);
			activity.photoGridFragment.setImages(fulls, true);
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			ft.show(activity.photoGridFragment);
			ft.commit();
		}
		String sName = activity.albumAdapter
				.getAlbumName(position);
		activity.albumNameView.setText(sName);

		Animation localAnimation = AnimationUtils.loadAnimation(activity,
				AnimRes.disappear);
		activity.albumListView.startAnimation(localAnimation);
		localAnimation
				.setAnimationListener(new DropdownHideAnimationListener(this));
	}
}
