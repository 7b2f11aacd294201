// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
// Draws the data sets of its BarData as horizontal bars: an entry's x places the bar down the
// chart, its y is the bar's length from the left. The left y axis' labels run along the top, the
// right y axis' along the bottom, the x axis' labels at the left (position BOTTOM) or right (TOP).
// Values beside the bars are written by the BarData's value formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public class HorizontalBarChart extends BarLineChartBase<BarData> {

    private static final int SHADOW_COLOR = Color.rgb(215, 215, 215);

    private boolean mDrawBarShadow = false;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 是否在每根柱子后面画满长的灰色底
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * 把各组数据的第 i 根柱子排成一组：组从 fromX 开始依次排开，组内柱子间隔 barSpace，
     * 组间隔 groupSpace（都是 x 轴单位）。改的是各 entry 的 x。
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Fewer than two data sets are grouped here without complaint, unlike MPAndroidChart,
        // whose BarData.groupBars throws a RuntimeException when it holds one set or none.
        List<BarDataSet> dataSets = mData.getDataSets();
        float barWidth = mData.getBarWidth();
        float groupWidth = dataSets.size() * (barWidth + barSpace) + groupSpace;
        int maxCount = 0;
        for (BarDataSet set : dataSets) {
            maxCount = Math.max(maxCount, set.getEntryCount());
        }
        for (int i = 0; i < maxCount; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2 + barSpace / 2 + barWidth / 2;
            for (BarDataSet set : dataSets) {
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += barWidth + barSpace;
            }
        }
        invalidate();
    }

    @Override
    protected int getDataSetCount() {
        return mData.getDataSets().size();
    }

    @Override
    protected String getDataSetLabel(int index) {
        return mData.getDataSets().get(index).getLabel();
    }

    @Override
    protected int getDataSetColor(int index) {
        return mData.getDataSets().get(index).getColor();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        List<BarDataSet> dataSets = mData.getDataSets();
        float barWidth = mData.getBarWidth();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = -Float.MAX_VALUE;
        for (BarDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        xMin -= barWidth / 2;
        xMax += barWidth / 2;
        yMax = yMax <= yMin ? yMin + 1 : yMax + (yMax - yMin) * 0.15f;

        // 轴标签所占的位置
        RectF content = new RectF(area);
        float[] yLabels = new float[LABEL_COUNT];
        for (int i = 0; i < LABEL_COUNT; i++) {
            yLabels[i] = yMin + (yMax - yMin) * i / (LABEL_COUNT - 1);
        }
        if (mAxisLeft.isEnabled()) {
            applyTextStyle(mAxisLeft);
            content.top += textHeight() + dp(4);
        }
        if (mAxisRight.isEnabled()) {
            applyTextStyle(mAxisRight);
            content.bottom -= textHeight() + dp(4);
        }
        BarDataSet first = dataSets.get(0);
        boolean xLabelsLeft = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isEnabled()) {
            applyTextStyle(mXAxis);
            float width = 0;
            for (int i = 0; i < first.getEntryCount(); i++) {
                width = Math.max(width, mTextPaint.measureText(mXAxis.getFormattedLabel(first.getEntryForIndex(i).getX())));
            }
            if (xLabelsLeft) {
                content.left += width + dp(4);
            } else {
                content.right -= width + dp(4);
            }
        }
        mViewPortHandler.setContentRect(content);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, mPaint);
        }

        drawValueAxis(canvas, mAxisLeft, yLabels, content, yMin, yMax, true);
        drawValueAxis(canvas, mAxisRight, yLabels, content, yMin, yMax, false);

        if (mXAxis.isEnabled()) {
            applyTextStyle(mXAxis);
            mTextPaint.setTextAlign(xLabelsLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float textX = xLabelsLeft ? content.left - dp(2) : content.right + dp(2);
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = first.getEntryForIndex(i).getX();
                float y = mapX(x, content, xMin, xMax);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    setGridPaint(mXAxis.getGridLineWidth());
                    canvas.drawLine(content.left, y, content.right, y, mPaint);
                }
                canvas.drawText(mXAxis.getFormattedLabel(x), textX, y + textHeight() / 3, mTextPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                setGridPaint(1f);
                float x = xLabelsLeft ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
        }

        // 柱子和数值
        IValueFormatter formatter = mData.getValueFormatter();
        for (int j = 0; j < dataSets.size(); j++) {
            BarDataSet set = dataSets.get(j);
            boolean drawValues = set.isDrawValuesEnabled() && set.getEntryCount() < mMaxVisibleCount;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = mapX(e.getX() - barWidth / 2, content, xMin, xMax);
                float bottom = mapX(e.getX() + barWidth / 2, content, xMin, xMax);
                float start = mapY(0, content, yMin, yMax);
                float end = mapY(e.getY() * mPhaseY, content, yMin, yMax);
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    // The shadow colour is fixed in this stub; MPAndroidChart takes it from each
                    // data set's bar shadow colour, which defaults to this same grey.
                    mPaint.setColor(SHADOW_COLOR);
                    canvas.drawRect(content.left, top, content.right, bottom, mPaint);
                }
                mPaint.setColor(set.getColor());
                canvas.drawRect(Math.min(start, end), top, Math.max(start, end), bottom, mPaint);
                if (drawValues) {
                    String text = formatter != null
                            ? formatter.getFormattedValue(e.getY(), e, j, mViewPortHandler)
                            : mDefaultValueFormat.format(e.getY());
                    mTextPaint.setTypeface(null);
                    mTextPaint.setTextSize(dp(9));
                    mTextPaint.setColor(set.getColor());
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(text, Math.max(start, end) + dp(3), (top + bottom) / 2 + textHeight() / 3, mTextPaint);
                }
            }
        }
    }

    private void drawValueAxis(Canvas canvas, YAxis axis, float[] labels, RectF content, float yMin, float yMax, boolean top) {
        if (!axis.isEnabled()) {
            return;
        }
        applyTextStyle(axis);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = top ? content.top - dp(2) - metrics.descent : content.bottom + dp(2) - metrics.ascent;
        for (float value : labels) {
            float x = mapY(value, content, yMin, yMax);
            if (axis.isDrawGridLinesEnabled()) {
                setGridPaint(axis.getGridLineWidth());
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
            canvas.drawText(axis.getFormattedLabel(value), x, baseline, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            setGridPaint(1f);
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, mPaint);
        }
    }

    /** x（类别）→ 纵向像素：从上往下 */
    private static float mapX(float x, RectF content, float xMin, float xMax) {
        return content.top + (x - xMin) / (xMax - xMin) * content.height();
    }

    /** y（数值）→ 横向像素：从左往右 */
    private static float mapY(float y, RectF content, float yMin, float yMax) {
        return content.left + (y - yMin) / (yMax - yMin) * content.width();
    }
}
