/*
 * Builds a picture-in-picture collage view with these stacked layers: a background image view,
 * three image slots in a FrameLayout, a frame overlay and a sticker canvas. The background can be
 * a color, a drawable, or a bitmap that is scaled or tiled, and the setters for it share
 * backgroundBitmap, backgroundDrawable and bgColor, recycling what they replace. setCollageStyle
 * sizes the view and places the slots from shapes given on a 3060-unit template. exportCollage
 * redraws the same layers, in the same order, into one bitmap of a requested width. bitmapList is
 * indexed in step with collageViews, so slot i shows bitmapList entry i.
 */
package com.miribex.libpip.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.miribex.lib.piplib.resource.collage.CollageShape;
import com.miribex.lib.piplib.resource.collage.LibMaskImageViewTouch;
import com.miribex.lib.piplib.resource.collage.LibPIPMaskImageView;
import com.miribex.libpip.filter.LibCollageFilterBarView;
import com.miribex.libpip.frame.FramesViewProcess;
import com.miribex.libpip.frame.res.FrameBorderRes;
import com.miribex.libpip.widget.gradient.HueMatrixUtils;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import app.lens.resource.ResourceGroup;

import lib.base.common.bitmap.BitmapHelper;
import photo.editor.sticker.core.item.BaseLabelItem;
import lib.base.common.util.DensityUtil;
import app.filter.GpuFilterHelper;
import app.filter.res.GpuFilterRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.sticker.drawonview.StickerCanvasView;
import org.obvivex.lib.sticker.util.StickerCallback;
import org.obvivex.lib.view.image.IgnoreRecycleImageView;

public class PIPView extends RelativeLayout implements AdapterView.OnItemClickListener, StickerCallback {
	/**
	 * Current background image. The background setters and releaseResources recycle it before
	 * replacing or dropping it, so callers hand over ownership when they pass one in.
	 */
	private Bitmap backgroundBitmap;
	/**
	 * Its fit type decides, in createTiledBitmap, whether the background bitmap is stretched or
	 * tiled. setBackground resets it to null on every call.
	 */
	WBImageRes backgroundRes;
	/**
	 * Background drawable (gradient or bitmap drawable). createBackgroundBitmap prefers it over
	 * backgroundBitmap and over bgColor when exporting.
	 */
	private Drawable backgroundDrawable;
	private IgnoreRecycleImageView backgroundView;

	Context context;
	/**
	 * Bitmap of the view marked by setOriginalView. swapWithOriginal reuses this field as the
	 * value that setExchangeViewBitmap writes into bitmapList.
	 */
	public Bitmap originalBitmap;
	public Boolean originalShown = Boolean.valueOf(false);
	public String[] viewTexts;
	/**
	 * Indexed like collageViews. Slot i shows entry i, and setViewImage and setExchangeViewBitmap
	 * call set(i, ...), so the list needs at least as many entries as the slots written.
	 */
	public List<Bitmap> bitmapList;

	private FramesViewProcess framesProcess;
	private FrameBorderRes currentFrame;
	private String logTag = "ImageCollageView";
	private List<Bitmap> collageImages = null;
	private float radius = 0.0F;
	ResourceGroup collageStyle;
	int collageHeight;
	int collageWidth;
	public int viewMode = 1;
	/**
	 * Number of image slots. It sizes collageViews and viewTexts, and the loops over it expect
	 * every slot to be filled, which initViews does for all three.
	 */
	int viewCount = 3;
	public int imageCount;
	int innerWidth = 0;
	int outerWidth = 0;
	int rotationDegree = 0;
	/**
	 * Background color as an ARGB int. -1 is opaque white, and 0 (set when a drawable is the
	 * background) is transparent.
	 */
	public int bgColor = -1;

	public boolean hasBgImage = false;
	ImageView foregroundView;

	/**
	 * Each of the three constructors calls initViews, so the child views exist as soon as the
	 * object does.
	 */
	public PIPView(Context paramContext) {
		super(paramContext);
		this.context = paramContext;
		initViews();
	}

	private Bitmap createBackgroundBitmap(int width) {
		// Keeps the collage aspect ratio, rounding to nearest. For example, width 1000 with
		// collageHeight 800 and collageWidth 1000 gives (int)(800 + 0.5) = 800.
		int height = (int) (width * ((float) collageHeight / collageWidth) + 0.5F);
		// A zero height would make Bitmap.createBitmap throw, so the bitmap falls back to a
		// square.
		if (height == 0) {
			height = width;
		}
		// The drawable is chosen before the bitmap and before the plain color. Its bounds are set
		// to the export size here, which exportCollage later restores.
		if (backgroundDrawable != null) {
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			Rect localRect = new Rect();
			localRect.left = 0;
			localRect.right = width;
			localRect.top = 0;
			localRect.bottom = height;
			backgroundDrawable.setBounds(localRect);
			backgroundDrawable.draw(canvas);
			return bitmap;
		}

		if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {

			Bitmap bitmap = createTiledBitmap(width);
			return bitmap;
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setColor(bgColor);
		paint.setDither(false);
		Rect localRect = new Rect(0, 0, width, height);
		canvas.drawRect(localRect, paint);
		return bitmap;

	}

	/**
	 * Fills a bitmap of the collage aspect ratio with backgroundBitmap, either stretched or
	 * repeated from the top-left corner. Tiles past the right or bottom edge are clipped by the
	 * canvas.
	 */
	private Bitmap createTiledBitmap(int width) {
		int height = (int) (width * ((float) collageHeight / collageWidth) + 0.5F);
		Bitmap result;
		int bgWidth = backgroundBitmap.getWidth();
		int bgHeight = backgroundBitmap.getHeight();

		// Ceiling division, so a partial tile still covers the edge. For example, width 1000 with
		// 300-pixel tiles gives (1000 + 299) / 300 = 4 columns.
		int cols = (width + bgWidth - 1) / bgWidth;
		int rows = (height + bgHeight - 1) / bgHeight;

		result = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(result);

		// SCALE stretches the whole bitmap into the full output rectangle. Despite its name,
		// srcRect is the destination, because the source is passed as null.
		if (backgroundRes != null && backgroundRes.getFitType()== WBImageRes.FitType.SCALE) {
			Rect srcRect = new Rect();
			srcRect.left = srcRect.top = 0;
			srcRect.right = width;
			srcRect.bottom = height;
			canvas.drawBitmap(backgroundBitmap, null, srcRect, null);
		} else {
			float paddingLeft = 0;
			for (int i = 0; i < cols; i++) {
				paddingLeft = i * bgWidth;
				canvas.drawBitmap(backgroundBitmap, paddingLeft, 0, null);

				// Starts at row 1 because row 0 of this column was drawn just above.
				for (int j = 1; j < rows; j++) {
					canvas.drawBitmap(backgroundBitmap, paddingLeft, j * bgHeight,
							null);
				}

			}
		}

		return result;
	}


	/**
	 * New slots start invisible. layoutCollage makes a slot visible only once a shape has placed
	 * it.
	 */
	private LibMaskImageViewTouch createCollageView() {
		LibMaskImageViewTouch view = new LibMaskImageViewTouch(this.context);
		view.setFitToScreen(true);
		view.setVisibility(View.INVISIBLE);
		return view;
	}

    public static abstract interface OnFilterClickListener {
        public abstract void onFilterClick(RelativeLayout paramView);
    }

	private GpuFilterRes filter;
	/**
	 * Maps a source picture to its filtered copy, one entry per source. setFilter recycles the old
	 * value before replacing it, and releaseResources recycles all values but not the keys.
	 */
	private HashMap<Bitmap, Bitmap> bitmapCache = new HashMap<Bitmap, Bitmap>();
	Bitmap cachedBitmap;

	/**
	 * Falls back to slot 0 when nothing is selected. Returns the bitmapList entry for that slot,
	 * not a rendering of the view.
	 */
	public Bitmap getSelBitmap() {
		if (selectedView == null) {
			selectedView = collageViews[0];
		}
		return getViewBitmap(selectedView);
	}

	Bitmap pictureBitmap;
	LibCollageFilterBarView filterBar;

	public static abstract interface OnBitmapReadyListener {
		public abstract void onBitmapReady(Bitmap localBitmap);
	}


	/**
	 * Inflates the template and fills the three slots. Slots 0 and 2 are LibPIPMaskImageView and
	 * slot 1 is a touch view with click and long-click listeners. They are added to collageLayout
	 * in index order, so slot 2 draws above slot 1, which draws above slot 0.
	 */
	private void initViews() {
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(ResLayout.pip_view_template, this, true);

		this.backgroundView = ((IgnoreRecycleImageView) findViewById(ViewIds.img_bg));
		this.backgroundView.setBackgroundColor(this.bgColor);

		this.viewTexts = new String[this.viewCount];

		this.collageLayout = ((FrameLayout) findViewById(ViewIds.imgvwlayout));

		foregroundView = (ImageView) findViewById(ViewIds.img_fg);

		this.collageViewList.clear();
		this.collageViews = new LibMaskImageViewTouch[this.viewCount];

		LibPIPMaskImageView originView = new LibPIPMaskImageView(this.context);

		originView.setTag(Integer.valueOf(0));
		originView.setIndex(0);
		this.collageViews[0] = originView;
		this.collageLayout.addView(originView, 0);

		// mask
		LibMaskImageViewTouch maskView = createCollageView();
		maskView.setTag(Integer.valueOf(1));
		// Constructing this listener also writes clickedIndex, which onItemClick later reports.
		maskView.setOnClickListener(new ItemClickListener(1));


		this.collageViews[1] = maskView;
		this.collageViews[1].setIndex(1);
		// Both listeners get this view, so presses on slot 1 can reach swapViews.
		maskView.selectListener = new PipSelectListener(this);
		maskView.setCustomeLongClickListener(new PipTouchListener(this));

		this.collageLayout.addView(maskView, 1);

		// outer
		LibPIPMaskImageView outSelView = new LibPIPMaskImageView(this.context);

		outSelView.setTag(Integer.valueOf(2));


		this.collageViews[2] = outSelView;
		this.collageViews[2].setIndex(2);
		this.collageLayout.addView(outSelView, 2);


		this.framesProcess = ((FramesViewProcess) findViewById(ViewIds.frame_fv));

		this.stickerView = ((StickerCanvasView) findViewById(ViewIds.img_facial));
		// The sticker renderer starts here, and this view registers as its callback so sticker
		// events reach the forwarding methods below.
		this.stickerView.initRenderer();
		this.stickerView.startRender();
		this.stickerView.setStickerCallBack(this);
		this.stickerCallbacks = new ArrayList<StickerCallback>();

	}

	/**
	 * Writes originalBitmap into the bitmapList slot that holds paramView. It needs that slot to
	 * exist in the list, otherwise List.set throws.
	 */
	private void setExchangeViewBitmap(View paramView) {
		for (int i = 0; i < this.viewCount; i++) {
			if (paramView != this.collageViews[i]) {
				continue;
			}
			this.bitmapList.set(i, this.originalBitmap);
			break;
		}
	}

	private void setMyViewBackgroud(Drawable paramDrawable) {
		// Below API 16, the deprecated setBackgroundDrawable is the only setter available. From 16
		// on, setBackground is reached through a TargetApi helper.
		if (Build.VERSION.SDK_INT < 16) {
			this.backgroundView.setBackgroundDrawable(paramDrawable);
		} else {
			setBackgroundCompat((View) this.backgroundView, paramDrawable);
		}

	}

	/**
	 * Loads originalBitmap from paramView's slot. It becomes null when the list is shorter than
	 * that slot index, and it is left unchanged when paramView is not a slot.
	 */
	private void setOriginalBitmap(View paramView) {
		if (this.collageViews == null) {
			return;
		}
		if (this.bitmapList == null) {
			return;
		}
		int i = 0;
		while (i < this.viewCount) {
			if (paramView != this.collageViews[i]) {
				i++;
				continue;
			}
			// Guards against a bitmapList with fewer entries than there are slots.
			if (i < this.bitmapList.size()) {
				this.originalBitmap = ((Bitmap) this.bitmapList.get(i));
			} else {
				this.originalBitmap = null;
			}

			break;

		}

	}

	public void clearStickerCallbacks() {
		if (this.stickerCallbacks != null) {
			this.stickerCallbacks.clear();
		}
	}


	ImageView imageView;

	/**
	 * Colors the background drawable layer when one is set, otherwise the image content through
	 * the ImageView color filter. The hue comes from the last setHueValue call.
	 */
	public void applyHueFilter() {
		if (this.backgroundView != null && this.backgroundView.getBackground() != null) {

			this.backgroundView.getBackground().setColorFilter(HueMatrixUtils.getHueFilter(hueValue));
			this.backgroundView.invalidate();
		} else {
			this.backgroundView.setColorFilter(HueMatrixUtils.getHueFilter(hueValue));
			this.backgroundView.invalidate();
		}
	}

	public void setupDimensions() {
		LayoutInflater localLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DensityUtil.dip2px(getContext(), 150.0F);
		DensityUtil.dip2px(getContext(), 70.0F);

	}

	public int getCollageHeight() {
		return this.collageHeight;
	}


	public ResourceGroup getCollageStyle() {
		return this.collageStyle;
	}

	public int getCollageWidth() {
		return this.collageWidth;
	}

	public int getFrameWidth() {
		return collageStyle.getColumns();
	}

	public float getInnerWidth() {
		return innerWidth;
	}

	public float getOuterWidth() {
		return outerWidth;
	}

	public float getRadius() {
		return this.radius;
	}

	public int getRotaitonDegree() {
		return rotationDegree;
	}

	StickerCanvasView stickerView;

	public StickerCanvasView getSfcView_faces() {
		return stickerView;
	}


	public int getShadowValue() {
		return shadowValue;
	}

	/**
	 * Returns zero instead of failing when no sticker canvas is attached.
	 */
	public int getStickerCount() {
		return stickerView != null ? stickerView.getStickersCount() : 0;
	}

	/**
	 * Goes through the overridden setBackgroundColor, so the background drawable and bitmap are
	 * recycled and the background becomes opaque white.
	 */
	public void clearBackground() {
		setBackgroundColor(-1);
	}


	/**
	 * Recycles every bitmap this view holds: the collage images, the background, the cached and
	 * filtered copies, and the original bitmap. It also clears stickers and frame bitmaps, so new
	 * images must be supplied before the view is used again.
	 */
	public void releaseResources() {
		for (int i = 0; i < this.viewCount; i++) {
			if (this.collageViews[i] != null) {
				this.collageViews[i].release();
			}
		}
		// These are the caller's bitmaps from setCollageImages, and they are recycled here as
		// well.
		if (this.collageImages != null) {
			for (Bitmap bitmap : collageImages) {
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}
			this.collageImages.clear();
		}

		// Detaches the image before recycling, so the view does not draw a recycled bitmap.
		if (backgroundView != null) {
			backgroundView.setImageBitmap(null);
		}

		if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
			backgroundBitmap.recycle();
		}
		backgroundBitmap = null;

		if (this.overlayBitmap != null) {
			if (!this.overlayBitmap.isRecycled()) {
				this.overlayBitmap.recycle();
			}
			this.overlayBitmap = null;
		}

		if (this.backgroundDrawable instanceof BitmapDrawable) {
			if (Build.VERSION.SDK_INT < 16) {
				this.backgroundView.setBackgroundDrawable(null);
			} else {
				setImageBackground(backgroundView, null);
			}

			recycleDrawableBitmap(this.backgroundDrawable);
		}

		if (this.cachedBitmap != null) {
			if (!this.cachedBitmap.isRecycled()) {
				this.cachedBitmap.recycle();
			}
			this.cachedBitmap = null;
		}

		if (this.originalBitmap != null) {
			if (!this.originalBitmap.isRecycled()) {
				this.originalBitmap.recycle();
			}
			this.originalBitmap = null;
		}

		if (imageView != null) {
			imageView = null;
		}

		if (this.stickerView != null) {
			stickerView.clearStickers();
		}

		// Only values are recycled here. The keys are source pictures and stay with their owner.
		for (Map.Entry<Bitmap, Bitmap> entry : bitmapCache.entrySet()) {
			Bitmap bitmap = entry.getValue();
			if (bitmap == null || bitmap.isRecycled()) {
				continue;
			}
			bitmap.recycle();
		}
		bitmapCache.clear();

		framesProcess.recycleBitmap();


		clearBackground();
	}

	/**
	 * Sizes the drawable to the current view size, so it should run after layout. bgColor 0 marks
	 * that the color layer is transparent, and any background bitmap is recycled in favour of the
	 * drawable.
	 */
	public void applyBackgroundDrawable() {
		if (backgroundDrawable == null) {
			return;
		}
		backgroundDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
		bgColor = 0;

		if (backgroundBitmap != null) {
			backgroundView.setImageBitmap(null);
			BitmapHelper.recycleBitmap(backgroundBitmap, false);
			backgroundBitmap = null;
		}
		setMyViewBackgroud(backgroundDrawable);


	}

	/**
	 * Reports the clicked view's frame to itemClickListener in the order left, top, width, height.
	 * The index sent is clickedIndex, which is the value last written by an ItemClickListener
	 * constructor. A view without layout params is ignored.
	 */
	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
		if (this.itemClickListener != null) {
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) paramView.getLayoutParams();
			if (layoutParams == null) {
				return;
			}
			if (this.itemClickListener != null) {
				int i = layoutParams.height;
				int j = layoutParams.width;
				int k = layoutParams.leftMargin;
				int m = layoutParams.topMargin;
				this.itemClickListener.onItemLayout(paramView, this.clickedIndex, k, m, j, i);
			}
		}

	}

	/**
	 * Type 2 treats res as a ColorRes. Any other type treats it as a WBImageRes, so a mismatched
	 * resource throws ClassCastException. For images, the TITLE fit type selects tiling and any
	 * other fit type shows the bitmap untiled.
	 */
	public void setBackground(int type, WBRes res) {
		backgroundRes = null;
		if (res == null) {
			return;
		}

		if (type == 2) {
			setBackgroundColor(((ColorRes) res).getColor());
		} else {
			backgroundRes = (WBImageRes) res;

			if (backgroundRes.getFitType() == WBImageRes.FitType.TITLE) {
				setBackgroundImageBitmap(backgroundRes.getLocalImageBitmap(), true);
			} else {
				setBackgroundImageBitmap(backgroundRes.getLocalImageBitmap(), false);
			}

		}

	}

	/**
	 * Recycles the old drawable's bitmap only when it is a different object from the new drawable,
	 * so passing the current drawable again keeps its bitmap alive.
	 */
	public void setBackgroundBitmapDrawable(Drawable paramDrawable, Bitmap paramBitmap) {
		if (this.backgroundDrawable instanceof BitmapDrawable) {
			if (backgroundDrawable != paramDrawable) {
				recycleDrawableBitmap(this.backgroundDrawable);
			}

		}

		backgroundView.setImageBitmap(null);


		if (this.backgroundBitmap != null) {
			backgroundView.setImageBitmap(null);
			BitmapHelper.recycleBitmap(backgroundBitmap, false);
			backgroundBitmap = null;
		}

		backgroundDrawable = paramDrawable;
		if (Build.VERSION.SDK_INT < 16) {
			backgroundView.setBackgroundDrawable(backgroundDrawable);
		} else {
			setImageBackground(backgroundView, paramDrawable);
		}
	}


	@Override
	public void setBackgroundColor(int paramInt) {
		bgColor = -1;
		if (backgroundDrawable != null) {
			recycleDrawableBitmap(backgroundDrawable);
			backgroundDrawable = null;
		}
		if (this.backgroundBitmap != null) {
			backgroundView.setImageBitmap(null);
			BitmapHelper.recycleBitmap(backgroundBitmap, false);
			backgroundBitmap = null;
		}

		bgColor = paramInt;
		backgroundView.setBackgroundColor(paramInt);

	}

	public OnItemLayoutListener itemClickListener;

	/**
	 * Shows the new image merged with a 1024-wide tiled copy of itself through mergeBitmaps. A
	 * null bitmap falls back to a white background and clears hasBgImage.
	 */
	public void setBackgroundImageBitmap(Bitmap paramBitmap) {

		if (backgroundBitmap != null) {
			backgroundView.setImageBitmap(null);
			BitmapHelper.recycleBitmap(backgroundBitmap, false);
			backgroundBitmap = null;
		}

		if (backgroundDrawable instanceof BitmapDrawable) {
			setMyViewBackgroud(null);
			recycleDrawableBitmap(backgroundDrawable);
			backgroundDrawable = null;
		}
		if (paramBitmap != null) {
			hasBgImage = true;
			backgroundBitmap = paramBitmap;

			if (backgroundBitmap != null) {
				backgroundView.setImageBitmap(mergeBitmaps(backgroundBitmap, createTiledBitmap(1024)));

			}

			return;
		}
		hasBgImage = false;
		setBackgroundColor(-1);
	}

	/**
	 * Replaces any background with this bitmap. The old drawable is detached without recycling its
	 * bitmap, and the old background bitmap is recycled. A null or recycled bitmap leaves an empty
	 * image and clears hasBgImage.
	 */
	public void setBackgroundImageBitmap(Bitmap paramBitmap, boolean needTile) {
		bgColor = -1;
		if (backgroundDrawable != null) {
			backgroundView.setImageDrawable(null);
			setMyViewBackgroud(null);
			backgroundDrawable = null;
		}
		if (backgroundBitmap != null) {
			backgroundView.setImageBitmap(null);
			BitmapHelper.recycleBitmap(backgroundBitmap, false);
			backgroundBitmap = null;
		}

		if (paramBitmap != null && !paramBitmap.isRecycled()) {
			hasBgImage = true;
			backgroundBitmap = paramBitmap;

			// Tiling uses a REPEAT drawable with fixed 1280x1280 bounds instead of building a
			// tiled bitmap.
			if (needTile) {
				BitmapDrawable drawable = new BitmapDrawable(backgroundBitmap);
				drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				drawable.setDither(true);
				drawable.setBounds(0, 0, 1280, 1280);
				backgroundView.setImageDrawable(drawable);

			} else {
				backgroundView.setImageBitmap(backgroundBitmap);

			}
			return;
		}
		hasBgImage = false;
		backgroundView.setImageBitmap(null);
	}

	/**
	 * Same flow as the two-argument overload, except that a non-null imageRes is recorded for
	 * export. Here only the image drawable is cleared, not the view's background layer.
	 */
	public void setBackgroundImageBitmap(WBImageRes imageRes, Bitmap paramBitmap, boolean needTile) {
		if (imageRes != null) {
			backgroundRes = imageRes;
		}
		bgColor = -1;
		if (backgroundDrawable != null) {
			backgroundView.setImageDrawable(null);
			backgroundDrawable = null;
		}
		if (backgroundBitmap != null) {
			backgroundView.setImageBitmap(null);
			BitmapHelper.recycleBitmap(backgroundBitmap, false);
			backgroundBitmap = null;
		}

		if (paramBitmap != null && !paramBitmap.isRecycled()) {
			hasBgImage = true;
			backgroundBitmap = paramBitmap;

			if (needTile) {
				BitmapDrawable drawable = new BitmapDrawable(backgroundBitmap);
				drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				drawable.setDither(true);
				drawable.setBounds(0, 0, 1280, 1280);
				backgroundView.setImageDrawable(drawable);

			} else {
				backgroundView.setImageBitmap(backgroundBitmap);

			}
			return;
		}
		hasBgImage = false;
		backgroundView.setImageBitmap(null);


	}

	/**
	 * Stored as is; it is not copied. Entries must line up with the slot indices of collageViews.
	 */
	public void setBitmapList(List<Bitmap> bitmaps) {
		this.bitmapList = bitmaps;

	}

	/**
	 * All three slots show the first bitmap of the list, so the list must not be empty. The list
	 * is kept so that releaseResources can recycle its entries.
	 */
	public void setCollageImages(List<Bitmap> paramList, boolean paramBoolean) {
		this.collageImages = paramList;
		this.collageViews[0].setImageBitmap((Bitmap) paramList.get(0),
				paramBoolean, null, 4F);
		this.collageViews[1].setImageBitmap((Bitmap) paramList.get(0),
				paramBoolean, null, 4F);
		this.collageViews[2].setImageBitmap((Bitmap) paramList.get(0),
				paramBoolean, null, 4F);

	}

	/**
	 * Stores the collage size and takes the radius from the style. It resizes this layout and the
	 * frame layer to height by width, then places the slots. getLayoutParams must be non-null, so
	 * the view needs layout params before this call.
	 */
	public void setCollageStyle(ResourceGroup paramShapeOperationGroup, int height, int width) {
		this.collageHeight = height;
		this.collageWidth = width;
		if (paramShapeOperationGroup != null) {
			this.collageStyle = paramShapeOperationGroup;
			this.radius = collageStyle.getIndex();
		}
		ViewGroup.LayoutParams viewLayoutParams = getLayoutParams();
		viewLayoutParams.height = height;
		viewLayoutParams.width = width;
		setLayoutParams(viewLayoutParams);
		layoutCollage(height, width);
		ViewGroup.LayoutParams frameLayoutParams = this.framesProcess
				.getLayoutParams();
		frameLayoutParams.height = height;
		frameLayoutParams.width = width;
		this.framesProcess.setLayoutParams(frameLayoutParams);
		this.framesProcess.invalidate();
		requestLayout();
	}

	/**
	 * Filters pictureBitmap on the GPU and shows the result in slot 1. It returns early when the
	 * filter, the picture or the selection is null. At most one filtered copy per source is kept,
	 * and the previous one is recycled before the new one is made.
	 */
	public void setFilter(GpuFilterRes filterResource) {
		this.filter = filterResource;
		if (this.filter == null || this.pictureBitmap == null) {
			return;
		}

		if (null == selectedView) {
			return;
		}

		// Clears the selected view's image before the old filtered bitmap is recycled, so that
		// bitmap is not drawn afterwards.
		selectedView.setImageBitmapWithStatKeep(null);


		if (bitmapCache.get(this.pictureBitmap) != null && !bitmapCache.get(this.pictureBitmap).isRecycled()) {
			bitmapCache.get(this.pictureBitmap).recycle();
		}
		bitmapCache.remove(this.pictureBitmap);
		Bitmap filtered = GpuFilterHelper.filterWithGpu(this.context, this.pictureBitmap, this.filter.getFilterType());
		bitmapCache.put(this.pictureBitmap, filtered);
		setPictureImageBitmapNoReset(filtered);


	}

	//滤镜接口
	public void setFilterOnClickListener(OnFilterClickListener l) {
		this.filterClickListener = l;
	}

	public void setHueValue(float hueValue1) {
		hueValue = hueValue1;
	}

	public void setItemOnClickListener(OnItemLayoutListener listener) {
		this.itemClickListener = listener;
	}


	LibMaskImageViewTouch selectedView, originalView;
	FrameLayout collageLayout;

	/** Shows the selection rectangle on the view just selected. */
	void updateSelectedView(LibMaskImageViewTouch view) {
		view.setDrowRectangle(true);
	}

	/**
	 * Marks the selected view as the swap source and arms the one-shot swap in swapWithOriginal.
	 */
	public void setOriginalView() {
		originalView = selectedView;
		setOriginalBitmap(originalView);
		originalShown = true;
	}

	/**
	 * Always targets slot 1. The view is cleared first with setImageBitmapWithStatKeep and then
	 * given the new bitmap.
	 */
	public void setPictureImageBitmapNoReset(Bitmap paramBitmap) {
		this.collageViews[1].setImageBitmapWithStatKeep(null);
		this.collageViews[1].setImageBitmap(paramBitmap, false);
		this.collageViews[1].invalidate();
	}

	/**
	 * Applies the same rotation to the first N slots, where N is the number of style items. A
	 * style must be set, and it must not have more items than there are slots.
	 */
	public void setRotationDegree(int rotationDegree) {
		for (int i = 0; i < this.collageStyle.getItems().size(); i++) {
			if (this.collageStyle.getItems().size() >= 1) {
				this.rotationDegree = rotationDegree;
				this.collageViews[i].setRotationDegree(rotationDegree);
				this.collageViews[i].invalidate();
				this.collageViews[i].setVisibility(View.VISIBLE);
			} else {
				this.collageViews[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Defaults the selection to slot 0, replaces its image and list entry, then reapplies the
	 * current radius to all slots.
	 */
	public void setSelViewBitmap(Bitmap paramBitmap, String paramString) {
		if (selectedView == null) {
			selectedView = collageViews[0];
		}

		if (selectedView != null) {
			String str = paramString;
			if (paramBitmap == null) {
				str = "";
			}
			setViewImage(selectedView, paramBitmap, str);
			setRadius2((int) this.radius);
		}

	}

	public void setSfcView_faces(StickerCanvasView sview) {
		stickerView = sview;
	}

	int shadowValue = 10;

	/**
	 * Only shapes marked outward can show a shadow; the others always have it turned off. The
	 * color is applied only when shadows are being enabled.
	 */
	public void setShadow(boolean enabled, int color) {

		if (collageStyle == null) {
			return;
		}

		for (int i = 0; i < this.collageStyle.getItems().size(); i++) {
			if (this.collageStyle.getItems().size() >= 1) {
				if (!((CollageShape) this.collageStyle.getItems().get(i)).isOutward()) {
					this.collageViews[i].setIsUsingShadow(false);
				} else {
					this.collageViews[i].setIsUsingShadow(enabled);
					if (enabled) {
						this.collageViews[i].setShadowColor(color);
					}
				}

				this.collageViews[i].invalidate();
				this.collageViews[i].setVisibility(View.VISIBLE);
			} else {
				this.collageViews[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Stores the value and passes it to every styled slot as its padding.
	 */
	public void setShadowValue(int shadowValue) {
		for (int i = 0; i < this.collageStyle.getItems().size(); i++) {
			if (this.collageStyle.getItems().size() >= 1) {
				this.shadowValue = shadowValue;
				this.collageViews[i].setChangePadding(shadowValue);
				this.collageViews[i].invalidate();
				this.collageViews[i].setVisibility(View.VISIBLE);
			} else {
				this.collageViews[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Unlike setSelViewBitmap, it does nothing when no view is selected.
	 */
	public void setViewBitmap(Bitmap paramBitmap, String paramString) {
		if (selectedView != null) {
			String str = paramString;
			if (paramBitmap == null) {
				str = "";
			}
			setViewImage(selectedView, paramBitmap, str);
			setRadius2((int) this.radius);
		}
	}

	/**
	 * Recycles the bitmap currently recorded for the slot, so the caller must not keep using it.
	 * The list entry is replaced only when the index is within the list, but the view is always
	 * updated. paramInt must be 0 to 2.
	 */
	public void setViewBitmapWithKeepStat(int paramInt, Bitmap paramBitmap) {
		LibMaskImageViewTouch touchView = this.collageViews[paramInt];
		Bitmap localBitmap = getViewBitmap(touchView);
		touchView.setImageBitmapWithStatKeep(null);
		if (localBitmap != null && !localBitmap.isRecycled()) {
			localBitmap.recycle();
		}
		if (this.bitmapList != null && paramInt < this.bitmapList.size()) {
			this.bitmapList.set(paramInt, paramBitmap);
		}
		touchView.setImageBitmapWithStatKeep(paramBitmap);
	}

	/**
	 * Recycles any previous drawable bitmap and background bitmap. The new drawable is sized to
	 * the current view size, so this should be called after layout.
	 */
	public void setViewGradientBackground(Drawable paramDrawable) {
		bgColor = -1;
		if (this.backgroundDrawable != null) {
			recycleDrawableBitmap(this.backgroundDrawable);
			this.backgroundDrawable = null;
		}

		if (this.backgroundBitmap != null) {
			backgroundView.setImageBitmap(null);
			BitmapHelper.recycleBitmap(backgroundBitmap, false);
			backgroundBitmap = null;
		}

		bgColor = 0;
		backgroundDrawable = paramDrawable;

		backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
		setMyViewBackgroud(paramDrawable);
	}


	/**
	 * Updates all three slots, then stores the radius that setSelViewBitmap and setViewBitmap
	 * reapply.
	 */
	public void setRadius2(int radius1) {
		for (int i = 0; i < viewCount; i++) {
			collageViews[i].updateRadius(radius1);
		}
		this.radius = radius1;
	}

	/**
	 * Returns the bitmapList entry at the slot that holds paramView. It returns null when either
	 * array is missing or the view is not one of the slots covered by the list.
	 */
	private Bitmap getViewBitmap(View paramView) {
		if (this.collageViews == null) {
			return null;
		}
		if (this.bitmapList == null) {
			return null;
		}
		for (int index = 0; index != this.bitmapList.size(); index++) {
			if (paramView == collageViews[index]) {
				return bitmapList.get(index);
			}
		}
		return null;
	}


	@TargetApi(16)
	private void setBackgroundCompat(View view, Drawable drawable) {
		view.setBackground(drawable);
	}

	/**
	 * Only a BitmapDrawable owns a bitmap to recycle. Other drawables, such as gradients, are left
	 * untouched.
	 */
	private void recycleDrawableBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}

	}

	/**
	 * Set by onStickerChanged and onStickerSet, and cleared by onStickerDeselected and
	 * onStickerRemoved.
	 */
	BaseLabelItem currentSticker;
	private List<StickerCallback> stickerCallbacks;

	@Override
	public void onStickerChanged(BaseLabelItem sticky) {
		currentSticker = sticky;

		if (stickerCallbacks != null) {
			for (StickerCallback item : stickerCallbacks) {
				item.onStickerChanged(sticky);
			}
		}
	}

	/**
	 * A null frame or one named "ori" removes the frame and zeroes its width. Otherwise the frame
	 * is sized to the current view size, so this should run after layout. currentFrame is read
	 * back from the frame layer rather than taken from the argument.
	 */
	public void setFrame(FrameBorderRes paramFrameRes) {
		if (paramFrameRes == null || paramFrameRes.getName().compareTo("ori") == 0) {
			framesProcess.viewWidth = 0;
			framesProcess.setFrame(null);

		} else {
			collageLayout.invalidate();
			framesProcess.viewWidth = getWidth();
			framesProcess.viewHeight = getHeight();
			framesProcess.setFrame(paramFrameRes);

		}

		currentFrame = framesProcess.getCurrentRes();
		framesProcess.invalidate();

	}

	/**
	 * Written by every ItemClickListener constructor and read by onItemClick.
	 */
	private int clickedIndex;

	/**
	 * Same rule as the two-argument setShadow, but it leaves the shadow color unchanged.
	 */
	public void setShadow(boolean paramBoolean) {
		if (collageStyle == null) {
			return;
		}
		for (int i = 0; i < this.collageStyle.getItems().size(); i++) {
			if (this.collageStyle.getItems().size() >= 1) {
				if (!((CollageShape) this.collageStyle.getItems().get(i)).isOutward()) {
					this.collageViews[i].setIsUsingShadow(false);
				} else {
					this.collageViews[i].setIsUsingShadow(paramBoolean);
				}
				this.collageViews[i].invalidate();
				this.collageViews[i].setVisibility(View.VISIBLE);
			} else {
				this.collageViews[i].setVisibility(View.INVISIBLE);
			}
		}

	}

	public interface OnViewTextListener {
		public abstract void onViewText(View paramView, String paramString);
	}

	public interface OnViewIndexTextListener {
		public abstract void onViewIndexText(View paramView, int paramInt, String paramString);

	}

	public interface OnItemLayoutListener {
		void onItemLayout(View paramView, int index, int leftMargin,
				int topMargin, int width, int height);
	}

	@Override
	public void onStickerFinished() {
		if (stickerCallbacks != null) {
			for (StickerCallback item : stickerCallbacks) {
				item.onStickerFinished();
			}
		}
	}

	@Override
	public void onStickerDeselected() {
		currentSticker = null;

		if (stickerCallbacks != null) {
			for (StickerCallback item : stickerCallbacks) {
				item.onStickerDeselected();
			}
		}
	}

	@Override
	public void onStickerSet(BaseLabelItem sticky) {
		currentSticker = sticky;
	}

	@Override
	public void onStickerRemoved() {

		if (currentSticker != null) {
			stickerView.removeCurrentSticker();
			Bitmap bitmap = currentSticker.getBitmap();
			for (int i = 0; i < stickerBitmaps.size(); i++) {
				if (bitmap == stickerBitmaps.get(i)) {
					stickerBitmaps.remove(bitmap);
					bitmap.recycle();
					bitmap = null;
				}
			}
			currentSticker = null;

		}

		if (stickerCallbacks != null) {
			for (StickerCallback item : stickerCallbacks) {
				item.onStickerRemoved();
			}
		}
	}

	@Override
	public void onStickerRelease() {
	}

	/**
	 * Click handler for one slot. It reports that slot's layout frame to itemClickListener with
	 * the index fixed at construction.
	 */
	class ItemClickListener implements OnClickListener {
		int index;

		public ItemClickListener(int index1) {
			clickedIndex = index1;
			index = index1;

		}

		@Override
		public void onClick(View paramView) {
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) paramView.getLayoutParams();
			if (layoutParams == null) {
				return;
			}
			if (itemClickListener != null) {
				int i = layoutParams.height;
				int j = layoutParams.width;
				int k = layoutParams.leftMargin;
				int m = layoutParams.topMargin;
				itemClickListener.onItemLayout(paramView, index, k, m, j, i);
			}
		}
	}

	/**
	 * Behaves like setFrame, sizing the frame to the current view size.
	 */
	public void setFrameWithSize(FrameBorderRes paramFrameRes, int collageWidth1, int collageHeight1) {

		if (paramFrameRes == null || paramFrameRes.getName().compareTo("ori") == 0) {
			framesProcess.viewWidth = 0;
			framesProcess.setFrame(null);

		} else {
			collageLayout.invalidate();
			framesProcess.viewWidth = getWidth();
			framesProcess.viewHeight = getHeight();
			framesProcess.setFrame(paramFrameRes);

		}

		currentFrame = framesProcess.getCurrentRes();
		framesProcess.invalidate();

	}

	int baseSize = 612;
	private float hueValue = 0;
	public OnViewTextListener textListener;

	public OnFilterClickListener filterClickListener;
	public OnViewIndexTextListener indexTextListener;

	/**
	 * Only stores the style and redraws. Unlike the three-argument overload, it neither places the
	 * slots nor reads the radius.
	 */
	public void setCollageStyle(ResourceGroup newCollage) {
		this.collageStyle = newCollage;
		invalidate();

	}

	/**
	 * Bitmaps added through addSticker. onStickerRemoved recycles the one that belonged to the
	 * removed sticker.
	 */
	private List<Bitmap> stickerBitmaps = new ArrayList<Bitmap>();
	/**
	 * Size given to new sticker items. setViewImage sets it to half the width of the last non-null
	 * image.
	 */
	int stickerSize = 720;

	/**
	 * Updates both the slot view and its bitmapList entry, so bitmapList must already have an
	 * entry at that index. A view that is not a slot is ignored.
	 */
	private void setViewImage(final View pview, Bitmap bitmap, String strText) {

		for (int i = 0; i < viewCount; i++) {
			if (pview == collageViews[i]) {
				collageViews[i].setImageBitmap(bitmap);

				bitmapList.set(i, bitmap);
				if (bitmap != null) {
					stickerSize = bitmap.getWidth() / 2;
				}
				break;
			}
		}
	}

	/**
	 * Renders the collage synchronously and hands the result to resultCB. The layers are drawn in
	 * on-screen order: background, then each shape's slot scaled into its template rectangle, then
	 * the frame, then the stickers. For example, width 1080 with collageHeight 1350 and
	 * collageWidth 1080 gives ARScale 1.25 and height 1350. The caller owns the returned bitmap;
	 * with a null callback it is dropped.
	 */
	public void exportCollage(int width, OnBitmapReadyListener resultCB) {
		Paint localPaint = new Paint();
		float ARScale = (float) collageHeight / collageWidth;
		int height = (int) ((width * ARScale) + 0.5f);
		ResourceGroup style = collageStyle;
		Bitmap mergedBitmap = null;
		Bitmap backBmp = createBackgroundBitmap(width);
		mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas localCanvas = new Canvas(mergedBitmap);


		if (backBmp != null) {
			localCanvas.drawBitmap(backBmp, 0f, 0f, localPaint);
			if (!backBmp.isRecycled()) {
				backBmp.recycle();
			}
		}

		localPaint.setFilterBitmap(true);
		localPaint.setAntiAlias(true);
		for (int index = 0; index < collageStyle.getItems().size(); index++) {
			CollageShape shapeOperation = (CollageShape) collageStyle.getItems().get(index);

			Rect src = shapeOperation.getBounds(ARScale);

			Rect dst = scaleRect(width, src);
			int scaledWidth = dst.right - dst.left;
			int scaledHeight = dst.bottom - dst.top;

			// Shape i is drawn from slot i. A slot that returns no bitmap is skipped, and each
			// temporary bitmap is recycled right after drawing.
			Bitmap localBitmap = collageViews[index].getResultBitmap(scaledWidth, scaledHeight);
			if (localBitmap == null) {
				continue;
			}

			localCanvas.drawBitmap(localBitmap, null, dst, localPaint);

			localBitmap.recycle();
		}

		if (framesProcess != null) {
			Bitmap fgBitmap = framesProcess.getBitmap();
			if (fgBitmap != null && !fgBitmap.isRecycled()) {
				// The frame overlay is stretched over the whole output, whatever its own size.
				localCanvas.drawBitmap(fgBitmap, null, new Rect(0, 0, width, height), new Paint());
			}

		}

		FrameBorderRes fbrp = currentFrame;

		Bitmap localBitmap = stickerView.getResultBitmap();
		// The sticker canvas is also stretched to the full output, so stickers keep their
		// positions relative to the view.
		localCanvas.drawBitmap(localBitmap, new Rect(0, 0, localBitmap.getWidth(), localBitmap
				.getHeight()), new Rect(0, 0, width, height), null);
		if (localBitmap != null && !localBitmap.isRecycled()) {
			localBitmap.recycle();
		}

		//背景

		if (backgroundDrawable != null) {
			// createBackgroundBitmap moved the drawable's bounds to the export size. This puts
			// them back to the on-screen size.
			backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
			setMyViewBackgroud(backgroundDrawable);

		}

		if (resultCB != null) {

			resultCB.onBitmapReady(mergedBitmap);
		}
	}

	// Shape rects are given on a 3060-unit template; scale them to the output width.
	private Rect scaleRect(int width1, Rect src) {
		// Each edge is rounded to nearest. For example, width 1080 gives scale about 0.353, so src
		// left 306 and width 1530 become left 108, width 540 and right 648. Right and bottom are
		// built from left plus the rounded size, so each size is rounded only once.
		float scale = width1 / 3060.0f;
		int left = (int) ((src.left * scale) + 0.5f);
		int top = (int) ((src.top * scale) + 0.5f);
		int scaledWidth = (int) (((src.right - src.left) * scale) + 0.5f);
		int scaledHeight = (int) (((src.bottom - src.top) * scale) + 0.5f);
		Rect dst = new Rect();
		dst.left = left;
		dst.top = top;
		dst.right = left + scaledWidth;
		dst.bottom = top + scaledHeight;
		return dst;
	}

	public PIPView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		this.context = paramContext;
		initViews();
	}

	/**
	 * Places each slot from its shape's bounds. Because ratio = width / height, x_flag and y_flag
	 * both work out to height / 3060. For example, with height 1020 the scale is 1/3, and bounds
	 * (306, 612, 1836, 2142) give margins 102 and 204 and a 510x510 slot.
	 */
	private void layoutCollage(int width, int height) {
		if (collageStyle == null) {
			return;
		}

		float ratio = width / (float) height;
		float x_flag = height / 3060.0f;
		float y_flag = width / (3060.0f * ratio);
		innerWidth = 0;
		// Outer width comes from the first shape's offset, so the style needs at least one item.
		outerWidth = ((CollageShape) collageStyle.getItems().get(0)).getOffset();
		List<CollageShape> collages = collageStyle.getItems();
		for (int i = 0; i < collages.size(); i++) {
			if (collages.size() >= 1) {
				CollageShape shapeOperation = (CollageShape) collageStyle.getItems().get(i);
				Rect src = shapeOperation.getBounds(ratio);

				int offsetX = src.left;
				int offsetY = src.top;

				int w = (int) ((src.right - offsetX) * 1.0f * x_flag + 0.5f);
				int h = (int) ((src.bottom - offsetY) * 1.0f * y_flag + 0.5f);
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);

				lp.setMargins((int) (offsetX * 1.0f * x_flag + 0.5f), (int) (offsetY * 1.0f * y_flag + 0.5f), 0, 0);
				lp.gravity = Gravity.LEFT;

				// Fixed shapes use slot i, adjustable shapes configure slot 2 and any other shape
				// configures slot 1. Assigning i moves the loop on: after an adjustable shape the
				// next index is 3, which ends the loop, and after a path shape the loop continues
				// at item 2.
				if (shapeOperation.isFixed()) {

					collageViews[i].setLayoutParams(lp);
					collageViews[i].setVisibility(View.VISIBLE);
					collageViews[i].invalidate();

				} else if (shapeOperation.isAdjustable()) {
					// The cast holds because initViews puts a LibPIPMaskImageView in slot 2.
					LibPIPMaskImageView maskView = ((LibPIPMaskImageView) collageViews[2]);
					collageViews[2].reset();

					if (shapeOperation.getResourcePath() != null)
						collageViews[2].setMask(shapeOperation.loadResourceBitmap(getContext()));
					else
						collageViews[2].setMask(null);

					if (shapeOperation.getMaskPath() != null)
						maskView.setBorderImage(shapeOperation.loadMaskBitmap(getContext()));

					if (shapeOperation.getImagePath() != null)
						maskView.setShadowImage(shapeOperation.loadImageBitmap(getContext()));

					collageViews[2].setLayoutParams(lp);
					collageViews[2].setVisibility(View.VISIBLE);

					collageViews[2].invalidate();

					i = 2;

				} else {
					collageViews[1].reset();
					// The clip path is built with the same scale and offset as the layout params,
					// so it lines up with the slot.
					Path path = shapeOperation.buildPath(x_flag, y_flag, src.left, src.top, ratio);
					if (shapeOperation.getResourcePath() != null)
						collageViews[1].setMask(shapeOperation.loadResourceBitmap(getContext()));
					else
						collageViews[1].setMask(null);
					collageViews[1].setIsCanCorner(shapeOperation.isVisible());
					collageViews[1].setIsShowFrame(shapeOperation.isFlipped());

					collageViews[1].setLayoutParams(lp);
					collageViews[1].setPath(path);
					collageViews[1].applyPath();
					collageViews[1].setRadius((int) radius);
					collageViews[1].setFitToScreen(true);
					collageViews[1].setVisibility(View.VISIBLE);
					collageViews[1].invalidate();
					i = 1;

				}
			} else {
				this.collageViews[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Reapplies inner and outer widths to every shape, where -1 leaves a width unchanged, then
	 * repositions the slots with the same template scale as layoutCollage. Slot 1 gets a new path
	 * and radius but does not reload its mask or call applyPath.
	 */
	public void updateLayout(int w, int h, float WH_Factor, int innerWidth1, int outerWidth1) {

		float ratio = w / (float) h;
		float x_flag = h / 3060.0f;
		float y_flag = w / (3060.0f * ratio);
		List<CollageShape> collages = collageStyle.getItems();
		for (int i = 0; i < collages.size(); i++) {
			if (collages.size() >= 1) {
				CollageShape shapeOperation = (CollageShape) collageStyle.getItems().get(i);
				if (innerWidth1 != -1) {
					shapeOperation.setBorderWidth(innerWidth1);
					innerWidth = innerWidth1;
				}

				if (outerWidth1 != -1) {
					shapeOperation.setOffset(outerWidth1);
					outerWidth = outerWidth1;
				}
				Rect src = ((CollageShape) collageStyle.getItems().get(i)).getBounds(ratio);
				Path path = ((CollageShape) collageStyle.getItems().get(i)).buildPath(x_flag, y_flag, src.left, src.top, ratio);
				// Edges are rounded before the sizes are taken as differences, so neighbouring
				// shapes that share an edge land on the same pixel.
				int offsetX = (int) (src.left * x_flag * 1.0f + 0.5f);
				int offsetY = (int) (src.top * y_flag * 1.0f + 0.5f);
				int w1 = (int) (src.right * x_flag * 1.0f + 0.5f) - offsetX;
				int h1 = (int) (src.bottom * y_flag * 1.0f + 0.5f) - offsetY;
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w1, h1);
				lp.setMargins(offsetX, offsetY, 0, 0);
				lp.gravity = Gravity.LEFT;

				if (shapeOperation.isFixed()) {

					collageViews[i].setLayoutParams(lp);
					collageViews[i].setVisibility(View.VISIBLE);
					collageViews[i].invalidate();


				} else if (shapeOperation.isAdjustable()) {
					i = 2;
					collageViews[i].setLayoutParams(lp);
					collageViews[i].setVisibility(View.VISIBLE);
					collageViews[i].invalidate();


				} else {

					i = 1;
					collageViews[i].setLayoutParams(lp);
					collageViews[i].setPath(path);
					collageViews[i].setRadius((int) getRadius());
					collageViews[1].invalidate();
					collageViews[i].setVisibility(View.VISIBLE);


				}
			} else {
				this.collageViews[i].setVisibility(View.INVISIBLE);
			}
		}


	}

	/**
	 * Relays to updateLayout with the stored collage height and width, in that order.
	 */
	public void updateLayoutWithSpacing(int factor, int iw, int ow) {
		updateLayout(collageHeight, collageWidth, factor, iw, ow);
	}

	/**
	 * Exactly viewCount slots, created once in initViews and indexed 0 to 2 throughout.
	 */
	LibMaskImageViewTouch[] collageViews;
	Bitmap overlayBitmap;

	List<LibMaskImageViewTouch> collageViewList = new ArrayList<LibMaskImageViewTouch>();

	public PIPView(Context paramContext, AttributeSet paramAttributeSet,
	               int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		this.context = paramContext;
		initViews();
	}

	/**
	 * Inverts the value passed in, so alpha 0 gives a shadow alpha of 255 and alpha 255 gives 0.
	 */
	public void setMaskShadowAlpha(int alpha) {
		((LibPIPMaskImageView) collageViews[2]).setShadowAlpha(255 - alpha);
	}


	/**
	 * Returns a new bitmap the size of bitmapOne, and the caller owns it; the inputs are not
	 * recycled. bitmapTwo is drawn first and bitmapOne over it in XOR mode, both through a paint
	 * whose alpha is 240. XOR keeps each layer where the other is transparent and fades them where
	 * both cover.
	 */
	public Bitmap mergeBitmaps(Bitmap bitmapOne, Bitmap bitmapTwo) {
		Bitmap bmOverlay = Bitmap.createBitmap(bitmapOne.getWidth(), bitmapOne.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();

		paint.setColor(Color.argb(240, 255, 255, 255));
		paint.setDither(false);
		Canvas canvas = new Canvas(bmOverlay);
		paint.setAntiAlias(true);
		canvas.drawBitmap(bitmapTwo, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
		canvas.drawBitmap(bitmapOne, 0, 0, paint);
		return bmOverlay;
	}

	/**
	 * Scales the sticker to one third of the view width and places it one third in from the
	 * top-left corner. For example, a 900-pixel-wide view and a 300-pixel-wide item give scale 1.
	 */
	public void addSticker(Bitmap bitmap) {
		BaseLabelItem item = new BaseLabelItem(stickerSize);
		item.setBitmap(bitmap);
		float scale = getWidth() / 3.0F / item.getWidth();
		Matrix matrix = new Matrix();
		Matrix translateMatrix = new Matrix();
		Matrix scaleMatrix = new Matrix();
		scaleMatrix.postScale(scale, scale);
		translateMatrix.postTranslate(getWidth() / 3.0F, getHeight() / 3.0F);
		// Tracking the bitmap here lets onStickerRemoved recycle it when the sticker is removed.
		stickerBitmaps.add(bitmap);
		stickerView.addSticker(item, matrix, translateMatrix, scaleMatrix);
		stickerView.updateStickers();
		stickerView.invalidate();
	}

	/**
	 * One-shot exchange, armed by setOriginalView: the flag is cleared first, so later calls do
	 * nothing until it is armed again. If the target is the original view itself, only the flag is
	 * cleared.
	 */
	private void swapWithOriginal(View paramView) {

		if (!originalShown.booleanValue()) {
			return;
		}
		originalShown = Boolean.valueOf(false);
		if (paramView != originalView) {
			LibMaskImageViewTouch touchView = (LibMaskImageViewTouch) paramView;
			getResources();
			// originalBitmap is the value that setExchangeViewBitmap writes, so it is loaded
			// before each write. For example, with A in the original's slot and B in the target's
			// slot, the target's slot gets A and the original's slot then gets B.
			originalBitmap = getViewBitmap(originalView);
			Bitmap scaleBitmap = getViewBitmap(paramView);
			if (originalBitmap != null) {
				touchView.setImageBitmap(originalBitmap, true, null, scaleFactor);
			}
			setExchangeViewBitmap(paramView);
			// Long-click is disabled on the target after the swap.
			touchView.setlongclickEnable(false);

			if (scaleBitmap != null) {
				originalView.setImageBitmap(scaleBitmap, true, null, scaleFactor);
			}
			originalBitmap = scaleBitmap;
			setExchangeViewBitmap(originalView);
			originalShown = false;
		}
	}

	// Lets the listener classes of this package run the swap.
	static void swapViews(PIPView view, View target) {
		view.swapWithOriginal(target);
	}

	/**
	 * Passed as the last argument of setImageBitmap when images are swapped.
	 */
	private float scaleFactor = 2.5f;
	private float threshold = 0.3f;

	/**
	 * Needs API 16 or later. Every caller checks Build.VERSION.SDK_INT before using it.
	 */
	@TargetApi(16)
	private void setImageBackground(ImageView iv, Drawable d) {
		iv.setBackground(d);
	}

}
