/*
 * ViewPager that passes touch handling to the base class but turns an IllegalArgumentException
 * thrown there into a false return. The event then counts as neither consumed nor intercepted, and
 * touches still reach the child pages.
 */
package com.obsatro.ehouse.wiget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 支持多点触控的 ViewPager：页面里缩放图片时 ViewPager 会抛出
 * IllegalArgumentException(pointerIndex out of range)，这里吞掉它
 */
public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }
}
