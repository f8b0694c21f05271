/*
 * Horizontal list of basic collage frame borders. The constructor inflates the layout and
 * immediately fills the list from a frame border manager through a new item adapter. A tap marks
 * that row selected in the adapter, then reports the manager's resource at the same index to the
 * frame listener. release detaches the adapter, recycles its bitmaps and drops the list and
 * manager references.
 */
package com.miribex.libpip.widget.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

import com.miribex.libpip.frame.res.FrameBorderManager;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

public class ViewTemplateFrame extends FrameLayout implements AdapterView.OnItemClickListener {

	public interface OnTemplateFrameSelectedListener{
		public void onFrameSelected(WBRes res);
	}
		
	private WBHorizontalListView listView;
	
	private FrameBorderManager frameManager;
	
	private OnTemplateFrameSelectedListener listener;
	CollageItemAdapter adapter;
	
	public ViewTemplateFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResLayout.pip_view_template_frame, this, true);
		listView = (WBHorizontalListView)findViewById(ViewIds.frameList);
		loadFrames();
	}
	
	/**
	 * The manager is created once with the BASIC collage type. Resources are copied by index, so
	 * adapter row i holds frameManager.getRes(i), the same lookup onItemClick uses.
	 */
	private void loadFrames(){
		
		if(frameManager == null){
			frameManager = new FrameBorderManager(getContext(), FrameBorderManager.CollageType.BASIC);
		}
		
		int count = frameManager.getCount();
		WBRes[] res = new WBRes[count];
		for(int i=0; i<count; i++){
			res[i] = frameManager.getRes(i);
		}
		
		// Bitmaps of any previous adapter are recycled before a new adapter replaces it.
		if(adapter != null){
			adapter.recycleBitmaps();
		}
		adapter = null;
		adapter = new CollageItemAdapter(this.getContext(), res);
		// The item sizes are set before the adapter is attached to the list.
		adapter.setItemSize(65,55,55);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	
	public void release(){
		if(frameManager != null) frameManager = null;

		if(listView != null){
			listView.setAdapter(null);
			listView = null;
		}
		if(adapter != null){
			adapter.recycleBitmaps();
		}
		adapter = null;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

		// Taps arrive only after loadFrames has attached this view as the item-click listener, so
		// adapter exists here unless release has run.
		adapter.setSelectedPosition(arg2);
		
		WBRes res = null;
		// After release clears the manager, res stays null and that null still reaches the
		// listener.
		if(frameManager != null){
			res = frameManager.getRes(arg2);
		}
		
		if(listener != null){
			listener.onFrameSelected(res);
		}
	}

	public void setOnTemplateFrameSeletorListener(OnTemplateFrameSelectedListener onFrameSeletorListener) {
		this.listener = onFrameSeletorListener;
	}

}
