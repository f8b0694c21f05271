/*
 * Panel that lists the colors from a ColorBgProvider in a horizontal list. A tap forwards the
 * provider's WBRes at that position to an OnColorBgSelectListener. Items are copied from the
 * provider in index order, so list position equals provider index. A back area gets a click
 * listener built with this panel.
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
import com.miribex.libpip.resource.background.ColorBgProvider;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

public class ViewTemplateColorBg extends FrameLayout implements AdapterView.OnItemClickListener{
	private WBHorizontalListView colorList;
	private View backView;
	private ColorBgProvider colorProvider;
	
	public ViewTemplateColorBg(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResLayout.pip_view_template_colorbg,this, true);
		
		colorList = (WBHorizontalListView) this.findViewById(ViewIds.colorbgList);
		backView = (View) findViewById(ViewIds.ly_back);
		backView.setOnClickListener(new ColorBgClickListener(this));
		loadColors();
	}

	/**
	 * The provider is created in the constructor, so res is normally the tapped item. If the
	 * provider were null, the listener would still be called, with null.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		WBRes res = null;
		if (colorProvider != null) {
			res = colorProvider.getItem(position);
		}
		if (listener != null) {
			listener.onColorSelected(res);
		}
	}

	OnColorBgSelectListener listener;

	CollageItemAdapter adapter;
	public interface OnColorBgSelectListener {
		public void onColorSelected(WBRes resItem);
		public void onNoneSelected();
	}
	public void setOnSizeColorBgSeletorListener(OnColorBgSelectListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Creates the provider once and reuses it on later calls. Every item is copied into an array
	 * for the adapter, and any previous adapter's bitmaps are recycled before it is replaced.
	 */
	private void loadColors(){
		if (colorProvider == null) {
			colorProvider = new ColorBgProvider();
		}
		int length = colorProvider.getCount();
		WBRes colorRess[] = new WBRes[length];
		for (int i = 0; i < length; i++) {
			colorRess[i] = colorProvider.getItem(i);
		}
		if (adapter != null) {
			adapter.recycleBitmaps();
		}
		adapter = null;
		// The list is made visible before its adapter is installed.
		colorList.setVisibility(View.VISIBLE);
		adapter = new CollageItemAdapter(getContext(), colorRess);
		adapter.setItemSize(50, 40, 40);
		colorList.setAdapter(adapter);
		colorList.setOnItemClickListener(this);
	}
}
