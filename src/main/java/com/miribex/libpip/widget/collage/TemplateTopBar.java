/*
 * Inflates a top bar layout into this LinearLayout and wires click listeners to its back and share
 * containers; each listener is built with this bar. setIsShowNewSaveBtn switches the share area
 * between a single new-style share view and the older text-plus-arrow pair. resizeButtons enlarges
 * the containers, icons and labels in place. A caller registers an OnTemplateTopBarListener, whose
 * callback takes a TemplateTopBarType naming the tapped action.
 */
package com.miribex.libpip.widget.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import lib.base.common.util.DensityUtil;

public class TemplateTopBar extends LinearLayout{
	private LinearLayout shareContainer;
	private View backContainer;
	private View shareText; // share text
	private View shareNextImage; // share next image

	private View shareTextNew;
	public TemplateTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public TemplateTopBar(Context context){
		super(context);
		initView(context);
	}

	/**
	 * Exactly one share presentation ends up visible: the new view alone, or the old text and
	 * arrow together. GONE rather than INVISIBLE takes the hidden views out of layout, so the
	 * share container sizes to the visible choice.
	 */
	public void setIsShowNewSaveBtn(boolean isNewSaveBtn) {
		if (isNewSaveBtn) {
			shareTextNew.setVisibility(VISIBLE);

			shareText.setVisibility(GONE);
			shareNextImage.setVisibility(GONE);
		} else {
			shareTextNew.setVisibility(GONE);
			shareText.setVisibility(VISIBLE);
			shareNextImage.setVisibility(VISIBLE);
		}
	}

	/**
	 * Inflating with attachToRoot true makes the layout's views children of this bar, so the
	 * findViewById calls below search inside it. Both constructors call this, so the view fields
	 * are looked up before any public method runs.
	 */
	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResLayout.pip_view_template_top_bar,this, true);

		this.backContainer = this.findViewById(ViewIds.ly_back_container);

		this.backContainer.setOnClickListener(new TopBackClickListener(this));

		this.shareContainer = (LinearLayout)this.findViewById(ViewIds.ly_share_container);

		this.shareContainer.setOnClickListener(new TopShareClickListener(this));

		this.shareText = this.findViewById(ViewIds.share_text);
		this.shareNextImage = this.findViewById(ViewIds.img_share_next);
		this.shareTextNew = this.findViewById(ViewIds.share_text_new); // share_text_new

	}

	/**
	 * Edits the existing layout params objects in place rather than installing new ones. The casts
	 * require both containers to sit in a FrameLayout and both icons in LinearLayouts; any other
	 * parent type throws ClassCastException. TextView.setTextSize(float) takes scaled pixels, so
	 * 18 means 18sp.
	 */
	public void resizeButtons(){
		FrameLayout.LayoutParams param = (FrameLayout.LayoutParams)this.findViewById(ViewIds.ly_back_container).getLayoutParams();
		param.height = DensityUtil.dip2px(getContext(), 80);

		param = (FrameLayout.LayoutParams)((LinearLayout)this.findViewById(ViewIds.ly_share_container)).getLayoutParams();
		param.height = DensityUtil.dip2px(getContext(), 80);

		LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams)((ImageView)this.findViewById(ViewIds.btBack)).getLayoutParams();
		pp.height= DensityUtil.dip2px(getContext(), 30);
		pp.width=DensityUtil.dip2px(getContext(), 30);

		((TextView)this.findViewById(ViewIds.txBack)).setTextSize(18);

		pp = (LinearLayout.LayoutParams)((ImageView)this.findViewById(ViewIds.img_share_next)).getLayoutParams();
		pp.height= DensityUtil.dip2px(getContext(), 30);
		pp.width=DensityUtil.dip2px(getContext(), 30);

		((TextView)this.findViewById(ViewIds.share_text)).setTextSize(18);
	}

	//template top bar listener
	OnTemplateTopBarListener templateTopBarListener;
	public void setOnTemplateTopBarListener(OnTemplateTopBarListener onTemplateTopBarListener){
		templateTopBarListener = onTemplateTopBarListener;
	}
	public interface OnTemplateTopBarListener{
		void onTopBarClick(TemplateTopBarType type);
	}

	public enum TemplateTopBarType{
		TOP_BACK,TOP_SAVE,TOP_INSTAGRAM,TOP_SHARE;
	}
}
