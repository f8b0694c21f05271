package com.miribex.libpip.widget.background;

import android.view.View;
import android.widget.AdapterView;

import org.obvivex.lib.resource.WBRes;

class AdapterItemClickListener implements AdapterView.OnItemClickListener {
	final CollageBackgroundView owner;

	AdapterItemClickListener(CollageBackgroundView view) {
		owner = view;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position,
			long arg3) {
		// Does nothing until both a listener and adapter2 exist. The second strip's items are
		// applied as they are, so it passes no first-strip position (1 none, 2 blur).
		if (owner.listener != null && owner.adapter2 != null) {
			owner.listener.onBgResSelected((WBRes) owner.adapter2
					.getItem(position), -1);
		}
	}
}
