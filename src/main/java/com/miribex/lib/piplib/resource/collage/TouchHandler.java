/*
 * Handles press messages for a LibMaskImageViewTouch on the looper of the thread that creates it.
 * What 0 starts the long-press timer and reports touch down. What 1 stops it and reports touch up
 * unless touch is disabled or the touch moved. What 100 fires the long-click listener when
 * allowed.
 */
package com.miribex.lib.piplib.resource.collage;

import android.os.Handler;
import android.os.Message;

class TouchHandler extends Handler {
    
    final LibMaskImageViewTouch view;

    TouchHandler(LibMaskImageViewTouch maskImageView) {
        view = maskImageView;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            view.timerRunning = true;
            view.timerCount = 0;
            view.startTimer();
            if (view.touchListener != null) {
                view.touchListener.onTouchDown(view.touchTarget);
            }
        } else if (message.what == 1) {
            // Clearing timerRunning lets the TimerThread loop exit at its next check.
            view.timerRunning = false;
            view.timerCount = 0;
            if (view.touchEnabled && !view.touchMoved && view.touchListener != null) {
                view.touchListener.onTouchUp(view.touchTarget);
            }
        } else if (message.what == 100) {
            // sent by the timer thread once the press has lasted long enough
            if (view.longClickListener != null && view.longClickAllowed) {
                view.longClickListener.onItemClick(view.touchTarget);
                view.setlongclickEnable(true);
            }
            view.timerCount = 0;
        }
    }
}
