/*
 * A ViewPager whose touch paging can be switched off through scrollEnabled. It also gives up
 * touches when it is on page 0 and has no child views.
 */
package com.miribex.libpip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 把ViewPager的拦截方法onInterceptTouchEvent和onTouchEvent方法重写
 */
public class CustomViewPager extends ViewPager {
    /**
     * 是否可以进行滑动
     */
    public boolean scrollEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollEnabled) {
            // With no pages on screen, the event is declined so other views can handle it.
            if(getCurrentItem()==0&&getChildCount()==0){
                return false;
            }
            return super.onInterceptTouchEvent(event);
        }
        // When disabled, it never intercepts, so its child pages still receive their touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollEnabled) {
            if(getCurrentItem()==0&&getChildCount()==0){
                return false;
            }
            return super.onTouchEvent(event);
        }
        return false;
    }
}
