package photo.editor.sticker.core.item;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One sticker on a sticker canvas: a bitmap shown size pixels wide, placed by its matrix.
 * Subclasses that render their own bitmap override the size and draw methods.
 */
public class BaseLabelItem {
    protected Matrix matrix = new Matrix();
    protected int alpha = 255;
    /** Where the content starts inside the item's bitmap, set by subclasses that render it. */
    protected int offsetX;
    protected int offsetY;
    private final int size;
    private Bitmap bitmap;

    public BaseLabelItem(int size) {
        this.size = size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public int getWidth() {
        return bitmap != null ? size : 0;
    }

    public int getHeight() {
        return bitmap != null ? size * bitmap.getHeight() / bitmap.getWidth() : 0;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    /** Called when the item becomes the selected one; a plain sticker keeps its look. */
    public void onSelected() {
    }

    public void draw(Canvas canvas) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        float scale = (float) size / bitmap.getWidth();
        m.setScale(scale, scale);
        m.postConcat(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, m, paint);
    }
}
