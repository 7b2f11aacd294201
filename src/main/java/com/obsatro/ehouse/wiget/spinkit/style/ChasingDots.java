/*
 * Drawable that animates itself: a repeating linear ValueAnimator feeds a 0 to 1 fraction into
 * onAnimationUpdate, which stores it and invalidates. draw then rotates the canvas by that
 * fraction of a full turn and sizes two dots from it. The dots sit on the vertical axis inside the
 * smaller side of the bounds and pulse half a cycle apart, one at full size while the other
 * vanishes. Alpha from setAlpha multiplies the color's own alpha. start is a no-op when already
 * started, and stop cancels.
 */
package com.obsatro.ehouse.wiget.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * 追逐圆点：两个圆点绕中心旋转，交替放大缩小（一个周期 2 秒）。
 */
public class ChasingDots extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    private static final long DURATION = 2000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator;
    private int mAlpha = 255;
    /**
     * Opaque white until setColor is called, for example by SpinKitView.
     */
    private int mColor = 0xFFFFFFFF;
    /** 当前周期进度 0~1 */
    private float mFraction;

    public ChasingDots() {
        mPaint.setStyle(Paint.Style.FILL);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(this);
    }

    public void setColor(int color) {
        mColor = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int size = Math.min(bounds.width(), bounds.height());
        // Empty bounds, such as before the host has laid out, draw nothing.
        if (size <= 0) {
            return;
        }
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        // 圆点直径为绘制区域的 60%，一个在上、一个在下
        float dotRadius = size * 0.3f;
        float top = cy - size / 2f + dotRadius;
        float bottom = cy + size / 2f - dotRadius;

        mPaint.setColor(mColor);
        // For example, color alpha 255 and setAlpha(128) give a paint alpha of 128; the two alphas
        // combine by multiplication.
        mPaint.setAlpha(Color.alpha(mColor) * mAlpha / 255);

        // The rotation is undone by restoring to this save count, so it does not carry into later
        // drawing on the canvas.
        int save = canvas.save();
        canvas.rotate(360f * mFraction, cx, cy);
        canvas.drawCircle(cx, top, dotRadius * scaleAt(mFraction), mPaint);
        // 第二个圆点晚半个周期
        canvas.drawCircle(cx, bottom, dotRadius * scaleAt((mFraction + 0.5f) % 1f), mPaint);
        canvas.restoreToCount(save);
    }

    /** 0 -> 1 -> 0 的缩放，缓入缓出 */
    private static float scaleAt(float fraction) {
        // Folds the cycle into a triangle wave (0.25 to 0.5, 0.5 to 1, 0.75 to 0.5), which the
        // cosine then eases; f 0.5 gives 0.5 and f 1 gives 1, so the scale is 0 at fraction 0 and
        // 1 at fraction 0.5.
        float f = fraction < 0.5f ? fraction * 2f : (1f - fraction) * 2f;
        return (float) ((1 - Math.cos(f * Math.PI)) / 2);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        mFraction = (float) animation.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard makes repeated start calls a no-op instead of restarting the cycle.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling leaves mFraction at its last value, so a stopped drawable keeps drawing that
        // frame.
        mAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the dots never cover the whole bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
