package com.miribex.lib.piplib.resource.collage;

import android.util.Log;

/**
 * Ticks every 200 ms while view.timerRunning is true. Because the count must exceed 2, a long
 * press is posted at about 600 ms.
 */
class TimerThread extends Thread {

    final LibMaskImageViewTouch view;

    TimerThread(LibMaskImageViewTouch touchView) {
        super();
        view = touchView;
    }

    @Override
    public void run() {
        while (view.timerRunning) {
            try {
                Thread.sleep(200L);
                view.timerCount++;
                Log.d("info", "timing:timer=" + view.timerCount + "  currentEvent" + view.currentEvent);
                // after more than two ticks, post the long-click message
                if ((!(view.currentEvent != 0 && view.eventHandled)) && view.timerCount > 2 && view.longClickListener != null) {
                    // The long-click message is posted once, then eventHandled is reset and
                    // this timer ends.
                    view.touchHandler.sendEmptyMessage(100);
                    view.eventHandled = false;
                    break;
                }
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            } catch (Throwable e) {
                continue;
            }
        }
    }
}
