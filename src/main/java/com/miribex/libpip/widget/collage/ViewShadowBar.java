/*
 * Shows two seek bars, one for shadow color and one for shadow value, inflated from a layout. User
 * drags are forwarded to an OnShadowChangeListener as a code and a progress: 1 for the color bar,
 * 2 for the value bar. The setters move the bars from code and cache the values in shadowColor and
 * shadowValue. The resize area gets a click listener built with this bar.
 */
package com.miribex.libpip.widget.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

public class ViewShadowBar extends RelativeLayout{
	private SeekBar colorSeekBar;
	private SeekBar valueSeekBar;
	static String TAG = "ViewShadowBarView";
	private View resizeLayout;
	public ViewShadowBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ViewShadowBar(Context context){
		super(context);
		initView(context);
	}
	int shadowScale = 1;
	int shadowColor = 0;
	int shadowValue = 10;
	
	/**
	 * Only the value bar is toggled; the color bar stays usable. The Boolean is unboxed, so
	 * passing null throws NullPointerException.
	 */
	public void setEnable(Boolean enable){
		valueSeekBar.setEnabled(enable);
	}
	
	public void setOnSeekBarChangeListener(OnShadowChangeListener listener){
		this.listener = listener;
	}
	public void setShadowColorValue(int progre){
		shadowColor = progre;
		colorSeekBar.setProgress(shadowColor);
	}
	public void setShadowValue(int progre){
		shadowValue = progre;
		valueSeekBar.setProgress(progre);
	}
	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResLayout.pip_view_shadow_bar,this, true);
		resizeLayout = findViewById(ViewIds.layout_resize);
		resizeLayout.setOnClickListener(new ShadowBarClickListener(this));
		colorSeekBar = (SeekBar)findViewById(ViewIds.seekbarcolor);
		colorSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener());
		valueSeekBar = (SeekBar)findViewById(ViewIds.seekbarvalue);
		valueSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener());
	}

	/**
	 * Starts false, so setProgress calls made before any drag are not forwarded. Once a drag
	 * begins it stays true, because onStopTrackingTouch leaves it alone. After that, a setter call
	 * that changes progress is forwarded like a user drag.
	 */
	private boolean tracking = false;
	class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
		public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
			// Both conditions must hold. The cached shadowColor or shadowValue is updated only
			// when the change is forwarded.
			if (listener != null && tracking) {
				if (seekBar == colorSeekBar) {
					listener.onShadowChanged(1, progress);
					shadowColor = progress;
				}else if(seekBar == valueSeekBar) {
					listener.onShadowChanged(2, progress);
					shadowValue = progress;
				}	
			}
			
		}
		public void onStartTrackingTouch(SeekBar seekBar) {
			tracking = true;
		}

		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	}
	
	
	public OnShadowChangeListener listener;
	public interface OnShadowChangeListener{
		void onShadowChanged(int scale,int value);
	}
	
}
