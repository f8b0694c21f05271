/*
 * Renders one square cell of a photo picker grid, showing either the camera tile or a photo
 * thumbnail with a selection counter and an enlarge icon. setDataItem binds an item, loads its
 * image with Glide, refreshes the counter from the already-chosen list and attaches three click
 * listeners with the new position. The count methods share one rule for the enlarge icon: they
 * touch it only for non-camera items off position 0, and show it only while showBigView is false
 * and the count is zero.
 */
package org.obvivex.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import lib.base.common.bitmap.AsyncBitmapLoader;
import org.obvivex.lib.service.ImageMediaItem;
import org.obvivex.lib.sysphotoselector.DrawableIds;
import org.obvivex.lib.sysphotoselector.IdRes;
import org.obvivex.lib.sysphotoselector.LayoutIds;
import org.obvivex.lib.sysphotoselector.PhotoGridAdapter;

public class PhotoItemView extends FrameLayout{

	private ImageMediaItem item;
	
	ImageView img;
	private ImageView cameraimg;

	private ImageView bigimg;
	
	private TextView countTv;
	
	private CheckBox checkBox;
	PhotoGridAdapter.PhotoItemListener listener;
	public PhotoItemView(Context context,boolean showBigView) {
		super(context);
		this.showBigView=showBigView;
		initViews();
	}
	private void initViews() {
		// Inflates the cell layout into this FrameLayout itself, so the lookups below find
		// children of this view.
		ViewGroup convertView=(ViewGroup)View.inflate(getContext(), LayoutIds.view_photo_item, this);
	
		img = (ImageView) findViewById(IdRes.imgView);
		cameraimg=(ImageView) findViewById(IdRes.img_camera);

		bigimg=(ImageView) findViewById(IdRes.img_big_view);
		
		countTv=(TextView)findViewById(IdRes.selected_pic_tv);
		checkBox=(CheckBox) convertView.findViewById(IdRes.checkBox1);
		checkBox.setOnCheckedChangeListener(new CheckedListener(this));
	}
	
	public void clearImage() {
		img.setImageBitmap(null);
	}
	/**
	 * Pauses the shared AsyncBitmapLoader singleton, which affects every user of that loader, not
	 * just this cell; resumeLoading undoes it.
	 */
	public void pauseLoading(){
		AsyncBitmapLoader.getInstance().pause();
	}
	
	public void resumeLoading(){
		AsyncBitmapLoader.getInstance().resume();
	}
	public ImageMediaItem getmItem() {
		return item;
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a zero minimum, getDefaultSize takes the spec's size for EXACTLY and AT_MOST and
		// gives 0 for UNSPECIFIED.
		setMeasuredDimension(FrameLayout.getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
		
		final int width = getMeasuredWidth();
		final int height = getMeasuredHeight();
		// square item: both specs use the measured width
		int imageWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int imageHeightMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		// Passing the width for both dimensions lays children out in a square, so a 270 px wide
		// cell becomes 270 by 270 whatever height is offered.
		super.onMeasure(imageWidthMeasureSpec, imageHeightMeasureSpec);
	}
	boolean showBigView=false;
	public void setDataItem(ImageMediaItem item,final int position,PhotoGridAdapter.PhotoItemListener listener,List<ImageMediaItem> alreadyChooseItems,int view_w,int view_h) {
		// A null item leaves the cell showing its previous content, listeners included.
		if(item==null)return;
		// Clearing first keeps an earlier bitmap from showing while Glide loads the new one into
		// img.
		clearImage();
		this.listener=listener;
		this.item = item;
		// The camera tile is used only when the camera item sits at position 0. A camera item
		// elsewhere goes through the photo branch.
		if(position==0&&this.item.isCameraItem()){
			img.setBackgroundColor(Color.parseColor("#3E3E3E"));
			img.setVisibility(INVISIBLE);
			Glide.with(getContext())
					.asDrawable()
					.load(DrawableIds.item_photo_camera)
					.apply(new RequestOptions()
							.diskCacheStrategy(DiskCacheStrategy.ALL))
					.into(cameraimg);
			cameraimg.setVisibility(VISIBLE);
			countTv.setVisibility(GONE);
			bigimg.setVisibility(GONE);
		}
		else{
			cameraimg.setVisibility(GONE);
			img.setVisibility(VISIBLE);
			if(showBigView)
				bigimg.setVisibility(GONE);
			else
				bigimg.setVisibility(VISIBLE);
			// thumbnail(0.1f) shows a tenth-size version first, then the full center-cropped
			// image.
			Glide.with(getContext())
				.asDrawable()
				.load(this.item.getUri())
				.thumbnail(0.1f)
				.apply(new RequestOptions().centerCrop())
				.into(img);
			updateSelectCount(alreadyChooseItems, position);
		}
		// Listeners are rebuilt on every bind, so each carries the current position and listener.
		cameraimg.setOnClickListener(new CameraClickListener(this, listener, position));
		img.setOnClickListener(new ImageClickListener(this, listener, position));

		bigimg.setOnClickListener(new BigViewClickListener(this, listener, position));
	}
	GridView gridView = null;
	public void setGridView(GridView gridView){
		this.gridView = gridView;
	}
	
	public void setSelectViewVisable(boolean vis){
		if(vis){
			findViewById(IdRes.imgSelectView).setVisibility(VISIBLE);
		} else{
			findViewById(IdRes.imgSelectView).setVisibility(INVISIBLE);
		}			
	}
	
	/**
	 * Counts the entries of alreadyChooseItems that share this item's id. For the list A, B, A and
	 * item A, the calls show 1, 1 and then 2, and the last call's 2 stays visible.
	 */
	public void updateSelectCount(List<ImageMediaItem> alreadyChooseItems, int position) {
		if(alreadyChooseItems!=null&&alreadyChooseItems.size()>0){
			try {
				int count=0;
				for (ImageMediaItem imageMediaItem : alreadyChooseItems) {
					if(imageMediaItem.getId().equals(item.getId())){
						count++;
						updateCountView(count,position);
					}
					else{
						updateCountView(count,position);
						continue;
					}
				}
			} catch (Exception e) {
				// Any exception in the loop, such as a null id, is printed, and the counter stays
				// as the last completed call set it.
				e.printStackTrace();
			}

		}else{
			// A null or empty list hides the counter.
			resetCountView(position);
		}
	}

	public void updateCountView(int count,int position) {
		if (count > 0) {
			countTv.setText((count) + "");
			countTv.setVisibility(View.VISIBLE);
			// The enlarge icon is hidden while a count shows, except at position 0 or on the
			// camera item.
			if(position!=0&&!item.isCameraItem())
			bigimg.setVisibility(View.GONE);
		} else {
			countTv.setVisibility(View.GONE);
			// The nested if binds to this condition, so position 0 and the camera item keep the
			// icon as it is.
			if(position!=0&&!item.isCameraItem())
			if(showBigView)
				bigimg.setVisibility(GONE);
			else
				bigimg.setVisibility(VISIBLE);
		}
	}

	public void resetCountView(int position) {
		countTv.setVisibility(View.GONE);
		if(position!=0&&!item.isCameraItem())
		if(showBigView)
			bigimg.setVisibility(GONE);
		else
			bigimg.setVisibility(VISIBLE);
	}
}
