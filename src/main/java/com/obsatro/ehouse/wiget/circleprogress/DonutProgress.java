/*
 * Draws a ring progress: onDraw fits a square inside the view, draws the unfinished arc and then
 * the finished arc from the starting angle, and writes the truncated percentage in the centre.
 * Setters store a value and call invalidate, so the next draw uses it.
 */
package com.obsatro.ehouse.wiget.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.obsatro.ehouse.R;

/**
 * 圆环进度：已完成部分从起始角度顺时针绘制，中间显示百分比。
 */
public class DonutProgress extends View {

    private final Paint mFinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStrokeWidth;
    private final int mDefaultSize;

    private float mProgress = 0;
    private int mMax = 100;
    private int mStartingDegree = 0;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeWidth = getResources().getDimension(R.dimen.donut_stroke_width);
        mFinishedPaint.setStyle(Paint.Style.STROKE);
        mFinishedPaint.setStrokeWidth(mStrokeWidth);
        mFinishedPaint.setColor(ContextCompat.getColor(context, R.color.donut_finished_color));
        mUnfinishedPaint.setStyle(Paint.Style.STROKE);
        mUnfinishedPaint.setStrokeWidth(mStrokeWidth);
        mUnfinishedPaint.setColor(ContextCompat.getColor(context, R.color.donut_unfinished_color));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.donut_text_color));
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.donut_text_size));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mDefaultSize = (int) (getResources().getDisplayMetrics().density * 100);
    }

    public void setProgress(float progress) {
        // Capped at the current max; a later setMax does not cap it again.
        mProgress = Math.min(progress, mMax);
        invalidate();
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    /**
     * 进度的起始角度，0 为三点钟方向，-90 为十二点钟方向
     */
    public void setStartingDegree(int startingDegree) {
        mStartingDegree = startingDegree;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact size the view asks for 100dp, reduced to any AT_MOST limit.
        setMeasuredDimension(resolveSize(mDefaultSize, widthMeasureSpec), resolveSize(mDefaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float delta = mStrokeWidth / 2f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        // The square is centred and inset by half the stroke so the ring stays inside the view: a
        // 200x150 view with stroke 10 gets the rect (30, 5, 170, 145).
        mRect.set(left + delta, top + delta, left + size - delta, top + size - delta);
        float sweep = mProgress / mMax * 360f;
        // Example: progress 25 of 100 gives a sweep of 90, so the unfinished arc starts 90 degrees
        // past the start and covers the other 270.
        canvas.drawArc(mRect, mStartingDegree + sweep, 360f - sweep, false, mUnfinishedPaint);
        canvas.drawArc(mRect, mStartingDegree, sweep, false, mFinishedPaint);

        // The cast truncates, so 33.7 of 100 shows "33%".
        String text = (int) (mProgress * 100 / mMax) + "%";
        // ascent is negative, so this moves the baseline down by half the text height and centres
        // the glyphs vertically.
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, mTextPaint);
    }
}
