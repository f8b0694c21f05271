/*
 * Holds a selection flag and a resource type on top of WBImageRes, and gives subclasses a helper
 * that decodes a bitmap from an app asset path.
 */
package com.miribex.StylePhotoCartoonFrame.res.border;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.obvivex.lib.resource.WBImageRes;

public class BaseBorderRes extends WBImageRes {
    public boolean selected = false;

    protected BestEResType resType;

    public void setResType(BestEResType type) {
        resType = type;
    }

    /**
     * Returns null when the asset cannot be opened (the stack trace is printed) or when
     * BitmapFactory cannot decode the data; try-with-resources closes the stream in both cases.
     */
    protected Bitmap decodeAsset(Context context, String filePath) {
        Bitmap bt = null;
        try (InputStream ins = context.getAssets().open(filePath)) {
            bt = BitmapFactory.decodeStream(ins);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bt;

    }
}
