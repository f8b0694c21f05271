/*
 * Stickers draw in list order and hit tests walk the list backwards, so the latest added sticker
 * paints on top and wins taps. A down event tests the selected sticker's delete mark first, then
 * the stickers, then empty space. A move shifts the selected sticker's matrix by the finger's
 * change, and an up reports either a repeat tap or the end of the gesture. Nothing is drawn until
 * startRender. Drawing a selection needs the paints that initRenderer creates. Subclasses get
 * hooks for a new selection and a repeat tap.
 */
package org.obvivex.lib.sticker.drawonview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.sticker.util.StickerCallback;
import photo.editor.sticker.core.item.BaseLabelItem;

/**
 * A transparent layer holding sticker items. A tap selects the topmost sticker under the finger
 * (framed, with a red delete mark at its top-right corner), a drag moves the selected one, a tap
 * on empty space clears the selection. Events go to the StickerCallback; without one, a tap on
 * the delete mark removes the sticker here.
 */
public class StickerCanvasView extends View {
    /**
     * List order is paint order; the last entry is topmost.
     */
    protected final List<BaseLabelItem> stickers = new ArrayList<>();
    /**
     * The selected sticker, or null; it is framed in onDraw and is the one that moves follow.
     */
    protected BaseLabelItem current;
    private StickerCallback callback;
    private Paint framePaint;
    private Paint deletePaint;
    /**
     * False until startRender, so onDraw paints nothing before then.
     */
    private boolean rendering;
    /**
     * The previous touch point, so each move applies only the change since the last event.
     */
    private float lastX, lastY;
    /**
     * Set once a move shifts the finger at all; it separates a drag from a tap.
     */
    private boolean moved;
    /**
     * Set when the down landed on the sticker that was already selected; reset on every down.
     */
    private boolean tappedSelected;

    public StickerCanvasView(Context context) {
        super(context);
    }

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initRenderer() {
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke, for example 6 px at density 3.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        deletePaint.setColor(Color.RED);
    }

    public void startRender() {
        rendering = true;
        invalidate();
    }

    public void setStickerCallBack(StickerCallback callback) {
        this.callback = callback;
    }

    /** The item's matrix becomes scale, then translate, then matrix. */
    public void addSticker(BaseLabelItem item, Matrix matrix, Matrix translateMatrix, Matrix scaleMatrix) {
        item.getMatrix().set(scaleMatrix);
        item.getMatrix().postConcat(translateMatrix);
        item.getMatrix().postConcat(matrix);
        // Appended, so it paints above the earlier stickers; adding does not select it.
        stickers.add(item);
    }

    public void updateStickers() {
        invalidate();
    }

    public int getStickersCount() {
        return stickers.size();
    }

    public void removeCurrentSticker() {
        // With nothing selected this removes nothing and leaves the list unchanged.
        stickers.remove(current);
        current = null;
        invalidate();
    }

    public void clearStickers() {
        stickers.clear();
        current = null;
        invalidate();
        // Only clearing reports onStickerRelease; removeCurrentSticker reports nothing.
        if (callback != null) {
            callback.onStickerRelease();
        }
    }

    /** The stickers alone, on a transparent bitmap of the view's size, without selection marks. */
    public Bitmap getResultBitmap() {
        // createBitmap rejects zero sizes, so before layout the result is a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (BaseLabelItem item : stickers) {
            item.draw(canvas);
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!rendering) return;
        for (BaseLabelItem item : stickers) {
            item.draw(canvas);
        }
        if (current != null) {
            RectF r = bounds(current);
            canvas.drawRect(r, framePaint);
            // Centred on the frame's top-right corner, the same point the touch test measures
            // from.
            canvas.drawCircle(r.right, r.top, deleteRadius(), deletePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                moved = false;
                tappedSelected = false;
                if (current != null) {
                    RectF r = bounds(current);
                    // Tested before the sticker hit test, so a tap on the mark deletes even where
                    // it overlaps another sticker. At density 3 the radius is 36 px.
                    if (Math.hypot(x - r.right, y - r.top) <= deleteRadius()) {
                        if (callback != null) {
                            callback.onStickerRemoved();
                        } else {
                            removeCurrentSticker();
                        }
                        return true;
                    }
                }
                BaseLabelItem hit = null;
                // Stops at the first hit going backwards, which is the topmost sticker.
                for (int i = stickers.size() - 1; i >= 0 && hit == null; i--) {
                    if (bounds(stickers.get(i)).contains(x, y)) {
                        hit = stickers.get(i);
                    }
                }
                // Returning false on the down also means this view gets none of the gesture's
                // later events.
                if (hit == null) {
                    if (current != null) {
                        current = null;
                        if (callback != null) {
                            callback.onStickerDeselected();
                        }
                        invalidate();
                    }
                    // Touches on empty space go on to the views beneath.
                    return false;
                } else if (hit == current) {
                    // The selection stays; the up event decides whether this counts as a repeat
                    // tap.
                    tappedSelected = true;
                } else {
                    current = hit;
                    if (callback != null) {
                        callback.onStickerSet(hit);
                    }
                    // The callback hears of the selection before the subclass hook runs.
                    onStickerSelected(hit);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // current can be null here after a delete-mark tap removed it without a callback;
                // the move is then ignored.
                if (current != null) {
                    // postTranslate applies after the scale and other transforms, so the sticker
                    // follows the finger 1:1 whatever its scale. A finger going from (100, 100) to
                    // (110, 95) moves it 10 right and 5 up.
                    current.getMatrix().postTranslate(x - lastX, y - lastY);
                    if (Math.hypot(x - lastX, y - lastY) > 0) {
                        moved = true;
                    }
                    lastX = x;
                    lastY = y;
                    if (callback != null) {
                        callback.onStickerChanged(current);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The repeat-tap hook fires only if the down hit the selected sticker and no move
                // changed the point.
                if (tappedSelected && !moved) {
                    onStickerTappedAgain(current);
                }
                // Reported for any gesture that ends with a sticker selected, whether it was a
                // drag or a plain tap.
                if (callback != null && current != null) {
                    callback.onStickerFinished();
                }
                return true;
        }
        // Other actions, such as cancel, go to the base View handling and leave the drag state as
        // it is.
        return super.onTouchEvent(event);
    }

    /** A tap made item the selected sticker. */
    protected void onStickerSelected(BaseLabelItem item) {
    }

    /** The selected sticker was tapped again without moving. */
    protected void onStickerTappedAgain(BaseLabelItem item) {
    }

    protected RectF bounds(BaseLabelItem item) {
        // If the matrix rotates, mapRect returns the axis-aligned box around the item, and the
        // frame and hit tests use that box.
        RectF r = new RectF(0, 0, item.getWidth(), item.getHeight());
        item.getMatrix().mapRect(r);
        return r;
    }

    private float deleteRadius() {
        // 12 dp, shared by the mark's drawing and its touch test.
        return 12 * getResources().getDisplayMetrics().density;
    }
}
