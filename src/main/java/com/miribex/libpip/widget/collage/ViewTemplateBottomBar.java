/*
 * Bottom toolbar with six tappable item containers: template, adjust, background, label, frame and
 * filter. Each container gets its own click listener class, built with this bar. Five icons show
 * the active tool through their selected state, driven by setInSelectorStat and clearSelection.
 * setUnShowItems removes the filter item and recomputes the button row's minimum width so the row
 * fills the screen or extends past it.
 */
package com.miribex.libpip.widget.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import lib.base.common.util.DensityUtil;

public class ViewTemplateBottomBar extends LinearLayout{
	private View templateItem; // template item
	private View adjustItem; // adjust item

	private View bgItem; // background item
	private View labelItem; // label item
	private View frameItem; // frame item
	private View filterItem; // filter item

	// above bottom bar item
	private ImageView templateImage;
	private ImageView adjustImage;
	private ImageView bgImage;
	private ImageView filterImage;
	private ImageView frameImage;

	public ViewTemplateBottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}
	public ViewTemplateBottomBar(Context context){
		super(context);

		initView();
	}
	/**
	 * Sets the height to 79dp converted to pixels by editing the current layout params in place.
	 */
	public void adjustHeight(){
		findViewById(ViewIds.bottom_container).getLayoutParams().height = DensityUtil.dip2px(getContext(), 79);
	}

	protected void initView() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResLayout.pip_view_template_bottom_bar,this, true);

		this.templateItem = this.findViewById(ViewIds.ly_template);
		this.templateItem.setOnClickListener(new BottomTemplateClickListener(this));

		this.adjustItem = this.findViewById(ViewIds.ly_adjust);
		this.adjustItem.setOnClickListener(new BottomAdjustClickListener(this));

		this.bgItem = this.findViewById(ViewIds.ly_bg);
		this.bgItem.setOnClickListener(new BottomBackgroundClickListener(this));

		this.labelItem = this.findViewById(ViewIds.ly_label);
		this.labelItem.setOnClickListener(new BottomLabelClickListener(this));

		this.frameItem = this.findViewById(ViewIds.ly_frame);
		this.frameItem.setOnClickListener(new BottomFrameClickListener(this));

		this.filterItem = this.findViewById(ViewIds.ly_filter);
		this.filterItem.setOnClickListener(new BottomFilterClickListener(this));

		this.templateImage = (ImageView)this.findViewById(ViewIds.img_template);

		this.bgImage = (ImageView)this.findViewById(ViewIds.img_bg);

		this.adjustImage = (ImageView)this.findViewById(ViewIds.img_adjust);

		this.filterImage = (ImageView)this.findViewById(ViewIds.img_filter);

		this.frameImage = (ImageView)this.findViewById(ViewIds.img_frame);


		// The button row is made at least the screen width when the screen is wider than 280dp.
		// Otherwise it is made 280dp wide in pixels, which is wider than the screen. For example,
		// a 320dp screen gives the screen width; a 240dp screen gives 280dp.
		LinearLayout l = (LinearLayout)findViewById(ViewIds.bottom_button_fl);
		if(DensityUtil.getScreenWidthDp(getContext())>280){
			l.setMinimumWidth(DensityUtil.getScreenWidth(getContext()));
		}else{
			l.setMinimumWidth(DensityUtil.dip2px(getContext(), 280));
		}
	}

	/**
	 * Label has no icon field, so it has no selected state to clear.
	 */
	public void clearSelection (){
		this.frameImage.setSelected(false);
		this.templateImage.setSelected(false);
		this.adjustImage.setSelected(false);
		this.bgImage.setSelected(false);
		this.filterImage.setSelected(false);
	}

	/**
	 * The label and Sticker branches do nothing; neither has an icon here. Each other branch sets
	 * only its own icon and leaves the rest unchanged.
	 */
	public void setInSelectorStat(TemplateBottomItem  item,boolean selected){
		if(item == TemplateBottomItem.Template){
			if(selected){
				this.templateImage.setSelected(true);
			}else{
				this.templateImage.setSelected(false);
			}
		}else if(item == TemplateBottomItem.Adjust){
			if(selected){
				this.adjustImage.setSelected(true);
			}else{
				this.adjustImage.setSelected(false);
			}
		}else if(item == TemplateBottomItem.Background){
			if(selected){
				this.bgImage.setSelected(true);
			}else{
				this.bgImage.setSelected(false);
			}
		}else if(item == TemplateBottomItem.label){
		}else if(item == TemplateBottomItem.Filter){
			if(selected){
				this.filterImage.setSelected(true);
			}else{
				this.filterImage.setSelected(false);
			}
		}else if(item == TemplateBottomItem.Sticker){
		}else if(item == TemplateBottomItem.Frame){
			if(selected){
				this.frameImage.setSelected(true);
			}else{
				this.frameImage.setSelected(false);
			}
		}
	}
	OnBottomBarItemClickListener listener;
	public void setOnTemplateBottomBarItemClickListener(OnBottomBarItemClickListener listener){
		this.listener  = listener;
	}
	public interface OnBottomBarItemClickListener{
		void onItemClick(TemplateBottomItem item);
	}
	/**
	 * Seven values, including Sticker, which has no view in this bar. values().length feeds the
	 * width count in setUnShowItems.
	 */
	public enum TemplateBottomItem{
		Template,Adjust,Background,label,Filter,Sticker,Frame;
	}

	//隐藏相应的item，并重设宽度
	public void setUnShowItems(List<TemplateBottomItem> items){
		//根据不显示的item数量，设置button的宽度
		adjustButtonWidth(TemplateBottomItem.values().length - items.size() - 1);
		// The width count passed above is 7 minus the hidden items minus 1; hiding only Filter
		// gives 5. Only Filter is removed from the row here; other listed items count toward the
		// width but stay shown.
		for(int i = 0; i < items.size(); i++) {
			if (items.get(i) == TemplateBottomItem.Filter) {
				((LinearLayout) findViewById(ViewIds.bottom_button_fl)).removeView(findViewById(ViewIds.ly_filter));
			}
		}
	}

	//按item数量调整底栏的最小宽度
	private void adjustButtonWidth(int itemCount){
		// Each item is budgeted 56dp, and the total is compared with the screen width in dp. With
		// 5 items, 5 × 56 = 280dp: on a 360dp screen the row is at least the screen width in
		// pixels; on a 240dp screen it is 280dp in pixels.
		LinearLayout l = (LinearLayout) findViewById(ViewIds.bottom_button_fl);
		int width = DensityUtil.getScreenWidthDp(getContext());
		int itemsWidth = itemCount * 56;
		if (width > itemsWidth){
			l.setMinimumWidth(DensityUtil.getScreenWidth(getContext()));
		}else{
			l.setMinimumWidth(DensityUtil.dip2px(getContext(), itemsWidth));
		}
	}
}
