// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
// What LineChart and HorizontalBarChart share: the data, the axes, the legend, the description,
// the animation phases, and drawing the legend; each chart draws its axes and data itself.
// There are no touch gestures (drag, scale and pinch zoom are always off).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Holds a chart's data, axes, legend and description; each draw pads the view, draws the legend in
 * one row at the top or bottom, and leaves the rest of the area to the subclass's drawChart. The
 * animate methods run ValueAnimators that move the phase fields from 0 to 1 and redraw on each
 * step. Unlike the library's chart, which is a ViewGroup with touch handling, this is a plain View
 * with no gestures.
 */
public abstract class BarLineChartBase<T> extends View {

    /** 纵横轴上标签的个数 */
    protected static final int LABEL_COUNT = 5;

    protected static final int GRID_COLOR = Color.rgb(160, 160, 160);
    protected static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected boolean mDrawGridBackground = false;
    protected int mMaxVisibleCount = 100;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final DecimalFormat mDefaultValueFormat = new DecimalFormat("0.#");

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * 是否给绘图区涂灰色底
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * 数据点多于此数时不再写出数值
     */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /**
     * 横向（按 x 逐点）和纵向（数值从 0 长起）同时展开的动画
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhaseX(durationMillisX);
        animatePhaseY(durationMillisY);
    }

    public void animateY(int durationMillis) {
        animatePhaseY(durationMillis);
    }

    private void animatePhaseX(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseX = 0f;
        animator.start();
    }

    private void animatePhaseY(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || getDataSetCount() == 0) {
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(4), getPaddingTop() + dp(4),
                getWidth() - getPaddingRight() - dp(4), getHeight() - getPaddingBottom() - dp(4));
        if (mLegend.isEnabled()) {
            float legendHeight = drawLegend(canvas, area);
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                area.top += legendHeight;
            } else {
                area.bottom -= legendHeight;
            }
        }
        drawChart(canvas, area);
    }

    /**
     * 在 area 里画出坐标轴和数据；画好后把绘图区交给 mViewPortHandler
     */
    protected abstract void drawChart(Canvas canvas, RectF area);

    protected abstract int getDataSetCount();

    protected abstract String getDataSetLabel(int index);

    protected abstract int getDataSetColor(int index);

    /**
     * 画图例，返回它占的高度
     */
    private float drawLegend(Canvas canvas, RectF area) {
        applyTextStyle(mLegend);
        float formSize = dp(mLegend.getFormSize());
        float formToText = dp(3);
        float entrySpace = dp(mLegend.getXEntrySpace());
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float lineHeight = Math.max(formSize, metrics.descent - metrics.ascent);

        float totalWidth = 0;
        for (int i = 0; i < getDataSetCount(); i++) {
            totalWidth += formSize + formToText + mTextPaint.measureText(label(i));
            if (i > 0) {
                totalWidth += entrySpace;
            }
        }
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? area.right - totalWidth : area.left;
        float top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? area.top : area.bottom - lineHeight;
        float centerY = top + lineHeight / 2;

        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < getDataSetCount(); i++) {
            mPaint.setColor(getDataSetColor(i));
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mPaint.setStrokeWidth(dp(3));
                canvas.drawLine(x, centerY, x + formSize, centerY, mPaint);
            } else {
                canvas.drawRect(x, centerY - formSize / 2, x + formSize, centerY + formSize / 2, mPaint);
            }
            x += formSize + formToText;
            String label = label(i);
            canvas.drawText(label, x, centerY - (metrics.ascent + metrics.descent) / 2, mTextPaint);
            x += mTextPaint.measureText(label) + entrySpace;
        }
        return lineHeight + dp(4);
    }

    private String label(int index) {
        String label = getDataSetLabel(index);
        return label == null ? "" : label;
    }

    /**
     * 文字画笔用 component 的字体、字号和颜色
     */
    protected void applyTextStyle(ComponentBase component) {
        mTextPaint.setTypeface(component.getTypeface());
        mTextPaint.setTextSize(dp(component.getTextSize()));
        mTextPaint.setColor(component.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    protected float textHeight() {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    protected void setGridPaint(float widthDp) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(GRID_COLOR);
        mPaint.setStrokeWidth(dp(widthDp));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
