/*
 * Hosts two horizontal background strips. The first always gets a type 1 BackgroundAdapter, and
 * certain clicks on it hide that strip, show colorLayout and give the second strip an adapter of
 * another type, while the back view reverses the switch. Clicks on both strips are handled by the
 * package's listener classes, which read this view's fields directly and call
 * OnNewBgItemClickListener, in most cases only while the matching adapter is non-null.
 * clearAdapters detaches and recycles both adapters.
 */
package com.miribex.libpip.widget.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

import com.miribex.libpip.widget.collage.OnKeyEventListener;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

public class CollageBackgroundView extends FrameLayout implements
		OnKeyEventListener {
	View colorLayout;

	WBHorizontalListView horizontalListView1;
	BackgroundAdapter adapter1;
	WBHorizontalListView horizontalListView2;
	private View lyBack;

	BackgroundAdapter adapter2;

	OnNewBgItemClickListener listener;

	Context context;

	public CollageBackgroundView(Context context) {
		super(context);
		this.context = context;
		init(context);
	}

	@Override
	public boolean onKey(int keyCode, KeyEvent event) {
		// Never consumes a key event.
		return false;
	}

	/**
	 * Opens the second strip with the given position used as the adapter type, sized like the
	 * first strip but without text; any exception is only printed.
	 */
	public void setClickItem(int position) {
		try {
			colorLayout.setVisibility(View.VISIBLE);
			horizontalListView1.setVisibility(View.INVISIBLE);

			adapter2 = new BackgroundAdapter(context, position);
			adapter2.setSizes(60, 48, 8);
			adapter2.setShowText(false);
			horizontalListView2.setAdapter(adapter2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setOnNewBgItemClickListener(OnNewBgItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Recycles the previous first adapter's bitmaps before replacing it; init calls this, so
	 * horizontalListView1 has to be found before the call.
	 */
	public void loadDefaultAdapter() {
		if (adapter1 != null) {
			adapter1.recycleHolders();
		}
		adapter1 = new BackgroundAdapter(context, 1);
		adapter1.setSizes(60, 48, 8);

		horizontalListView1.setAdapter(adapter1);
	}

	private void init(Context context) {
		LayoutInflater layoutInflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(ResLayout.pip_view_image_bg_view, this, true);
		horizontalListView1 = (WBHorizontalListView) findViewById(ViewIds.horizontalListView1);
		horizontalListView1
				.setOnItemClickListener(new HorizontalItemClickListener(this));

		// Needs horizontalListView1 from the line above; the views found after this call are only
		// used once a click arrives.
		loadDefaultAdapter();

		horizontalListView2 = (WBHorizontalListView) findViewById(ViewIds.horizontalListView2);
		horizontalListView2
				.setOnItemClickListener(new AdapterItemClickListener(this));

		colorLayout = findViewById(ViewIds.color_layout);

		lyBack = findViewById(ViewIds.ly_back);
		lyBack.setOnClickListener(new BackClickListener(this));

	}

	public interface OnNewBgItemClickListener {
		public void onBgResDownload(WBRes res);

		public void onBgResSelected(WBRes res, int position);

		public void onFirstItemClick();

		public void onSecondItemClick();

		public void onThirdItemClick();

		public void onFourthItemClick();
	}

	public CollageBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
	}

	public CollageBackgroundView(Context context, AttributeSet attrs,
								int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context);
	}

	/**
	 * Each list loses its adapter before that adapter's bitmaps are recycled; nulling the fields
	 * also makes the click listeners skip every call that checks adapter1 or adapter2.
	 */
	public void clearAdapters() {
		if (adapter2 != null) {
			horizontalListView2.setAdapter(null);
			adapter2.recycleHolders();
		}
		adapter2 = null;

		if (adapter1 != null) {
			horizontalListView1.setAdapter(null);
			adapter1.recycleHolders();
		}
		adapter1 = null;
	}

}
