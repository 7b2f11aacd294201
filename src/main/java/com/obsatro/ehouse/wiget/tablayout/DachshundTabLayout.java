/*
 * Extends the support TabLayout so that its own selected-tab indicator is hidden (height 0) and a
 * LineFadeIndicator is drawn on top instead. The constructor reads the TabLayout indicator colour
 * and height, and setAnimatedIndicator passes them on to the indicator. setupWithViewPager
 * registers this layout as a page listener. onPageScrolled records the position and offset and
 * triggers a redraw. onDraw turns them into the edges of the current and next tab plus a fraction
 * for the indicator to draw; until an indicator is set, nothing extra is drawn.
 */
package com.obsatro.ehouse.wiget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 指示器带动画的 TabLayout：隐藏 TabLayout 自带的指示器，
 * 由 {@link LineFadeIndicator} 随 ViewPager 的滑动绘制。
 */
public class DachshundTabLayout extends TabLayout implements ViewPager.OnPageChangeListener {

    /**
     * Child 0 of the TabLayout, cast to a ViewGroup in the constructor; onDraw treats its children
     * as the tab views and reads their bounds.
     */
    private ViewGroup mTabStrip;
    private LineFadeIndicator mAnimatedIndicator;
    private int mIndicatorColor;
    private int mIndicatorHeight;

    /** ViewPager 当前滑动到的页及偏移，未滑动过时为 -1 */
    private int mPosition = -1;
    private float mPositionOffset;

    public DachshundTabLayout(Context context) {
        this(context, null);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 指示器的颜色和高度沿用 TabLayout 的 tabIndicatorColor / tabIndicatorHeight
        TypedArray a = context.obtainStyledAttributes(attrs, android.support.design.R.styleable.TabLayout,
                defStyleAttr, android.support.design.R.style.Widget_Design_TabLayout);
        mIndicatorColor = a.getColor(android.support.design.R.styleable.TabLayout_tabIndicatorColor, 0);
        mIndicatorHeight = a.getDimensionPixelSize(android.support.design.R.styleable.TabLayout_tabIndicatorHeight, 0);
        a.recycle();
        // Hides the built-in indicator so only the animated one shows; the colour and height it
        // would have used are read just before this.
        super.setSelectedTabIndicatorHeight(0);
        mTabStrip = (ViewGroup) super.getChildAt(0);
    }

    public void setAnimatedIndicator(LineFadeIndicator animatedIndicator) {
        mAnimatedIndicator = animatedIndicator;
        animatedIndicator.setSelectedTabIndicatorColor(mIndicatorColor);
        animatedIndicator.setSelectedTabIndicatorHeight(mIndicatorHeight);
        invalidate();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        // Removing before adding keeps this listener registered once when the same pager is set up
        // again.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAnimatedIndicator == null) {
            return;
        }
        // Before any scroll has been reported, falls back to the selected tab with fraction 0, so
        // the line sits under that tab.
        int position = mPosition >= 0 ? mPosition : getSelectedTabPosition();
        if (position < 0 || position >= mTabStrip.getChildCount()) {
            return;
        }
        View startTab = mTabStrip.getChildAt(position);
        // On the last tab there is no next tab, so start and end are the same tab and the line
        // stays put.
        View endTab = position + 1 < mTabStrip.getChildCount() ? mTabStrip.getChildAt(position + 1) : startTab;
        // Tab bounds are relative to the strip; adding the strip's left moves them into this
        // view's coordinates. Example: strip left 0, tab 2 spanning 200–300 and tab 3 spanning
        // 300–400 give 200, 300, 300, 400.
        int offset = mTabStrip.getLeft();
        mAnimatedIndicator.setIntValues(offset + startTab.getLeft(), offset + endTab.getLeft(),
                offset + startTab.getRight(), offset + endTab.getRight());
        mAnimatedIndicator.setCurrentFraction(mPosition >= 0 ? mPositionOffset : 0f);
        mAnimatedIndicator.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the left page of the pair being shown and an offset from 0 to 1 toward
        // the next page; invalidate makes onDraw place the indicator from these.
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
