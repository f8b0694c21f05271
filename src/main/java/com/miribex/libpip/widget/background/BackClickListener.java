/*
 * Back-button handler: hides colorLayout and shows the first strip again, reversing the switch
 * made when a second strip opens.
 */
package com.miribex.libpip.widget.background;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final CollageBackgroundView owner;

	BackClickListener(CollageBackgroundView view) {
		owner = view;
	}

	@Override
	public void onClick(View v) {
		owner.colorLayout.setVisibility(View.INVISIBLE);
		owner.horizontalListView1.setVisibility(View.VISIBLE);
	}
}
