/*
 * Checks before each draw whether the drawable is a BitmapDrawable whose bitmap has been recycled,
 * and if so draws nothing for that frame; any other drawable goes to ImageView's normal drawing.
 */
package org.obvivex.lib.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that skips drawing a bitmap that has been recycled instead of failing.
 */
public class IgnoreRecycleImageView extends ImageView {
    public IgnoreRecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null
                && ((BitmapDrawable) drawable).getBitmap().isRecycled()) {
            // Drawing a recycled bitmap on a canvas throws, so the view stays blank instead.
            return;
        }
        super.onDraw(canvas);
    }
}
