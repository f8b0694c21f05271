/*
 * Background picker panel built around a horizontal list of nine fixed entries: none, color
 * picker, gradient, and six image categories. A tap marks the entry as selected in the adapter,
 * then dispatches by position. "None" notifies the listener; the color and gradient entries open
 * dialogs that are built once and reused; the image entries add a ViewTemplateImageBg to
 * pagerContainer. onKey closes an open sub-panel. Dialog button listeners and the sub-panel
 * listener are built with this view.
 */
package com.miribex.libpip.widget.collage;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import app.res.drawable.ColorRes;
import app.res.drawable.DrawableRes;
import app.res.drawable.ResLayout;
import org.obvivex.lib.sysphotoselector.StringRes;
import app.res.drawable.ViewIds;
import com.miribex.libpip.resource.background.BgImageManager;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;
import org.obvivex.lib.widget.colorgradient.ColorGradientDialogView;
import org.obvivex.lib.widget.colorpicker.ColorPickerDialogView;

public class ViewTemplateBg extends FrameLayout implements AdapterView.OnItemClickListener,OnKeyEventListener{
	/**
	 * -1 is 0xFFFFFFFF, opaque white as an ARGB int. It seeds the color picker until
	 * setBackgroundColor stores another value.
	 */
	private int color = -1;
	private WBHorizontalListView bgList;
	CollageItemAdapter adapter;

	/**
	 * pagerContainer and bgList must be found before loadBgResources runs, because it sets the
	 * adapter on bgList.
	 */
	public ViewTemplateBg(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(ResLayout.pip_view_template_bg,this, true);

		pagerContainer = (FrameLayout) this.findViewById(ViewIds.layout_pager);
		bgList = (WBHorizontalListView) this.findViewById(ViewIds.bgList);
		loadBgResources();
	}
	
	/**
	 * Builds the list entries. The two RES entries take their icon from a drawable id; the seven
	 * ASSERT entries name an asset path under bg/total. Any previous adapter's bitmaps are
	 * recycled before it is replaced; during construction the adapter is still null, so that step
	 * is skipped.
	 */
	private void loadBgResources(){
		WBImageRes colorPickIcon = new WBImageRes();
		colorPickIcon.setName("resColorPick");
		colorPickIcon.setIconType(WBRes.LocationType.RES);
		colorPickIcon.setIconID(DrawableRes.colorPickIcon);
		colorPickIcon.setIconFileName("");
		colorPickIcon.setImageType(WBRes.LocationType.ASSERT);
		
		WBImageRes noneIcon = new WBImageRes();
		noneIcon.setName("resNone");
		noneIcon.setIconType(WBRes.LocationType.RES);
		noneIcon.setIconID(DrawableRes.noneIcon);
		noneIcon.setIconFileName("");
		noneIcon.setImageType(WBRes.LocationType.ASSERT);
		
		WBImageRes pickrImageRes1 = new WBImageRes();
		pickrImageRes1.setName("resImgBg");
		pickrImageRes1.setIconType(WBRes.LocationType.ASSERT);
		pickrImageRes1.setIconFileName("bg/total/gradient.png");
		pickrImageRes1.setImageType(WBRes.LocationType.ASSERT);
		
		WBImageRes pickrImageRes2 = new WBImageRes();
		pickrImageRes2.setName("resImgBg");
		pickrImageRes2.setIconType(WBRes.LocationType.ASSERT);
		pickrImageRes2.setIconFileName("bg/total/dot.png");
		pickrImageRes2.setImageType(WBRes.LocationType.ASSERT);
		
		WBImageRes pickrImageRes3 = new WBImageRes();
		pickrImageRes3.setName("resImgLine");
		pickrImageRes3.setIconType(WBRes.LocationType.ASSERT);
		pickrImageRes3.setIconFileName("bg/total/line.png");
		pickrImageRes3.setImageType(WBRes.LocationType.ASSERT);
		
		WBImageRes pickrImageRes4 = new WBImageRes();
		pickrImageRes4.setName("resImgSimple");
		pickrImageRes4.setIconType(WBRes.LocationType.ASSERT);
		pickrImageRes4.setIconFileName("bg/total/simple.png");
		pickrImageRes4.setImageType(WBRes.LocationType.ASSERT);
		
		WBImageRes pickrImageRes5 = new WBImageRes();
		pickrImageRes5.setName("resImgGrid");
		pickrImageRes5.setIconType(WBRes.LocationType.ASSERT);
		pickrImageRes5.setIconFileName("bg/total/grid.png");
		pickrImageRes5.setImageType(WBRes.LocationType.ASSERT);
		
		WBImageRes pickrImageRes6 = new WBImageRes();
		pickrImageRes6.setName("resImgGraph");
		pickrImageRes6.setIconType(WBRes.LocationType.ASSERT);
		pickrImageRes6.setIconFileName("bg/total/graph.png");
		pickrImageRes6.setImageType(WBRes.LocationType.ASSERT);
		
		WBImageRes pickrImageRes7 = new WBImageRes();
		pickrImageRes7.setName("resImgTexture");
		pickrImageRes7.setIconType(WBRes.LocationType.ASSERT);
		pickrImageRes7.setIconFileName("bg/total/texture.png");
		pickrImageRes7.setImageType(WBRes.LocationType.ASSERT);
		
		// Array order fixes the positions onItemClick switches on. For example, position 3 is the
		// dot.png entry and opens image category 65282.
		WBRes[] icons = { noneIcon, colorPickIcon, pickrImageRes1,pickrImageRes2,pickrImageRes3,pickrImageRes4,pickrImageRes5,pickrImageRes6,pickrImageRes7};
		
		if (adapter != null) {
			adapter.recycleBitmaps();
		}
		adapter = null;
		adapter = new CollageItemAdapter(getContext(), icons);
		bgList.setAdapter(adapter);
		bgList.setOnItemClickListener(this);
	}

	/**
	 * The selection is marked before dispatching, so it also changes for positions above 8, which
	 * have no action.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		adapter.setSelectedPosition(position);
		if (position == 0) {
			notifyNoneSelected();
		}else if(position == 1) {
			showColorPicker();
		}else if (position == 2) {//gradientBg
			showGradientDialog();
		}else if (position == 3) {
			showImageBg(65282);
		}else if (position == 4) {
			showImageBg(65285);
		}else if (position == 5) {
			showImageBg(65283);
		}else if (position == 6) {
			showImageBg(65281);
		}else if (position == 7) {
			showImageBg(65284);
		}else if (position == 8) {
			showImageBg(65286);
		}
	}

	@Override
	public void setBackgroundColor(int color) {
		this.color = color;
	}

	OnTemplateBgSelectListener listener;

	public interface OnTemplateBgSelectListener {
		void onColorSelected(int color);
		void onImageSelected(Drawable d);
		void onNoneSelected();
		void onResSelected(WBRes resItem);
	}
	public void setOnTemplateBgSeletorListener(OnTemplateBgSelectListener listener) {
		this.listener = listener;
	}

	AlertDialog gradientDialog;
	ColorGradientDialogView gradientView;
	
	/**
	 * The first call builds the dialog with the two resource colors as gradient start and end.
	 * Later calls reset the existing view to that starting state instead of rebuilding it.
	 */
	protected void showGradientDialog() {
		if (null == gradientDialog) {
			gradientView = new ColorGradientDialogView(getContext(), new int[]{
					getResources().getColor(ColorRes.collage_gradient_start_color),
					getResources().getColor(ColorRes.collage_gradient_end_color)});
			gradientDialog = new AlertDialog.Builder(getContext()).setTitle(null)
					.setView(gradientView).setPositiveButton(StringRes.alert_dialog_ok, new BgConfirmClickListener(this))
					.setNegativeButton(StringRes.alert_dialog_cancel, new BgCancelClickListener(this))
					.create();
		}else {
			gradientView.reset();
		}
		gradientDialog.show();
	}
	protected void notifyNoneSelected(){
		if (listener != null) {
			listener.onNoneSelected();
		}
	}
	AlertDialog colorPickerDialog;
	ColorPickerDialogView colorPickerView;

	/**
	 * The first call seeds the picker with the stored color; later calls push the current color
	 * into the existing view. The alpha slider and hex input are turned off, so only RGB is picked
	 * through this dialog.
	 */
	protected void showColorPicker() {
		if (colorPickerDialog == null) {
			colorPickerView = new ColorPickerDialogView(getContext(),this.color);
			colorPickerView.setOnColorChangedListener(new BgColorPickListener(this));
			colorPickerView.setAlphaSliderVisible(false);
			colorPickerView.setHexValueEnabled(false);
			colorPickerDialog = new AlertDialog.Builder(getContext()).setTitle(null)
					.setView(colorPickerView)
					.setPositiveButton(StringRes.alert_dialog_ok, new BgNoopClickListener(this))
					.setNegativeButton(StringRes.alert_dialog_cancel, new BgClearClickListener(this))
					.create();
		} else {
			colorPickerView.setColor(color);
		}
		colorPickerDialog.show();
	}

	FrameLayout pagerContainer;
	private ViewTemplateColorBg colorBgView;
	ViewTemplateImageBg imageBgView;


	/**
	 * Creates a panel only when none is open. While one is open, tapping another image entry adds
	 * nothing, and the category stays the one chosen at creation until onKey removes the panel.
	 */
	protected void showImageBg(int type) {
		if (imageBgView == null) {
			imageBgView = new ViewTemplateImageBg(getContext(),null);
			BgImageManager bgimageManager = new BgImageManager(getContext(),type);
			imageBgView.setBgImageManager(bgimageManager);
			imageBgView.setOnTemplateImageBgSeletorListener(new BgImageSelectListener(this));
			pagerContainer.addView(imageBgView);
		}
	}

	@Override
	public boolean onKey(int keyCode, KeyEvent event) {
		if (imageBgView != null) {
			pagerContainer.removeView(imageBgView);
			imageBgView = null;
			return true;
		}
		if (colorBgView != null) {
			pagerContainer.removeView(colorBgView);
			colorBgView = null;
			return true;
		}
		return false;
	}

}
