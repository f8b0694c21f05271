/*
 * Maps a click in the first strip either to a listener callback or to opening the second strip.
 * Positions 0 and 1 are fixed; the later positions are laid out around backSize, which is the pack
 * folder count plus one for each of the manager's first two items whose picture file is missing.
 */
package com.miribex.libpip.widget.background;

import android.view.View;
import android.widget.AdapterView;

import app.sticker.download.ResourcePaths;

import com.miribex.libpip.manager.background.MyBkgManager;
import com.miribex.libpip.manager.style.MySytleManager;

import java.io.File;
import java.util.List;

import org.obvivex.lib.resource.WBRes;

class HorizontalItemClickListener implements AdapterView.OnItemClickListener {
	final CollageBackgroundView owner;

	HorizontalItemClickListener(CollageBackgroundView view) {
		owner = view;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position,
			long arg3) {
		// Reported first, before any position-specific handling, on every click while adapter1
		// exists.
		if (owner.listener != null && owner.adapter1 != null) {
			owner.listener.onFirstItemClick();
		}
		if (position == 0) {
			if (owner.listener != null) {
				owner.listener.onThirdItemClick();
			}
		} else if (position == 1) {
			if (owner.listener != null) {
				owner.listener.onSecondItemClick();
			}
		} else {
			List<File> files = MySytleManager.getFileList(ResourcePaths
					.getBackgroundPath(owner.context));
			// The number of pack folders in the background folder, or 0 when there are none.
			int backSize = 0;
			if (files != null && files.size() > 0) {
				backSize = files.size();
			}
			MyBkgManager bkgManager = MyBkgManager
					.getInstance(owner.context);
			if (bkgManager != null) {
				try {
					// Each missing picture adds one slot, and the slot at 4 + backSize (as counted
					// so far) starts that item's download. E.g. with 3 folders and both pictures
					// missing, position 8 downloads item 0 and position 9 item 1. Positions 5 to 7
					// open second strips typed by their position, 10 calls onFourthItemClick, 11
					// opens type 0, 12 opens type 2, and the others select adapter1's item.
					File f = new File(bkgManager.getItem(0)
							.getBackPic());
					if (!f.exists()) {
						backSize++;
						if (position == 4 + backSize
								&& owner.listener != null
								&& owner.adapter1 != null) {
							owner.listener.onBgResDownload(bkgManager
									.getItem(0));
							return;
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			// An exception in either lookup is printed and leaves backSize as it stood.
			try {
				File f = new File(bkgManager.getItem(1)
						.getBackPic());
				if (!f.exists()) {
					backSize++;
					if (position == 4 + backSize
							&& owner.listener != null
							&& owner.adapter1 != null) {
						owner.listener.onBgResDownload(bkgManager
								.getItem(1));
						return;
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (position > 4 && position < 5 + backSize) {
				owner.colorLayout.setVisibility(View.VISIBLE);
				owner.horizontalListView1
						.setVisibility(View.INVISIBLE);

				owner.adapter2 = new BackgroundAdapter(
						owner.context, position);
				owner.adapter2.setSizes(60, 48, 8);
				owner.adapter2.setShowText(false);
				owner.horizontalListView2.setAdapter(owner.adapter2);

			} else if (position == 5 + backSize) {
				if (owner.listener != null
						&& owner.adapter1 != null) {
					owner.listener.onFourthItemClick();
				}
			} else if (position == 5 + backSize + 1) {
				owner.colorLayout.setVisibility(View.VISIBLE);
				owner.horizontalListView1
						.setVisibility(View.INVISIBLE);

				// This type 0 strip keeps showText at its default of true, unlike the other second
				// strips.
				owner.adapter2 = new BackgroundAdapter(
						owner.context, 0);
				owner.adapter2.setSizes(60, 48, 8);
				owner.horizontalListView2
						.setAdapter(owner.adapter2);
			} else if (position == 5 + backSize + 2) {
				owner.colorLayout.setVisibility(View.VISIBLE);
				owner.horizontalListView1
						.setVisibility(View.INVISIBLE);

				owner.adapter2 = new BackgroundAdapter(
						owner.context, 2);
				owner.adapter2.setSizes(60, 48, 8);
				owner.horizontalListView2
						.setAdapter(owner.adapter2);
			} else {
				// The remaining positions, such as 2 to 4, report adapter1's item together with
				// its position.
				if (owner.listener != null
						&& owner.adapter1 != null) {
					owner.listener
							.onBgResSelected(
									(WBRes) owner.adapter1
											.getItem(position),
									position);
				}
			}
		}
	}
}
