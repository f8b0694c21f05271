package org.obvivex.lib.sticker.drawonview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import photo.editor.sticker.core.item.BaseLabelItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerCanvasViewTest {
    @Test
    public void addedStickerIsDrawnWhereItWasPlaced() {
        StickerCanvasView view = new StickerCanvasView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        view.initRenderer();
        view.startRender();
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        BaseLabelItem item = new BaseLabelItem(20);
        item.setBitmap(red);
        Matrix translate = new Matrix();
        translate.setTranslate(50, 50);
        view.addSticker(item, new Matrix(), translate, new Matrix());

        Bitmap result = view.getResultBitmap();
        assertEquals(Color.RED, result.getPixel(65, 65));
        assertEquals(0, result.getPixel(40, 40));
        assertEquals(1, view.getStickersCount());
    }
}
