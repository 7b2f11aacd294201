/*
 * Draws one dot per ViewPager page plus a filled dot that slides between them as the pager
 * scrolls. setViewPager attaches this view as a page listener and reads the current page. The page
 * count comes from the pager's adapter and drives both measuring and drawing. onPageScrolled
 * stores the page and offset and redraws, so the filled dot can sit at a fractional position
 * between two dots. Colours, radius and spacing come from app resources and are fixed once
 * constructed.
 */
package com.obsatro.ehouse.wiget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.obsatro.ehouse.R;

/**
 * 圆点页码指示器：每页一个圆点，当前页的实心圆点随 ViewPager 的滑动移动。
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;

    private ViewPager mViewPager;
    private int mCurrentPage;
    private float mPageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaintPage.setStyle(Paint.Style.FILL);
        mPaintPage.setColor(ContextCompat.getColor(context, R.color.circle_indicator_page_color));
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(ContextCompat.getColor(context, R.color.circle_indicator_fill_color));
        mRadius = getResources().getDimension(R.dimen.circle_indicator_radius);
        mSpacing = getResources().getDimension(R.dimen.circle_indicator_spacing);
    }

    /**
     * Needs a non-null pager; a previous pager has this listener removed first, so switching
     * pagers leaves one attachment. requestLayout is needed because the width depends on the page
     * count.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = mViewPager.getCurrentItem();
        mPageOffset = 0;
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        // No pager or no adapter counts as zero pages, which measures to the padding alone and
        // draws nothing.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Example: 3 pages, radius 4, spacing 8 and no padding give width 24 + 16 = 40 and height
        // 8; Math.max keeps zero pages from subtracting a spacing, and resolveSize then fits both
        // to the parent's constraints.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + count * 2 * mRadius + Math.max(0, count - 1) * mSpacing);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * mRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float step = 2 * mRadius + mSpacing;
        float contentWidth = count * 2 * mRadius + (count - 1) * mSpacing;
        // Centres the row inside the padded area, then moves to the first dot's centre; the
        // 40-pixel row above in a 100-pixel-wide view gives (100 - 40) / 2 + 4 = 34.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, mPaintPage);
        }
        // The offset runs 0 to 1 toward the next page, so page 1 at offset 0.5 puts the filled dot
        // halfway between dots 1 and 2.
        canvas.drawCircle(left + (mCurrentPage + mPageOffset) * step, cy, mRadius, mPaintFill);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
