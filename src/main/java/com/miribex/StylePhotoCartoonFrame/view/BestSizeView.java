package com.miribex.StylePhotoCartoonFrame.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.miribex.StylePhotoCartoonFrame.library.imagezoom.BestImageViewTouch;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderEffect;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderRes;
import com.miribex.StylePhotoCartoonFrame.shape.ShapeRes;

import lib.base.common.bitmap.BitmapHelper;

import org.obvivex.lib.filter.OnFilterFinishedListener;
import org.obvivex.lib.filter.cpu.normal.FastBlurFilter;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.sticker.drawonview.StickerCanvasView;

/**
 * The square canvas of the Square and Shape editors: a background (the blurred photo, a colour, a
 * gradient or an image, with a hue rotation) and over it the photo in a touch view that drags,
 * zooms and rotates it and draws the frame, effects and shape mask. A sticker layer put into it (the
 * layout's label layer) lies over the photo and is drawn over it in the export.
 */
public class BestSizeView extends RelativeLayout {
    /** Side the blurred background is computed at, and its blur radius at ratio 1. */
    private static final int BLUR_SIDE = 300;
    private static final int BLUR_RADIUS = 25;

    public interface ResultListener {
        void onResult(Bitmap bitmap);
    }

    BestImageViewTouch picView;
    /** The photo as loaded, and as filtered (the one shown). */
    Bitmap sourceBitmap;
    Bitmap pictureBitmap;
    /** Colour of the last colour background chosen. */
    public int bgColor;
    private Drawable squareBackground;
    private float hueValue = 0;
    private ResultListener resultListener;
    private StickerCanvasView stickerCanvasView;

    public BestSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picView = new BestImageViewTouch(context);
        addView(picView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof StickerCanvasView) {
            stickerCanvasView = (StickerCanvasView) child;
        }
    }

    public StickerCanvasView getStickerCanvasView() {
        return stickerCanvasView;
    }

    public void setOnGetResultBitmapListener(ResultListener listener) {
        resultListener = listener;
    }

    /** Shows a new photo, fitted into the square with no drag, zoom or rotation. */
    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        pictureBitmap = bitmap;
        picView.setImageBitmapWithStatKeep(bitmap);
        picView.resetMatrix();
        picView.refreshImage();
    }

    /**
     * Filters the photo on a worker thread; the result is shown, then the listener told, on this
     * thread.
     */
    public void setFilter(WBRes res, OnFilterFinishedListener listener) {
        BorderEffect.apply(getContext(), sourceBitmap, res, null, null, new FilterPostListener(this, listener));
    }

    /**
     * Puts the photo back where it was loaded; under a shape it stands centred at its own pixel
     * size, which the picture view scales into the shape's crop rect at its next draw. That draw is
     * made here, so the crop matrix is ready for getImgPicShapeInitMatrix at once.
     */
    public void setShapeRes(ShapeRes res, Context context) {
        picView.resetMatrix();
        picView.setShapeRes(res, context);
        if (res.getPath() != null) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((getWidth() - pictureBitmap.getWidth()) / 2f, (getHeight() - pictureBitmap.getHeight()) / 2f);
            picView.setImageViewMatrix(matrix);
        }
        picView.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /** The matrix the photo was drawn with at its last draw, the shape's crop included. */
    public Matrix getImgPicShapeInitMatrix() {
        return picView.getShapeInitMatrix();
    }

    public Matrix getImgPicMatrix() {
        return picView.getImageViewMatrix();
    }

    public void setImgPicMatrix(Matrix matrix) {
        picView.setImageViewMatrix(matrix);
    }

    /**
     * The effect setters each turn one effect on or off and frame the photo with the given inner
     * border (none when null) inside the effect.
     */
    public void setShadow(boolean show, BorderRes innerBorder) {
        picView.setBorderRes(innerBorder);
        picView.setIsShowShadow(show);
    }

    /** Fades the photo's edges out over a tenth of its shorter side. */
    public void setFeatherBitmap(boolean feather, BorderRes innerBorder) {
        picView.setBorderRes(innerBorder);
        picView.setMosaicIntensity(feather ? Math.min(pictureBitmap.getWidth(), pictureBitmap.getHeight()) / 10 : 0);
    }

    public void setOverlapping(boolean overlapping, BorderRes innerBorder) {
        picView.setBorderRes(innerBorder);
        picView.setIsOverlapping(overlapping);
    }

    public void setBlurOverlay(boolean blurOverlay, BorderRes innerBorder) {
        picView.setBorderRes(innerBorder);
        picView.setIsBlurOverlay(blurOverlay);
    }

    public void setOverlay(boolean overlay, BorderRes innerBorder) {
        picView.setBorderRes(innerBorder);
        picView.setIsOverlay(overlay);
    }

    /** Frames the photo with the border; the listener, when given, is told once it shows. */
    public void setBorder(BorderRes border, OnFilterFinishedListener listener) {
        picView.setBorderRes(border);
        if (listener != null) {
            listener.postFinished();
        }
    }

    public void clearBorder() {
        picView.setBorderRes(null);
    }

    /**
     * The background becomes the loaded photo's centre square blurred by ratio (0 none, 1 most).
     * keepHue as in setSquareBackground.
     */
    public void setBlurBackground(float ratio, boolean keepHue) {
        int side = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(sourceBitmap, (sourceBitmap.getWidth() - side) / 2,
                (sourceBitmap.getHeight() - side) / 2, side, side);
        Bitmap blurred = FastBlurFilter.blur(BitmapHelper.downscale(square, BLUR_SIDE), (int) (ratio * BLUR_RADIUS), false);
        setSquareBackground(new BitmapDrawable(getResources(), blurred), keepHue);
    }

    /**
     * Sets the drawable behind the photo. Without keepHue the hue rotation starts again at 0 for
     * the new background.
     */
    public void setSquareBackground(Drawable drawable, boolean keepHue) {
        squareBackground = drawable;
        if (!keepHue) {
            hueValue = 0;
        }
        refreshColorFilter();
        setBackground(drawable);
    }

    public Drawable getBackgroundDrawable() {
        return squareBackground;
    }

    /** Hue rotation of the background in degrees (-180 to 180); refreshColorFilter shows it. */
    public void setHueValue(float value) {
        hueValue = value;
    }

    public void refreshColorFilter() {
        if (squareBackground != null) {
            squareBackground.setColorFilter(HueFilterUtils.hueColorFilter(hueValue));
        }
        invalidate();
    }

    /**
     * Draws the canvas at size x size pixels (background, then the photo with its frame, effects
     * and shape, then the stickers) and hands it to the result listener.
     */
    public void requestResultBitmap(int size) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (squareBackground != null) {
            squareBackground.setBounds(0, 0, size, size);
            squareBackground.draw(canvas);
            squareBackground.setBounds(0, 0, getWidth(), getHeight());
        }
        Bitmap picture = picView.renderToSize(size);
        if (picture != null) {
            canvas.drawBitmap(picture, 0, 0, null);
            picture.recycle();
        }
        if (stickerCanvasView != null) {
            Bitmap stickers = stickerCanvasView.getResultBitmap();
            canvas.drawBitmap(stickers, null, new Rect(0, 0, size, size), new Paint(Paint.FILTER_BITMAP_FLAG));
            stickers.recycle();
        }
        if (resultListener != null) {
            resultListener.onResult(result);
        }
    }
}
