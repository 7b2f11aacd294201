// Stand-in for ViewPagerIndicator by shizhefei (not served by any registry here): only the members eHouse calls.
// An IndicatorViewPager that, while auto play is on, turns to the next page every few seconds
// (after the last page comes the first), each turn taking the scroll duration set.
package com.shizhefei.view.indicator;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class BannerComponent extends IndicatorViewPager {

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BannerComponent(FixedIndicatorView indicatorView, ViewPager viewPager, boolean indicatorClickable) {
        super(indicatorView, viewPager, indicatorClickable);
    }

    /**
     * 翻一页的滚动时长（毫秒）：给 ViewPager 换一个固定时长的 Scroller
     */
    public void setScrollDuration(final int duration) {
        try {
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            scrollerField.set(viewPager, new Scroller(viewPager.getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("ViewPager without a replaceable Scroller", e);
        }
    }

    public void startAutoPlay() {
        mHandler.removeCallbacks(mNextPage);
        mHandler.postDelayed(mNextPage, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mNextPage);
    }
}
