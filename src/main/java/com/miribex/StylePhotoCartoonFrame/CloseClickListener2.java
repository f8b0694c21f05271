package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener
{
    final PIPActivity activity;
    
	CloseClickListener2(PIPActivity activity)
	{
		this.activity = activity;
	}
	  
	public void onClick(View view)
	{
		// The popup is hidden before the activity finishes.
		this.activity.bottomDialogView.setVisibility(View.GONE);
		this.activity.finish();
	}
}
