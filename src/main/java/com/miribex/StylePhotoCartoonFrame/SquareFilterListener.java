/*
 * Starts a filter on the SquareActivity image when a filter resource is chosen, showing the
 * progress dialog first; FilterFinishedListener closes that dialog when the filter completes.
 */
package com.miribex.StylePhotoCartoonFrame;

import com.miribex.libpip.filter.LibCollageFilterBarView;

import org.obvivex.lib.resource.WBRes;

class SquareFilterListener implements LibCollageFilterBarView.FilterBarListener
{
	final SquareActivity activity;

	SquareFilterListener(SquareActivity squareActivity)
	{
		activity = squareActivity;
	}

	@Override
	public void onHide()
	{
	}

	@Override
	public void onResourceSelected(WBRes res, String name, int index, int count)
	{
		// The dialog is shown before setFilter is called, so it is already up if the filter
		// finishes at once.
		activity.showProcessDialog();
		activity.sizeView.setFilter(res, new FilterFinishedListener(this));
	}
}
