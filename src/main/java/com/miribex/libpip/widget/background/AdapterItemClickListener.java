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
		// Does nothing until both a listener and adapter2 exist. The position is within the second
		// strip.
		if (owner.listener != null && owner.adapter2 != null) {
			owner.listener.onBgResSelected((WBRes) owner.adapter2
					.getItem(position), position);
		}
	}
}
