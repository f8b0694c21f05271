/*
 * Supplies tile views for an array of WBRes items: it sizes each tile, marks one selected position
 * with a border or with text colors, and loads the tile's icon. getView either inflates a tile and
 * builds its ItemViewHolder, which becomes the view's tag and joins holders, or resets a reused
 * tile. It then applies the frame layout and loads the icon in one of three ways: at once, through
 * IconLoadThread, or through getAsyncIconBitmap with a DownloadBitmapCallback. selectedPosition,
 * selectedImage and selectedHolder are shared by getView and setSelectedPosition, which finds
 * tiles through viewCache. Bitmaps a holder owns are recycled when its tile is reused, and all of
 * them by recycleBitmaps.
 */
package com.miribex.libpip.widget.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import com.miribex.libpip.manager.style.StyleBitmapLoader;
import lib.base.common.bitmap.BitmapScaler;
import lib.base.common.util.DensityUtil;
import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.view.image.BorderImageView;

public class CollageItemAdapter extends ArrayAdapter<WBRes> {

    /**********************************************/
    public int selectedPosition = -1;

    private int borderColor = Color.rgb(0, 235, 232);

    /**
     * Icon and holder of the tile now drawn as selected, kept so that its border or text colors
     * can be cleared when another tile takes the selection.
     */
    BorderImageView selectedImage;

    /**
     * Last view returned for each position; entries are overwritten but never removed, and
     * setSelectedPosition looks tiles up here.
     */
    HashMap<Integer, View> viewCache = new HashMap<Integer, View>();


    private int itemSpacing = 32;

    /**
     * Tile sizes are in dp and pass through DensityUtil.dip2px; the tile's own width and height
     * are set only when a view is inflated.
     */
    private int itemWidth = 52;
    private int itemHeight = 52;
    private int itemLayoutHeight = 60;

    private int textBottomMargin = 0;
    /**
     * Every holder ever created, so recycleBitmaps can reach tiles that are off screen too.
     */
    private List<ItemViewHolder> holders = new ArrayList<CollageItemAdapter.ItemViewHolder>();
    private int textColor = Color.BLACK;
    private int textBackgroundColor = Color.TRANSPARENT;
    private int selectedTextColor = Color.WHITE;
    private int selectedTextBackground = Color.GRAY;
    private int textWidth = 52; // 字体的宽度
    /**
     * Applied only when greater than zero, so -1 keeps the layout's own height.
     */
    private int textHeight = -1; // 字体的高度
    private int textSize = 11; // 字体大小

    private boolean fitWidth = false;

    /**
     * When above zero it sets the width of every newly inflated tile; position 0 always takes this
     * value, even when it is 0.
     */
    private int firstItemWidth = 0;// 第一个item的宽度
    /**
     * While true, every getView fills frm_container with a dark color and makes position 0
     * narrower; a selected position 0 then keeps its own border color.
     */
    boolean showFrame = true;// 默认显示边框为true


    ItemViewHolder selectedHolder;

    Handler imageHandler = new BitmapLoadHandler(this);

    private Handler itemHandler = new DownloadHandler(this);

    Context context;

    /****************************************************/

    private Bitmap placeholderBitmap;

    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;// 默认为FIT_CENTER

    /**
     * Copied from scaleType when the adapter is built, so later changes to scaleType do not reach
     * it.
     */
    private ImageView.ScaleType selectedScaleType = scaleType;// 选中时候的FIT_CENTER,默认为scaleType

    private boolean useScaleType = false; // 是否开起scale type

    private boolean fillet = false;

    private boolean useTextSelection = false;

    private int selectIconWidth = -1;

    private boolean circleBorder = false;

    private float circleRadius = 500f;

    float borderWidth = 5f;

    private boolean useSelectedScaleType = false;

    private int textMarginBottom=6;

    /**
     * Number of items given to the constructor; stays 0 for a null array.
     */
    int count = 0;
    private boolean showImageBorder = false;// false
    private Bitmap imageBorderBitmap = null;
    private String packageName;

    /**
     * Hands the array to ArrayAdapter with the tile layout id and keeps the context for item
     * resources and the screen width.
     */
    @SuppressLint("WrongConstant")
	public CollageItemAdapter(Context context, WBRes[] objects) {
        super(context, ResLayout.res_view_widget_selectitem, objects);
        if (objects != null) {
            count = objects.length;
        }
        inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        packageName = context.getApplicationInfo().packageName;
    }


    private LayoutInflater inflater;


    /**
     * Returns a tile in three steps: reset a reused view or inflate and size a new one, apply the
     * frame and the selection look, then load the icon. Any exception is printed and the view is
     * returned as it stands, which is null if inflation failed.
     */
    @Override
    @SuppressLint("WrongConstant")
	public View getView(int position, View convertView, ViewGroup parent) {
        try {
            WBRes wbMaterialRes = getItem(position);
            // The item gets the adapter's context before any icon or text is read from it.
            wbMaterialRes.setContext(context);
            boolean isEnable = true;// 设置默认为可用状态

            // An image item whose file is not local counts as disabled: its download marker shows
            // and its background overlay is dimmed.
            if (wbMaterialRes instanceof WBImageRes) {
                if (!((WBImageRes) wbMaterialRes).isImageResInLocal(getContext())) { // 是否本地图片资源
                    isEnable = false;
                }
            }
            boolean isLike = false;
            if (wbMaterialRes instanceof WBImageRes) {
                isLike = ((WBImageRes) wbMaterialRes).getIsShowLikeIcon();
            }

            ItemViewHolder holder;

            if (convertView != null) {
                holder = (ItemViewHolder) convertView.getTag();

                // The icon's tag always points at the item now shown, whether the view is new or
                // reused.
                holder.image.setTag(wbMaterialRes);

                // A reused view may have been the selected tile for another position, so its
                // border is turned off here; with text selection, the old selected holder's text
                // colors are reset instead.
                if (selectedPosition != position) {

                    if (useTextSelection) {
                        if (selectedHolder != null && selectedHolder.textView != null) {
                            selectedHolder.textView.setTextColor(textColor);
                            selectedHolder.textView.setBackgroundColor(textBackgroundColor);

                        }
                    } else {
                        holder.image.setShowBorder(false);
                    }
                } else {
                    selectedImage = holder.image;
                    selectedHolder = holder;

                    if (useTextSelection) {
                        if (selectedHolder != null && selectedHolder.textView != null) {
                            selectedHolder.textView.setTextColor(selectedTextColor);
                            selectedHolder.textView.setBackgroundColor(selectedTextBackground);
                        }
                    } else {
                        // Position 0 keeps whatever border color it had while showFrame is on;
                        // every other position takes borderColor.
                        if (position != 0) {
                            holder.image.setBorderColor(borderColor);
                        } else {
                            if (!showFrame) {
                                holder.image.setBorderColor(borderColor);
                            }
                        }

                        holder.image.setShowBorder(true);
                        // A reused selected row gets the full borderWidth, as fresh rows and
                        // setSelectedPosition do.
                        holder.image.setBorderWidth(borderWidth);
                        holder.image.setShowImageBorder(showImageBorder, imageBorderBitmap);
                        if (circleBorder) {
                            holder.image.setCircleBorder(circleBorder, circleRadius);
                        }
                    }
                }

                // The old bitmap is detached before it is recycled, so the view never draws a
                // recycled bitmap. The shared placeholder is skipped because other tiles may still
                // show it.
                holder.image.setImageBitmap(null);
                if (holder.bitmap != placeholderBitmap) {
                    if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                        holder.bitmap.recycle();
                    }
                }
                holder.bitmap = null;
                ImageView img_download = holder.downloadImage;
                ProgressBar progressBar = holder.progressBar;

                // Layouts without a download marker skip this visibility update.
                if (img_download != null) {
                    if (isEnable) {
                        img_download.setVisibility(View.INVISIBLE);
                        holder.backgroundImage.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);// 本地资源时不显示进度条
                    } else {
                        img_download.setVisibility(View.VISIBLE);
                        holder.backgroundImage.setVisibility(View.VISIBLE);
                    }
                }
                if (isLike) {
                    holder.likeImage.setVisibility(View.VISIBLE);
                } else {
                    holder.likeImage.setVisibility(View.INVISIBLE);
                }
            } else {
                convertView = inflater.inflate(ResLayout.res_view_widget_selectitem, parent, false);

                BorderImageView image = (BorderImageView) convertView
                        .findViewById(ViewIds.item_icon);
                if (fillet) {
                    image.setFilletState(fillet);
                }
                if (useScaleType) {
                    image.setScaleType(scaleType);
                }
                // Height is itemLayoutHeight and width at least itemWidth + 8 dp. firstItemWidth
                // then replaces the width when it is positive, and position 0 always takes
                // firstItemWidth. These rules run only on inflation, so a reused view keeps the
                // width of the position it was built for.
                ViewGroup.LayoutParams params = convertView
                        .getLayoutParams();
                if (params != null) {
                    params.height = DensityUtil.dip2px(getContext(), itemLayoutHeight);
                    if (DensityUtil.dip2px(getContext(), itemWidth + 8) > params.width) {
                        params.width = DensityUtil.dip2px(getContext(), itemWidth + 8);
                    }
                    if (firstItemWidth > 0) {
                        params.width = DensityUtil.dip2px(getContext(), firstItemWidth);
                    }
                    if (position == 0) {
                        params.width = DensityUtil.dip2px(getContext(), firstItemWidth);
                    }

                    // Widens the tile one pixel at a time until screen width divided by the tile
                    // width has a fractional part strictly between 0.4 and 0.6, so the row ends
                    // partway through a tile. With a width of 1080 and w of 160, 1080/160 = 6.75;
                    // w climbs to 164, where 1080/164 ≈ 6.585. For a positive screen width the
                    // loop always ends, at the latest once the ratio itself drops between 0.4 and
                    // 0.6.
                    if (fitWidth) {
                        float width = DensityUtil.getScreenWidth(this.context);
                        int w = params.width;
                        float v = width / w;
                        float d = v - (int) v;
                        while (d >= 0.6 || d <= 0.4) {
                            w++;
                            v = width / w;
                            d = v - (int) v;
                        }
                        params.width = w;
                    }
                }
                // The icon is itemWidth by itemHeight dp, 8 dp narrower than the smallest tile
                // width.
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) image
                        .getLayoutParams();
                if (params1 != null) {
                    params1.width = DensityUtil.dip2px(getContext(), itemWidth);
                    params1.height = DensityUtil.dip2px(getContext(), itemHeight);

                }

                // When enabled, selectedScaleType is applied to every new tile, not only to the
                // selected one.
                if (useSelectedScaleType) {
                    image.setScaleType(selectedScaleType);
                }

                FrameLayout layout = (FrameLayout) convertView
                        .findViewById(ViewIds.item_layout);
                FrameLayout.LayoutParams isv = (FrameLayout.LayoutParams) layout
                        .getLayoutParams();
                if (isv != null) {
                    isv.width = DensityUtil.dip2px(getContext(), itemWidth);
                    isv.height = DensityUtil.dip2px(getContext(), itemHeight);
                }

                // Items that show text lift the icon and its layout by textMarginBottom dp,
                // leaving room for the label.
                if (wbMaterialRes.getIsShowText()) {
                    params1.bottomMargin = DensityUtil.dip2px(getContext(), textMarginBottom);
                    isv.bottomMargin = DensityUtil.dip2px(getContext(), textMarginBottom);
                }

                ProgressBar progressBar = (ProgressBar) convertView
                        .findViewById(ViewIds.progressBar);
                ImageView img_download = (ImageView) convertView
                        .findViewById(ViewIds.imageDownload);
                ImageView backgroundImage = (ImageView) convertView
                        .findViewById(ViewIds.imageBackGround);
                ImageView selectImage = (ImageView) convertView
                        .findViewById(ViewIds.imgItemSelect);
                ImageView likeImage = (ImageView) convertView
                        .findViewById(ViewIds.imageLike);

                TextView textView = (TextView) convertView
                        .findViewById(ViewIds.textView1);

                if (textView != null) {
                    textView.setTextColor(textColor);
                    // A transparent text background is left to the layout.
                    if (textBackgroundColor != Color.TRANSPARENT) {
                        textView.setBackgroundColor(textBackgroundColor);
                    }

                    textView.setWidth(DensityUtil.dip2px(getContext(), textWidth));
                    textView.setTextSize(textSize);
                    if (textHeight > 0) {
                        textView.setHeight(DensityUtil.dip2px(getContext(), textHeight));
                    }
                    if (wbMaterialRes.getIsShowText()) {
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.INVISIBLE);
                    }

                    if (textBottomMargin != 0) {
                        FrameLayout.LayoutParams ltp = (FrameLayout.LayoutParams) textView.getLayoutParams();
                        ltp.bottomMargin = DensityUtil.dip2px(getContext(), textBottomMargin);
                        textView.setLayoutParams(ltp);
                    }
                }
                if (selectIconWidth > 0) {
                    FrameLayout.LayoutParams ltp = (FrameLayout.LayoutParams) selectImage.getLayoutParams();
                    ltp.width = DensityUtil.dip2px(getContext(), selectIconWidth);
                    selectImage.setLayoutParams(ltp);
                }

                image.setTag(wbMaterialRes);

                // The holder caches the child views so a reuse skips findViewById.
                holder = new ItemViewHolder();
                holder.image = image;
                holder.progressBar = progressBar;
                holder.downloadImage = img_download;
                holder.backgroundImage = backgroundImage;
                holder.selectImage = selectImage;
                holder.likeImage = likeImage;
                holder.textView = textView;

                // Gives a newly built selected tile the same look as the reused-view branch does,
                // with an invalidate so the border draws at once.
                if (selectedPosition == position) {
                    selectedImage = holder.image;
                    selectedHolder = holder;

                    if (!useTextSelection) {
                        if (position != 0) {
                            holder.image.setBorderColor(borderColor);
                        } else {
                            if (!showFrame) {
                                holder.image.setBorderColor(borderColor);
                            }
                        }
                        holder.image.setShowBorder(true);
                        holder.image.setBorderWidth(borderWidth);
                        holder.image.setShowImageBorder(showImageBorder, imageBorderBitmap);
                        if (circleBorder) {
                            holder.image.setCircleBorder(circleBorder, circleRadius);
                        }
                        holder.image.invalidate();
                    } else {
                        if (selectedHolder.textView != null) {
                            selectedHolder.textView.setTextColor(selectedTextColor);
                            selectedHolder.textView.setBackgroundColor(selectedTextBackground);
                        }
                    }
                }

                // The background overlay starts fully transparent either way; its final alpha is
                // set after the icon is handled.
                if (isEnable) {
                    img_download.setVisibility(View.INVISIBLE);
                    holder.backgroundImage.setVisibility(View.INVISIBLE);
                    setViewAlpha(backgroundImage, 0.0f);

                } else {
                    img_download.setVisibility(View.VISIBLE);
                    holder.backgroundImage.setVisibility(View.VISIBLE);
                    setViewAlpha(backgroundImage, 0.0f);

                }
                if (isLike) {
                    holder.likeImage.setVisibility(View.VISIBLE);
                } else {
                    holder.likeImage.setVisibility(View.INVISIBLE);
                }
                convertView.setTag(holder);
                holders.add(holder);
            }

            try {
                boolean iconReady = true;// 图标是否已就绪,决定背景透明度

                // Runs on every call, new or reused, so the frame follows the current position.
                // Position 0 gets a container itemWidth / 1.6 dp wide (32.5 dp for 52) and an icon
                // itemHeight / 2.2 dp high (about 23.6 dp for 52). Other positions get the full
                // item size.
                if (showFrame) {
                    FrameLayout frameLayout = (FrameLayout) convertView.findViewById(ViewIds.frm_container);
                    if (position == 0) {
                        frameLayout.setBackgroundColor(0xff22232e);
                        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                        params1.height = DensityUtil.dip2px(getContext(), itemHeight);
                        params1.width = DensityUtil.dip2px(getContext(), (float) (itemWidth / 1.6));
                        params1.gravity = Gravity.CENTER;
                        frameLayout.setLayoutParams(params1);
                    } else {
                        frameLayout.setBackgroundColor(0xff22232e);
                        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                        params1.height = DensityUtil.dip2px(getContext(), itemHeight);
                        params1.width = DensityUtil.dip2px(getContext(), itemWidth);
                        params1.gravity = Gravity.CENTER;
                        frameLayout.setLayoutParams(params1);
                    }

                    BorderImageView image = (BorderImageView) convertView
                            .findViewById(ViewIds.item_icon);

                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) image
                            .getLayoutParams();
                    if (position == 0) {
                        params1.height = DensityUtil.dip2px(getContext(), (float) (itemHeight / 2.2));
                    } else {
                        params1.height = DensityUtil.dip2px(getContext(), itemHeight);
                    }

                }

                // Color items show a solid background instead of a bitmap, so the holder owns no
                // bitmap.
                if (wbMaterialRes instanceof ColorRes) {
                    final ColorRes imgRes = (ColorRes) wbMaterialRes;

                    holder.image.setBackgroundColor(imgRes.getColor());

                    holder.bitmap = null;

                    if (holder.textView != null) {
                        if (wbMaterialRes.getIsShowText()) {
                            // A text color of 0 leaves whatever color the text view already has,
                            // which on a reused view may be the previous item's.
                            if (wbMaterialRes.getTextColor() != 0) {
                                holder.textView.setTextColor(wbMaterialRes.getTextColor());
                            }
                            holder.textView.setText(wbMaterialRes.getShowText());
                        } else {
                            holder.textView.setText("");
                        }
                    }
                    iconReady = isEnable;

                } else {
                    Bitmap bmp = holder.bitmap;


                    Bitmap iconBitmap = wbMaterialRes.getIconBitmap();
                    // Online items replace the resource's icon with the one StyleBitmapLoader
                    // loads from getIconFileName.
                    if (wbMaterialRes.getIconType() == WBRes.LocationType.ONLINE) {
                        iconBitmap = StyleBitmapLoader.loadBitmap(context, wbMaterialRes.getIconFileName());
                    }
                    if (bmp != placeholderBitmap) {
                        if (bmp != null && !bmp.isRecycled()) {
                            holder.image.setImageBitmap(null);
                            bmp.recycle();
                        }
                    }

                    if (holder.textView != null) {
                        if (wbMaterialRes.getIsShowText()) {
                            if (wbMaterialRes.getTextColor() != 0) {
                                holder.textView.setTextColor(wbMaterialRes.getTextColor());
                            }
                            holder.textView.setText(wbMaterialRes.getShowText());
                        } else {
                            holder.textView.setText("");
                        }
                    }

                    if (!wbMaterialRes.getAsyncIcon()) { //同步加载
                        Bitmap cb = null;
                        // The round copy is used only when toCircleBitmap returns a live bitmap.
                        // The source is then recycled, unless toCircleBitmap already recycled it
                        // while scaling.
                        if (wbMaterialRes.isCircle() && (cb = toCircleBitmap(iconBitmap)) != null && !cb.isRecycled()) {
                            if (iconBitmap != null && !iconBitmap.isRecycled()) {
                                iconBitmap.recycle();
                                iconBitmap = null;
                            }
                            iconBitmap = cb;
                        }

                        // Names with the remote-icon prefix, or the address of the material
                        // server that the "material.server" setting names, go to IconLoadThread
                        // instead of being shown now. Until then the tile stays dimmed with its
                        // download marker visible.
                        String server = System.getProperty("material.server");
                        if (wbMaterialRes.getIconFileName().contains("http://icons.example")
                                || server != null && wbMaterialRes.getIconFileName().startsWith(server)) {
                            (new IconLoadThread(this, wbMaterialRes, holder)).start();
                            iconReady = false;
                            holder.downloadImage.setVisibility(View.VISIBLE);
                        } else {
                            // The holder owns the bitmap it shows, so the next reuse of this view
                            // or recycleBitmaps recycles it.
                            holder.image.setImageBitmap(iconBitmap);
                            holder.bitmap = iconBitmap;
                            holder.downloadImage.setVisibility(View.INVISIBLE);
                        }

                    } else {//异步
                        // The resource's icon becomes the shared placeholder while
                        // getAsyncIconBitmap runs. Each asynchronous row overwrites this field,
                        // and recycleBitmaps is the only place that frees it.
                        placeholderBitmap = iconBitmap;
                        wbMaterialRes.getAsyncIconBitmap(new DownloadBitmapCallback(this, wbMaterialRes, holder));
                        iconReady = isEnable;
                    }
                }
                // Alpha 0 hides the background overlay; 0.2 leaves it faintly over tiles that are
                // disabled or still loading.
                if (iconReady) {
                    setViewAlpha(holder.backgroundImage, 0.0f);
                } else {
                    setViewAlpha(holder.backgroundImage, 0.2f);

                }
                // Registers the tile so setSelectedPosition can find it by position.
                viewCache.put(position, convertView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * 是否显示边框
     *
     * @param isShowFrame
     */
    public void setShowFrame(boolean isShowFrame) {
        this.showFrame = isShowFrame;
    }

    /**
     * Records the selection and, if getView has returned a tile for this position, moves the
     * selection look to that tile at once; otherwise the next getView for the position applies it.
     * The old tile is cleared only when a different icon takes the selection, so selecting the
     * same tile again just redraws it.
     */
    public void setSelectedPosition(int position) {

        this.selectedPosition = position;

        View view = viewCache.get(position);
        if (view != null) {
            ItemViewHolder holder = (ItemViewHolder) view.getTag();

            if (holder.image != selectedImage) {
                if (selectedImage != null) {
                    if (useTextSelection) {
                        if (selectedHolder != null && selectedHolder.textView != null) {
                            selectedHolder.textView.setTextColor(textColor);
                            selectedHolder.textView.setBackgroundColor(textBackgroundColor);
                        }
                    } else {
                        selectedImage.setShowBorder(false);
                        selectedImage.setShowImageBorder(showImageBorder, imageBorderBitmap);
                        selectedImage.invalidate();
                    }
                }

                selectedImage = holder.image;
                selectedHolder = holder;
            }

            if (selectedImage != null) {
                // Position 0 with showFrame on takes only the border width, which keeps its own
                // color as getView does.
                if (position != 0) {
                    selectedImage.setBorderColor(borderColor);
                    selectedImage.setBorderWidth(borderWidth);
                } else {
                    if (!showFrame) {
                        selectedImage.setBorderColor(borderColor);
                        selectedImage.setBorderWidth(borderWidth);
                    } else {
                        selectedImage.setBorderWidth(borderWidth);
                    }
                }
                if (useTextSelection) {
                    if (selectedHolder != null && selectedHolder.textView != null) {
                        selectedHolder.textView.setTextColor(selectedTextColor);
                        selectedHolder.textView.setBackgroundColor(selectedTextBackground);
                    }
                } else {
                    selectedImage.setShowBorder(true);
                    selectedImage.setShowImageBorder(showImageBorder, imageBorderBitmap);
                    if (circleBorder) {
                        selectedImage.setCircleBorder(circleBorder, circleRadius);
                    }
                    selectedImage.invalidate();
                }
            }
        }
    }


    public void setBorderWidth(float bw) {
        this.borderWidth = bw;
    }

    /**
     * Values are in dp. They reach only views inflated afterwards, apart from the frame sizing
     * that every getView does while showFrame is on.
     */
    public void setItemSize(int layoutHeight, int w, int h) {
        this.itemLayoutHeight = layoutHeight;
        this.itemWidth = w;
        this.itemHeight = h;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }


    /**
     * Child views of one tile plus the bitmap it owns; stored as the tile's tag, so
     * convertView.getTag() returns it.
     */
    class ItemViewHolder {
        public BorderImageView image;
        public ProgressBar progressBar;
        public ImageView downloadImage;
        public ImageView backgroundImage;
        public ImageView selectImage;
        public ImageView likeImage;
        public TextView textView;
        public Bitmap bitmap;

        private ItemViewHolder() {}
    }

    /**
     * Returns a round copy framed by a ring, at most 90 by 90 pixels, or null for a null or
     * recycled input or on failure. The input is scaled to a square whose side is its shorter
     * side, capped at 90, so 200 x 120 becomes 90 x 90. The input is recycled once scaling returns
     * a result, so callers must not use it afterwards.
     */
    Bitmap toCircleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // scale bitmap by size
            int scaleK;
            if (bitmap.getWidth() > bitmap.getHeight()) {
                scaleK = bitmap.getHeight();
            } else {
                scaleK = bitmap.getWidth();
            }
            if (scaleK > 90) {
                scaleK = 90;
            }
            final Bitmap scaleBitmap = BitmapScaler.scale(bitmap, scaleK, scaleK);

            // If scaling returns null, the original bitmap stays, and only its top-left scaleK
            // square is copied below.
            if (scaleBitmap != null) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = scaleBitmap;
            }

            try {
                Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),bitmap
                        .getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas;
                // If a canvas cannot be made on the new bitmap, a mutable ARGB_8888 copy of the
                // source is drawn on instead.
                try {
                    canvas = new Canvas(output);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (output != null && !output.isRecycled()) {
                        output.recycle();
                    }
                    output = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    canvas = new Canvas(output);
                }

                final Rect rect = new Rect(0, 0, scaleK, scaleK);
                Paint paint = new Paint();
                paint.setAntiAlias(true);

                // A gray disc inset by 10 px is drawn first; SRC_IN then keeps only the bitmap
                // pixels inside it. For 90 x 90 the disc spans 10 to 80.
                canvas.drawARGB(0, 255, 255, 255);
                paint.setColor(0xff424242);
                canvas.drawArc(new RectF(bitmap.getWidth() * 0.0f + 10, bitmap.getWidth() * 0.0f + 10, bitmap.getWidth() - 10, bitmap.getHeight() - 10), 0, 360, true, paint);

                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                canvas.drawBitmap(bitmap, rect, rect, paint);


                // A white 3 px ring around the center with radius width / 2 − 5, which is 40 px
                // for a 90 px image.
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(3);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xffffffff);
                float radius = bitmap.getWidth() * 1.0f / 2;
                canvas.drawCircle(radius, radius, radius - 5f, paint);

                return output;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // -------------Recycle-----------------//
    public void recycleBitmaps() {
        // Frees the placeholder, each holder's bitmap and the image border bitmap, clearing each
        // image before its bitmap is recycled. A holder whose bitmap is the placeholder passes the
        // isRecycled check untouched, and the holders stay registered.
        if (placeholderBitmap != null && !placeholderBitmap.isRecycled()) {
            placeholderBitmap.recycle();
        }
        for (int i = 0; i < holders.size(); i++) {
            ItemViewHolder holder = holders.get(i);
            holder.image.setImageBitmap(null);
            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }
            holder.bitmap = null;
        }
        if (imageBorderBitmap != null) {
            if (!imageBorderBitmap.isRecycled()) {
                imageBorderBitmap.recycle();
            }
            imageBorderBitmap = null;
        }

    }

    /**
     * set view alpha
     *
     * @param view
     * @param alpha
     */
    private void setViewAlpha(View view, float alpha) {
        // A zero-length AlphaAnimation from alpha to alpha with fillAfter holds the view at that
        // alpha; each call replaces the view's previous animation, so the last value wins.
        AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
        animation.setDuration(0);// 设置动画持续时间
        animation.setFillAfter(true);
        view.startAnimation(animation);

    }

}
