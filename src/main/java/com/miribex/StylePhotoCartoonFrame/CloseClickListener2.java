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
		// 8 is View.GONE. The popup is hidden before the activity finishes.
		this.activity.bottomDialogView.setVisibility(8);
		this.activity.finish();
	}
}
