/*
 * Horizontal template picker with cancel and sure buttons. The constructor inflates the layout and
 * wires both buttons, but the list stays empty until setManager supplies a style list and builds
 * the adapter. Taps and selectTemplate both mark a position in the adapter and report that entry's
 * icon bitmap, resource and index to the listener. The tackBackground flag reaches the adapter
 * only when one is built, so setBlnIsTackBackground after setManager shows no effect until the
 * next setManager.
 */
package com.miribex.libpip.widget.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import app.lens.resource.PipStyleList;
import app.lens.resource.ResourceGroup;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

public class ViewTemplateHorizonList extends FrameLayout implements AdapterView.OnItemClickListener {
	String tag="CollageTemplateBarView";
	public interface OnTemplateChangedListener{
		void onTemplateChanged(Bitmap bitmap, WBRes res, int pos);
		void onCancel();
		void onSure();
	}
		
	private WBHorizontalListView templateList;
	
	private PipStyleList manager;

	public OnTemplateChangedListener listener;
	CollageItemAdapter adapter;
	private ImageView sureButton;
	private ImageView cancelButton;
	/**
	 * Defaults to true. It is handed to the adapter's setShowFrame each time the templates load.
	 */
	boolean tackBackground = true;
	
	public ViewTemplateHorizonList(Context context, AttributeSet attrs,boolean tackBackground) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResLayout.pip_view_collage_template, this, true);
		templateList = (WBHorizontalListView)findViewById(ViewIds.templateList);
		cancelButton = (ImageView) findViewById(ViewIds.frame_cancel);
		cancelButton.setOnClickListener(new HorizonCancelClickListener(this));
		sureButton = (ImageView) findViewById(ViewIds.frame_sure);
		sureButton.setOnClickListener(new HorizonSureClickListener(this));


		// Stored after the buttons are wired. Only loadTemplates reads it, and the constructor
		// never calls loadTemplates.
		this.tackBackground=tackBackground;
	}
    
	/**
	 * Requires a non-null manager, which setManager guarantees. Adapter row i holds
	 * manager.getRes(i), which onItemClick and selectTemplate both depend on.
	 */
	private void loadTemplates(){
		int count = manager.getCount();
		WBRes[] res = new WBRes[count];
		for(int i=0; i<count; i++){
			res[i] = manager.getRes(i);
		}
		
		// Recycles the old adapter's bitmaps before a new manager's templates replace it.
		if(adapter != null){
			adapter.recycleBitmaps();
		}
		adapter = null;
		adapter = new CollageItemAdapter(this.getContext(), res);
		adapter.setItemSize(75, 65, 65);
		adapter.setBorderColor(Color.parseColor("#e94954"));
		adapter.setBorderWidth(10.0F);
		// The border color, border width and frame flag are set before the adapter is attached, so
		// the list draws its first rows with them.
		adapter.setShowFrame(tackBackground);
		templateList.setAdapter(adapter);
		templateList.setOnItemClickListener(this);
	}
	
	public void release(){
		if(manager != null) manager = null;

		if(templateList != null){
			templateList.setAdapter(null);
			templateList = null;
		}
		if(adapter != null){
			adapter.recycleBitmaps();
		}
		adapter = null;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

		// Taps arrive only after loadTemplates has set this view as the item-click listener, so
		// adapter and manager exist here. The adapter selection moves before the listener is told.
		adapter.setSelectedPosition(arg2);
		
		WBRes res = manager.getRes(arg2);
		if(listener != null){
			listener.onTemplateChanged(res.getIconBitmap(), res, arg2);
		}
	}

	public void setBlnIsTackBackground(boolean blnIsTackBackground){
		this.tackBackground=blnIsTackBackground;
	}

	public void setManager(PipStyleList m){
		// A null list is ignored, so the current manager and adapter stay as they are.
		if(m == null) {
			return;
		}
		this.manager = m;
		loadTemplates();
	}

	public void setOnTemplateChangedListener(OnTemplateChangedListener onFilterSeletorListener) {
		this.listener = onFilterSeletorListener;
	}

	/**
	 * Only moves the adapter's highlight; unlike a tap, it does not notify the listener. Before
	 * setManager the call is ignored.
	 */
	public void setPos(int position) {
		if(adapter!=null) {
			adapter.setSelectedPosition(position);
		}
	}
		/**
		 * Does nothing before setManager has created an adapter. A match on the back picture path (getLocalPath) selects
		 * that entry, notifies the listener and ends the scan.
		 */
		public void selectTemplate(String name){
				if(adapter!=null){
					adapter.notifyDataSetChanged();
					// manager is non-null here because an adapter exists only after setManager.
					// With count 0 the loop never runs and the listener hears nothing.
					int count = manager.getCount();
					try {
						new ResourceGroup();
						for (int i = 0; i < count; i++) {
							WBRes res  = manager.getRes(i) ;
							// Each resource must be a ResourceGroup, and name must be non-null. A
							// failed cast or a NullPointerException from equals is caught below.
							// The match test runs before the last-index tests, so a match on the
							// final entry wins over both fallbacks.
							if (name.equals(((ResourceGroup) res).getLocalPath())) {
								adapter.setSelectedPosition(i);
								res = manager.getRes(i);
								if(listener != null){
									listener.onTemplateChanged(res.getIconBitmap(), res, i);
								}
								break;
							} else if (i == count - 1 && name.equals("back")) {
								// with no match, "back" keeps the current selection, any other name falls back to item 3
								int currentPosition = adapter.getSelectedPosition();
								adapter.setSelectedPosition(currentPosition);
								res = manager.getRes(currentPosition);
								if(listener != null){
									listener.onTemplateChanged(res.getIconBitmap(), res, currentPosition);
								}
							} else if (i == count - 1) {
								// Worked case: with 6 entries and name "x" matching none, i
								// reaches 5 and entry 3 is selected and reported. An exception
								// from getRes(3) is caught below.
								adapter.setSelectedPosition(3);
								res = manager.getRes(3);
								if(listener != null){
									listener.onTemplateChanged(res.getIconBitmap(), res, 3);
								}

							}
						}
					} catch (Exception e) {
						// Exceptions are only printed. A selection made before the throw stays in
						// place, and the listener may already have been called.
						e.printStackTrace();
					}
				}
		}
}
