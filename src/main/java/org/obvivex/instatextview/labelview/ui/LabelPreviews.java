/*
 * Draws one preset onto a bitmap the size of its drawer's draw rect, and returns the bitmap in an
 * image view.
 */
package org.obvivex.instatextview.labelview.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.ImageView;

import org.obvivex.instatextview.labelview.styles.LabelViewStyles;
import org.obvivex.lib.text.TextDrawer;

/** Preview images of the label presets, tagged with their position for the click listeners. */
final class LabelPreviews {
    static ImageView create(Context context, LabelViewStyles styles, int position) {
        TextDrawer drawer = styles.createDrawer(position);
        Rect r = drawer.getDrawRect();
        // The one-pixel floor keeps createBitmap from throwing on an empty rect, because it
        // rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(r.width(), 1), Math.max(r.height(), 1), Bitmap.Config.ARGB_8888);
        drawer.draw(new Canvas(bitmap), 0, 0);
        ImageView view = new ImageView(context);
        view.setImageBitmap(bitmap);
        // When the layout scales the bitmap, the view keeps the bitmap's proportions.
        view.setAdjustViewBounds(true);
        view.setTag(position);
        return view;
    }
}
