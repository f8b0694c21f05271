/*
 * Lets the activity run beforeFinish before it is finished, so any cleanup there comes before
 * finish.
 */
package org.obvivex.lib.sysphotoselector;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

	final PhotoSelectorActivity activity;

	ExitClickListener(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Finishes the activity when clicked
	 * */
	@Override
	public void onClick(View v) {
		activity.beforeFinish();
		activity.finish();
	}
}
