/*
 * Horizontal list of lens filter resources. The constructor inflates the layout, finds the list
 * and immediately loads every resource from a lens resource provider into a new item adapter. A
 * tap looks up the resource at the tapped index from that same provider and passes it to the
 * selection listener. release detaches the adapter, recycles its bitmaps and drops the list and
 * provider references.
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
import app.lens.resource.LensResourceProvider;

import org.obvivex.lib.filter.gpu.GPUFilterType;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

public class ViewTemplateFilter extends FrameLayout implements AdapterView.OnItemClickListener{
	
	private OnTemplateFilterSelectedListener listener;
	
	public interface OnTemplateFilterSelectedListener{
		public void onTemplateSelected(WBRes res);
	}
		
	private WBHorizontalListView listView;
	
	private LensResourceProvider templates;
	
	public ViewTemplateFilter(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResLayout.pip_view_template_filter, this, true);
		listView = (WBHorizontalListView)findViewById(ViewIds.hrzList);
		
		loadTemplates();
	}
	 
	/**
	 * The provider is created once and reused. Resources are copied out by index 0 to count-1, so
	 * adapter index i matches provider index i, which onItemClick relies on.
	 */
	private void loadTemplates(){
		if(templates == null){
			templates = new LensResourceProvider(getContext());
		}
		int count = templates.getCount();
		WBRes[] res = new WBRes[count];
		for(int i=0; i<count; i++){
			res[i] = templates.getRes(i);
		}
		
		// The old adapter's bitmaps are recycled before it is replaced, so bitmaps from a previous
		// load are not left behind.
		if(adapter != null){
			adapter.recycleBitmaps();
		}
		adapter = null;
		listView.setVisibility(VISIBLE);
		adapter = new CollageItemAdapter(this.getContext(), res);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	
	/**
	 * Order matters: the list drops the adapter before its bitmaps are recycled, so the list does
	 * not keep a recycled adapter.
	 */
	public void release(){
		if(templates != null) templates = null;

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
		// res stays null once release has cleared the provider, and the listener still receives
		// that null.
		WBRes res = null;
		if(templates != null){
			res = templates.getRes(arg2);
		}
		
		if(listener != null){
			listener.onTemplateSelected(res);
		}
	}

	public void setOnTemplateFilterSeletorListener(OnTemplateFilterSelectedListener onFilterSeletorListener) {
		this.listener = onFilterSeletorListener;
	}

	CollageItemAdapter adapter;

	private GPUFilterType filterType = null;

}
