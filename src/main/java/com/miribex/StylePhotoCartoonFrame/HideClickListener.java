package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

class HideClickListener implements View.OnClickListener
{
    final PIPActivity activity;
    
	HideClickListener(PIPActivity activity)
	{
		this.activity = activity;
	}
	  
	public void onClick(View view)
	{
		// Only the popup closes; the activity stays open.
		this.activity.bottomDialogView.setVisibility(View.GONE);
	}
}
