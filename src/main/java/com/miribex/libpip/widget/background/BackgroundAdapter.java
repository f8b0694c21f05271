/*
 * Supplies the icon cells of a horizontal background strip. The constructor fills the item list
 * for one type from BackgroundResAdapter, and getView draws each item by its resource class: from
 * an icon bitmap, a style bitmap file, a solid color, a gradient, or an icon decoded on a worker
 * thread. Icons decoded on the worker thread come back through IconLoadThread and IconHandler,
 * which write into the same ViewHolder the cell uses. Every inflated holder is kept in holders so
 * that recycleHolders can free the bitmaps the cells hold, and loadItems calls it before
 * refilling. setSizes has to run before the adapter is attached, because itemWidth and itemMargin
 * stay 0 until then.
 */
package com.miribex.libpip.widget.background;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

import lib.base.common.util.DensityUtil;

import com.miribex.libpip.manager.background.MyBkgManagerRes;
import com.miribex.libpip.manager.style.StyleBitmapLoader;
import com.miribex.libpip.resource.background.BackgroundImageRes;
import com.miribex.libpip.resource.background.BackgroundRes;
import com.miribex.libpip.resource.background.GradientBackgroundResource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.view.image.BorderImageView;

@SuppressLint("NewApi")
public class BackgroundAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Item set chosen by the caller; getView also tests for type 1, the default strip, to draw
	 * positions 0 and 1 as narrower cells with an overlay image.
	 */
	private int type;
	/**
	 * Filled by loadItems after recycleHolders has cleared it, so each load replaces the entries
	 * rather than appending to them.
	 */
	private List<WBRes> items = new ArrayList<WBRes>();
	/**
	 * One entry per cell this adapter inflated, added on inflation and not on each bind, so
	 * recycleHolders can reach the bitmap of every cell.
	 */
	private List<ViewHolder> holders = new ArrayList<ViewHolder>();

	/**
	 * Pixel sizes; only itemHeight gets a value (50 dp) in the constructor, and the other two stay
	 * 0 until setSizes is called.
	 */
	int itemHeight;
	int itemWidth;
	int itemMargin;

	/**
	 * When false, the text container under each icon is hidden for every cell.
	 */
	boolean showText = true;

	/**
	 * Created with the adapter, so it is bound to the looper of the thread that constructs the
	 * adapter; IconLoadThread posts its decoded icons to it.
	 */
	Handler handler = new IconHandler(this);

	public BackgroundAdapter(Context context, int type) {
		this.context = context;
		this.type = type;

		itemHeight = DensityUtil.dip2px(context, 50.0F);
		// Items are loaded here, before any setSizes call, since only the cell sizes depend on
		// setSizes and not the item data.
		loadItems(type);
	}

	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	/**
	 * The position must lie in 0..getCount()-1, otherwise List.get throws.
	 */
	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A fresh cell is inflated and sized, and its holder is added to holders exactly once,
		// here.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(ResLayout.pip_view_image_bg_icon_item, parent, false);
			ViewGroup.LayoutParams params = convertView.getLayoutParams();
			params.height = itemHeight;
			params.width = itemWidth;
			holder = new ViewHolder();
			holder.iconImage = (BorderImageView) convertView.findViewById(ViewIds.img_icon);
			holder.frameLayout = (FrameLayout) convertView.findViewById(ViewIds.bg_frame_layout);
			holder.addImage = (ImageView) convertView.findViewById(ViewIds.img_add);
			holder.iconContainer = convertView.findViewById(ViewIds.FrameLayout1);

			holder.textView = (TextView) convertView
					.findViewById(ViewIds.img_text);

			convertView.setTag(holder);

			holders.add(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			holder.iconImage.setImageBitmap(null);
			if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
				holder.bitmap.recycle();
			}
			holder.bitmap = null;
		}
		WBRes res = items.get(position);
		// Text settings come from the item itself; the text container is widened to itemWidth only
		// when the item asks for a text background color.
		if (res.getIsShowText()) {
			holder.textView.setVisibility(View.VISIBLE);
			holder.textView.setText(res.getShowText());
			holder.textView.setTextColor(res.getTextColor());
			if (res.isSetTextBgColor()) {
				convertView.findViewById(ViewIds.img_text_container)
						.getLayoutParams().width = itemWidth;
				convertView.findViewById(ViewIds.img_text_container)
						.setBackgroundColor(res.getTextBgColor());
			}
		} else {
			holder.textView.setVisibility(View.GONE);
		}

		// Each branch sizes the container to itemWidth + itemMargin and centers the icon with half
		// the margin on each side; e.g. if setSizes yields 96 px width and 16 px margin, the
		// container is 112 px and the icon gets 8 px left and right.
		if (res instanceof BackgroundImageRes) {
			BackgroundImageRes iconRes = (BackgroundImageRes) res;
			if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
				holder.bitmap.recycle();
			}
			holder.iconContainer.getLayoutParams().height = itemHeight;
			holder.iconContainer.getLayoutParams().width = itemWidth + itemMargin;

			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iconImage
					.getLayoutParams();
			if (params == null) {
				params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
			} else {
				params.width = itemWidth;
				params.height = itemHeight;
			}
			params.leftMargin = itemMargin / 2;
			params.rightMargin = itemMargin / 2;
			holder.iconImage.setLayoutParams(params);

			holder.iconImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.bitmap = null;
			// Storing it in holder.bitmap makes it the cell's owned bitmap, which the next reuse
			// of the cell or recycleHolders recycles.
			holder.bitmap = iconRes.getIconBitmap();
			holder.iconImage.setImageBitmap(holder.bitmap);
		} else if (res instanceof BackgroundRes) {

			BackgroundRes iconRes = (BackgroundRes) res;
			if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
				holder.bitmap.recycle();
			}
			holder.iconContainer.getLayoutParams().height = itemHeight;
			holder.iconContainer.getLayoutParams().width = itemWidth + itemMargin;

			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iconImage
					.getLayoutParams();
			if (params == null) {
				params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
			} else {
				params.width = itemWidth;
				params.height = itemHeight;
			}
			params.leftMargin = itemMargin / 2;
			params.rightMargin = itemMargin / 2;
			holder.iconImage.setLayoutParams(params);

			holder.iconImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.bitmap = null;
			// Decoded on every bind from the item's file name and owned by the holder, as in the
			// branch above.
			holder.bitmap = StyleBitmapLoader.loadBitmap(context,
					iconRes.getImageFileName());
			holder.iconImage.setImageBitmap(holder.bitmap);
		} else if (res instanceof MyBkgManagerRes) {

			MyBkgManagerRes iconRes = (MyBkgManagerRes) res;
			if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
				holder.bitmap.recycle();
			}
			holder.iconContainer.getLayoutParams().height = itemHeight;
			holder.iconContainer.getLayoutParams().width = itemWidth + itemMargin;

			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iconImage
					.getLayoutParams();
			if (params == null) {
				params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
			} else {
				params.width = itemWidth;
				params.height = itemHeight;
			}
			params.leftMargin = itemMargin / 2;
			params.rightMargin = itemMargin / 2;
			holder.iconImage.setLayoutParams(params);

			holder.iconImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// IconLoadThread decodes this icon off the calling thread, and IconHandler sets it on
			// this holder's image view when the message arrives.
			String path = iconRes.getIconPath();
			IconLoadThread thread = new IconLoadThread(BackgroundAdapter.this,
					path, holder);
			thread.start();
			holder.downloadImage = (ImageView) convertView
					.findViewById(ViewIds.img_download);
			// The download badge shows while the item's background picture file is missing; an
			// exception while building or checking the path is only printed and leaves the badge
			// as it was.
			try {
				File f = new File(iconRes.getBackPic());
				if (!f.exists()) {
					holder.downloadImage.setVisibility(View.VISIBLE);
				} else {
					holder.downloadImage.setVisibility(View.GONE);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		} else if (res instanceof ColorRes) {
			// Colors are drawn as the view background rather than as a bitmap, so holder.bitmap is
			// released and left null.
			ColorRes colorRes = (ColorRes) res;
			holder.iconImage.setImageBitmap(null);
			holder.iconContainer.getLayoutParams().height = itemHeight;
			holder.iconContainer.getLayoutParams().width = itemWidth + itemMargin;

			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iconImage
					.getLayoutParams();
			if (params == null) {
				params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
			} else {
				params.width = itemWidth;
				params.height = itemHeight;
				// For type 1, positions 0 and 1 are narrowed here, but the type 1 block further
				// down sets their width again to itemWidth / 1.3, and that later value is the one
				// applied.
				if (type == 1 && position <= 1) {
					params.width = (int) (params.width / 1.5);
				}
			}
			params.leftMargin = itemMargin / 2;
			params.rightMargin = itemMargin / 2;
			holder.iconImage.setLayoutParams(params);
			holder.iconImage.setImageBitmap(null);
			ColorDrawable cd = new ColorDrawable(colorRes.getColor());
			cd.setBounds(0, 0, holder.iconImage.getWidth(),
					holder.iconImage.getHeight());
			// setBackground is used above API 16, and the older setBackgroundDrawable at or below
			// it.
			if (android.os.Build.VERSION.SDK_INT > 16) {
				holder.iconImage.setBackground(cd);
			} else {
				holder.iconImage.setBackgroundDrawable(cd);
			}
			holder.iconImage.invalidate();
			if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
				holder.bitmap.recycle();
			}
			holder.bitmap = null;
		} else if (res instanceof GradientBackgroundResource) {
			GradientBackgroundResource gradientRes = (GradientBackgroundResource) res;

			if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
				holder.bitmap.recycle();
			}
			holder.iconContainer.getLayoutParams().height = itemHeight;
			holder.iconContainer.getLayoutParams().width = itemWidth + itemMargin;

			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iconImage
					.getLayoutParams();
			if (params == null) {
				params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
			} else {
				params.width = itemWidth;
				params.height = itemHeight;
			}
			params.leftMargin = itemMargin / 2;
			params.rightMargin = itemMargin / 2;
			holder.iconImage.setLayoutParams(params);

			holder.iconImage.setImageBitmap(null);

			GradientDrawable color = gradientRes.getGradientDrawable();
			color.setBounds(0, 0, holder.iconImage.getWidth(),
					holder.iconImage.getHeight());
			// Each cell gets its own drawable built from the resource's constant state instead of
			// the resource's drawable itself, so one Drawable object is not attached to several
			// views.
			GradientDrawable cd = (GradientDrawable) color
					.getConstantState().newDrawable();
			if (android.os.Build.VERSION.SDK_INT > 16) {
				holder.iconImage.setBackground(cd);
			} else {
				holder.iconImage.setBackgroundDrawable(cd);
			}
		}
		// Applied to every cell; the type 1 block below hides the text again for positions 0 and
		// 1.
		if (showText) {
			convertView.findViewById(ViewIds.img_text_container)
					.setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(ViewIds.img_text_container)
					.setVisibility(View.GONE);
		}
		// In type 1, positions 0 and 1 are narrower cells with a dark tint and an overlay from
		// assets. E.g. with 96 px width and 16 px margin, the container becomes 112 / 1.3 = 86 px
		// and the icon 96 / 1.3 = 73 px, and the overlay is 96 / 1.4 = 68 px at position 0 or 96 /
		// 1.7 = 56 px at position 1.
		if (type == 1) {
			if (position == 0) {
				holder.iconContainer.getLayoutParams().height = itemHeight;
				holder.iconContainer.getLayoutParams().width = (int) ((itemWidth + itemMargin) / 1.3);

				FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) holder.iconImage
						.getLayoutParams();
				parms.width = (int) (itemWidth / 1.3);
				parms.height = itemHeight;
				holder.iconImage.setLayoutParams(parms);
				holder.iconImage.setColorFilter(0xff333333);

				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.addImage.getLayoutParams();
				if (params == null) {
					params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
				} else {
					params.height = itemHeight;
					params.width = (int) (itemWidth / 1.4);
					params.gravity = Gravity.CENTER;
				}
				params.leftMargin = params.rightMargin = itemMargin;
				holder.addImage.setLayoutParams(params);
				AssetManager assetManager = context.getResources().getAssets();
				InputStream istr;
				Bitmap bitmap = null;
				try {
					// The overlay is decoded from assets on every bind of this position; a failed
					// open is printed, and the overlay keeps whatever image it had.
					istr = assetManager.open("pip/add_icon.png");
					bitmap = BitmapFactory.decodeStream(istr);
					istr.close();
					holder.addImage.setImageBitmap(bitmap);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// This cell never shows its text, even when showText is on.
				if (showText) {
					convertView.findViewById(ViewIds.img_text_container)
							.setVisibility(View.GONE);
				}
				holder.addImage.setVisibility(View.VISIBLE);
			} else if (position == 1) {
				holder.iconContainer.getLayoutParams().height = itemHeight;
				holder.iconContainer.getLayoutParams().width = (int) ((itemWidth + itemMargin) / 1.3);

				FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) holder.iconImage
						.getLayoutParams();
				parms.width = (int) (itemWidth / 1.3);
				parms.height = itemHeight;
				holder.iconImage.setLayoutParams(parms);
				holder.iconImage.setColorFilter(0xff333333);

				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.addImage.getLayoutParams();
				if (params == null) {
					params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
				} else {
					params.height = itemHeight;
					params.width = (int) (itemWidth / 1.7);
					params.gravity = Gravity.CENTER;
				}
				params.leftMargin = params.rightMargin = itemMargin;
				holder.addImage.setLayoutParams(params);
				AssetManager assetManager = context.getResources().getAssets();
				InputStream istr;
				Bitmap bitmap = null;
				try {
					istr = assetManager.open("pip/none.png");
					bitmap = BitmapFactory.decodeStream(istr);
					istr.close();
					holder.addImage.setImageBitmap(bitmap);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (showText) {
					convertView.findViewById(ViewIds.img_text_container)
							.setVisibility(View.GONE);
				}
				holder.addImage.setVisibility(View.VISIBLE);
			} else {
				// Other positions undo what positions 0 and 1 set, because cells are reused across
				// positions: the overlay is removed, the tint set to a fully transparent color,
				// and the text shown again if enabled.
				holder.addImage.setImageBitmap(null);
				holder.addImage.setVisibility(View.GONE);
				holder.iconImage.setColorFilter(0x00000000);
				if (showText) {
					convertView.findViewById(ViewIds.img_text_container)
							.setVisibility(View.VISIBLE);
				}
			}
		}
		holder.iconImage.invalidate();
		return convertView;
	}

	/**
	 * The arguments are in dp and converted with DensityUtil. The outer cell size is set only when
	 * a cell is inflated, so a later call does not change the outer layout of cells being reused.
	 */
	public void setSizes(int itemHeight, int itemWidth, int itemMargin) {

		this.itemHeight = DensityUtil.dip2px(context, itemHeight);
		this.itemWidth = DensityUtil.dip2px(context, itemWidth);
		this.itemMargin = DensityUtil.dip2px(context, itemMargin);
	}

	public void setShowText(boolean showText) {
		this.showText = showText;
	}

	/**
	 * Recycles the bitmaps of the current cells and empties items before appending the entries of
	 * the given type.
	 */
	public void loadItems(int type) {
		recycleHolders();
		BackgroundResAdapter adapter = new BackgroundResAdapter(context, type);
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			WBRes item = adapter.getRes(i);
			items.add(item);
		}
	}

	/**
	 * Frees the bitmaps that this adapter's cells show or own and forgets the cells; clearAdapters
	 * detaches the list from the adapter before calling this.
	 */
	public void recycleHolders() {
		if (items != null) {
			items.clear();
		}
		for (int i = 0; i < holders.size(); i++) {
			ViewHolder holder = holders.get(i);
			// Cell images are set only through setImageBitmap here and in IconHandler, so the
			// drawable is a BitmapDrawable or null; its callback is dropped and its bitmap
			// recycled.
			BitmapDrawable d = (BitmapDrawable) holder.iconImage.getDrawable();
			if (d != null) {
				holder.iconImage.setBackgroundResource(0);
				d.setCallback(null);
				Bitmap bitmap = d.getBitmap();
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}
			holder.iconImage.setImageBitmap(null);
			if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
				holder.bitmap.recycle();
			}
			holder.bitmap = null;
		}
		holders.clear();
	}

	/**
	 * Per-cell views, plus bitmap, the decoded bitmap the cell currently owns, which reuse or
	 * recycleHolders recycles; IconLoadThread keeps a reference to the holder so it can deliver
	 * its result.
	 */
	public final class ViewHolder {
		public BorderImageView iconImage;
		public ImageView downloadImage;
		public Bitmap bitmap;
		public ImageView addImage;
		public FrameLayout frameLayout;
		public TextView textView;
		public View iconContainer;
	}
}
