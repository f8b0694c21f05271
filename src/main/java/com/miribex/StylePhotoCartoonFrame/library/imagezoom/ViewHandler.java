package com.miribex.StylePhotoCartoonFrame.library.imagezoom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands the view's touch messages (0 press, 1 release) to its touch action listener on the main
 * thread.
 */
class ViewHandler extends Handler {
    private final BestImageViewTouch view;

    ViewHandler(BestImageViewTouch view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (view.touchActionListener != null) {
            view.touchActionListener.onTouchAction(msg.what);
        }
    }
}
