/*
 * Does the work of one BorderEffect job on its background thread and reports back through the
 * owner's handler. Starting from the source, it applies the GPU filter if resOne is set, then the
 * CPU filter to that result if resTwo is set. Unless the border is named b00, it then draws the
 * filtered photo into the inset center of a border scaled to the source size. Intermediates are
 * recycled along the way, but the source is never recycled here.
 */
package com.miribex.StylePhotoCartoonFrame.res.border;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.filter.CpuFilterHelper;
import app.filter.GpuFilterHelper;
import app.filter.res.CpuFilterRes;
import app.filter.res.GpuFilterRes;

class BorderRunnable implements Runnable {
    final BorderEffect owner;

    BorderRunnable(BorderEffect borderProcessor) {
        owner = borderProcessor;
    }

    @Override
    public void run() {
        try {
            owner.resultBitmap = owner.sourceBitmap;
            if (owner.sourceBitmap != null) {
                if (owner.resOne != null) {   //----gpu
                    // The casts require resOne to be a GpuFilterRes and resTwo a CpuFilterRes. Any
                    // other type throws ClassCastException, and the catch below then delivers the
                    // source.
                    GpuFilterRes m_res = (GpuFilterRes) owner.resOne;
                    owner.resultBitmap = GpuFilterHelper.filterWithGpu(owner.context, owner.sourceBitmap,
                            m_res.getFilterType());
                }
                if (owner.resTwo != null) {   //----cpu
                    CpuFilterRes m_res = (CpuFilterRes) owner.resTwo;
                    Bitmap old_bitmap = owner.resultBitmap;
                    owner.resultBitmap = CpuFilterHelper.filterWithCpu(owner.context, owner.resultBitmap,
                            m_res.getFilterType());
                    // The previous bitmap is freed only if it is a GPU output and the CPU filter
                    // did not hand it back unchanged.
                    if (old_bitmap != owner.sourceBitmap &&
                            old_bitmap != owner.resultBitmap) {
                        old_bitmap.recycle();
                    }
                }
                if (owner.borderRes != null) {
                    BorderRes m_res = (BorderRes) owner.borderRes;
                    // BorderStore registers b00 with empty piece paths and zero insets, and no
                    // border is rendered for that name.
                    if (!"b00".equals(m_res.getName())) {
                        // Sizes come from the source, not the filtered result, and the filtered
                        // bitmap is scaled into centerRect either way.
                        BorderData borderData = BorderRenderer.prepareBorder(owner.context,
                                owner.sourceBitmap.getWidth(), owner.sourceBitmap.getHeight(), m_res);

                        int l = borderData.getLeft();
                        int r = borderData.getRight();
                        int t = borderData.getTop();
                        int b = borderData.getBottom();
                        // For a 1000x500 source with 3 px insets, the center rect is (3, 3, 997,
                        // 497).
                        Rect centerRect = new Rect(l, t, owner.sourceBitmap.getWidth() - r,
                                owner.sourceBitmap.getHeight() - b);


                        Bitmap bgBitmap = borderData.getBitmap();
                        Bitmap newBmp = Bitmap.createScaledBitmap(bgBitmap, owner.sourceBitmap.getWidth(),
                                owner.sourceBitmap.getHeight(), false);
                        bgBitmap.recycle();
                        Canvas canvas = new Canvas(newBmp);
                        canvas.drawBitmap(owner.resultBitmap, null, centerRect, owner.paint);

                        if (owner.resultBitmap != owner.sourceBitmap) {
                            owner.resultBitmap.recycle();
                        }
                        owner.resultBitmap = newBmp;
                    }
                }
            }

            // PostFilterRunnable reads resultBitmap later on the handler's thread, so resultBitmap
            // must hold its final value before this post.
            owner.handler.post(new PostFilterRunnable(this));

        } catch (Exception e) {
            // On any exception, the listener gets the unfiltered source, delivered through the
            // handler.
            owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (owner.listener != null)
                        owner.listener.postFiltered(owner.sourceBitmap);
                }
            });
        }
    }
}
