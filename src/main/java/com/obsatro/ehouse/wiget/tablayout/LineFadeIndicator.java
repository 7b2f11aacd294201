/*
 * Draws a rounded bar along the bottom edge of its DachshundTabLayout, which supplies the start
 * and end tab edges and the scroll fraction before each draw call. Below fraction 0.5 the bar sits
 * under the start tab and fades out; from 0.5 on it sits under the end tab and fades in, so it
 * jumps between tabs rather than sliding. The colour, height and corner-radius setters invalidate
 * the layout so changes show on the next draw.
 */
package com.obsatro.ehouse.wiget.tablayout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 渐隐渐现的线形指示器：滑动的前半程线条在原 Tab 下渐隐，后半程在目标 Tab 下渐现。
 */
public class LineFadeIndicator {

    private final DachshundTabLayout mTabLayout;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private int mHeight;
    private int mEdgeRadius;
    private int mColor;

    private int mStartXLeft, mEndXLeft, mStartXRight, mEndXRight;
    private float mFraction;

    public LineFadeIndicator(DachshundTabLayout dachshundTabLayout) {
        mTabLayout = dachshundTabLayout;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setSelectedTabIndicatorColor(int color) {
        mColor = color;
        mTabLayout.invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mHeight = height;
        mTabLayout.invalidate();
    }

    public void setEdgeRadius(int edgeRadius) {
        mEdgeRadius = edgeRadius;
        mTabLayout.invalidate();
    }

    /**
     * 原 Tab 与目标 Tab 的左右边界
     */
    void setIntValues(int startXLeft, int endXLeft, int startXRight, int endXRight) {
        mStartXLeft = startXLeft;
        mEndXLeft = endXLeft;
        mStartXRight = startXRight;
        mEndXRight = endXRight;
    }

    /**
     * 滑动进度 0~1
     */
    void setCurrentFraction(float fraction) {
        mFraction = fraction;
    }

    void draw(Canvas canvas) {
        float left;
        float right;
        float alpha;
        // Example: fraction 0.25 draws the start tab at alpha 0.5, 0.75 the end tab at alpha 0.5;
        // exactly 0.5 draws the end tab fully transparent.
        if (mFraction < 0.5f) {
            left = mStartXLeft;
            right = mStartXRight;
            alpha = 1f - mFraction * 2f;
        } else {
            left = mEndXLeft;
            right = mEndXRight;
            alpha = (mFraction - 0.5f) * 2f;
        }
        mPaint.setColor(mColor);
        // Scales the colour's own alpha instead of replacing it, so a half-transparent colour
        // stays half-transparent even when fully shown.
        mPaint.setAlpha((int) (Color.alpha(mColor) * alpha));
        int bottom = mTabLayout.getHeight();
        mRect.set(left, bottom - mHeight, right, bottom);
        canvas.drawRoundRect(mRect, mEdgeRadius, mEdgeRadius, mPaint);
    }
}
