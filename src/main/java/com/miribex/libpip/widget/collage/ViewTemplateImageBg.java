/*
 * Image-background picker. The constructor inflates the layout and wires the back control, but the
 * list fills only when setBgImageManager supplies a resource manager. Taps mark the row selected
 * and report the manager's resource at that index to the listener. The back control calls the
 * listener's onBack.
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

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.manager.ResManager;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

public class ViewTemplateImageBg extends FrameLayout implements AdapterView.OnItemClickListener{
	
	OnTemplateImageBgSelectedListener listener;
	
	public interface OnTemplateImageBgSelectedListener{
		public void onImageSelected(WBRes res);
		public void onBack();
	}
	
	private View backView;
	private WBHorizontalListView listView;
	
	private ResManager bgManager;
	
	public ViewTemplateImageBg(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResLayout.pip_view_template_imgbg, this, true);
		listView = (WBHorizontalListView)findViewById(ViewIds.imgbgList);
        backView=findViewById(ViewIds.ly_back);
        backView.setOnClickListener(new ImageBgBackClickListener(this));
	}
	 
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

		// Taps arrive only after refresh has set this view as the item-click listener, so adapter
		// exists here.
		adapter.setSelectedPosition(arg2);
		
		WBRes res = null;
		// A null bgManager leaves res null, and the listener still receives that null.
		if(bgManager != null){
			res = bgManager.getRes(arg2);
		}
		
		if(listener != null){
			listener.onImageSelected(res);
		}
	}

	/**
	 * Each call rebuilds the adapter from the new manager. A null manager throws
	 * NullPointerException in refresh when getCount is called.
	 */
	public void setBgImageManager(ResManager bgManager) {
		this.bgManager = bgManager;
		refresh();
	}
	
	public void setOnTemplateImageBgSeletorListener(OnTemplateImageBgSelectedListener onImageBgSeletorListener) {
		this.listener = onImageBgSeletorListener;
	}
	
	/**
	 * Rebuilds from scratch: the old adapter's bitmaps are recycled and row i holds
	 * bgManager.getRes(i), matching the lookup in onItemClick.
	 */
	private void refresh(){
		int count = bgManager.getCount();
		WBRes[] res = new WBRes[count];
		for(int i=0; i<count; i++){
			res[i] = bgManager.getRes(i);
		}
		
		if(adapter != null){
			adapter.recycleBitmaps();
		}
		adapter = null;
		// The list is made visible again in case it was hidden before this rebuild.
		listView.setVisibility(VISIBLE);
		adapter = new CollageItemAdapter(this.getContext(), res);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	CollageItemAdapter adapter;
}
