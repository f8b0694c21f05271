/*
 * Shows the PIP activity's bottom popup and plays the given slide animation on it.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.view.View;
import android.view.animation.TranslateAnimation;

class ShowAnimationRunnable2 implements Runnable
{
    final PIPActivity activity;
    final TranslateAnimation animation;
    
	ShowAnimationRunnable2(PIPActivity activity, TranslateAnimation animation)
	{
		this.activity = activity;
		this.animation = animation;
	}
	  
	public void run()
	{
		// The popup is made visible before the animation starts, so the slide can be seen.
		this.activity.bottomDialogView.setVisibility(View.VISIBLE);
		this.activity.bottomDialogView.startAnimation(this.animation);
	}
}
