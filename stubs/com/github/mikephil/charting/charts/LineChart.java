// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
// Draws each data set of its LineData as a line through its entries (x to the right, y upwards),
// with the y axes' labels on the left/right, the x axis' labels at the bottom or top, grid lines,
// circles and values when asked for.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
        List<ILineDataSet> dataSets = mData.getDataSets();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (xMax == xMin) {
            xMax = xMin + 1;
        }
        yMax = yMax <= yMin ? yMin + 1 : yMax + (yMax - yMin) * 0.1f;

        // 轴标签所占的位置
        RectF content = new RectF(area);
        float[] yLabels = new float[LABEL_COUNT];
        for (int i = 0; i < LABEL_COUNT; i++) {
            yLabels[i] = yMin + (yMax - yMin) * i / (LABEL_COUNT - 1);
        }
        content.left += labelsWidth(mAxisLeft, yLabels);
        content.right -= labelsWidth(mAxisRight, yLabels);
        if (mXAxis.isEnabled()) {
            applyTextStyle(mXAxis);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= textHeight() + dp(4);
            } else {
                content.top += textHeight() + dp(4);
            }
        }
        mViewPortHandler.setContentRect(content);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, mPaint);
        }

        // y 轴：网格线、轴线、标签
        drawYAxis(canvas, mAxisLeft, yLabels, content, yMin, yMax, true);
        drawYAxis(canvas, mAxisRight, yLabels, content, yMin, yMax, false);

        // x 轴：第一组数据的每个 x 处一条网格线和一个标签
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            ILineDataSet first = dataSets.get(0);
            applyTextStyle(mXAxis);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = mapX(first.getEntryForIndex(i).getX(), content, xMin, xMax);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    setGridPaint(mXAxis.getGridLineWidth());
                    canvas.drawLine(x, content.top, x, content.bottom, mPaint);
                }
                float baseline = bottom ? content.bottom + dp(2) - mTextPaint.getFontMetrics().ascent
                        : content.top - dp(2) - mTextPaint.getFontMetrics().descent;
                canvas.drawText(mXAxis.getFormattedLabel(first.getEntryForIndex(i).getX()), x, baseline, mTextPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                setGridPaint(1f);
                float y = bottom ? content.bottom : content.top;
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
        }

        // 折线
        for (ILineDataSet set : dataSets) {
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = mapX(e.getX(), content, xMin, xMax);
                float py = mapY(e.getY() * mPhaseY, content, yMin, yMax);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);

            boolean drawValues = set.isDrawValuesEnabled() && set.getEntryCount() < mMaxVisibleCount;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = mapX(e.getX(), content, xMin, xMax);
                float py = mapY(e.getY() * mPhaseY, content, yMin, yMax);
                // Circles here are solid, fixed at 4dp and drawn in the line colour;
                // MPAndroidChart uses the data set's circle radius and circle colours and by
                // default draws a hole in each circle.
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(px, py, dp(4), mPaint);
                }
                if (drawValues) {
                    mTextPaint.setTypeface(null);
                    mTextPaint.setTextSize(dp(9));
                    mTextPaint.setColor(set.getColor());
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    // Values are always written with the default format, so a value formatter set
                    // on the LineData or its sets is ignored in this stub, unlike MPAndroidChart,
                    // which formats line values with the data set's formatter.
                    canvas.drawText(mDefaultValueFormat.format(e.getY()), px, py - dp(6), mTextPaint);
                }
            }
        }
    }

    private float labelsWidth(YAxis axis, float[] labels) {
        if (!axis.isEnabled()) {
            return 0;
        }
        applyTextStyle(axis);
        float width = 0;
        for (float value : labels) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width + dp(4);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, RectF content, float yMin, float yMax, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        applyTextStyle(axis);
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left ? content.left - dp(2) : content.right + dp(2);
        for (float value : labels) {
            float y = mapY(value, content, yMin, yMax);
            if (axis.isDrawGridLinesEnabled()) {
                setGridPaint(axis.getGridLineWidth());
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
            canvas.drawText(axis.getFormattedLabel(value), textX, y + textHeight() / 3, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            setGridPaint(1f);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        }
    }

    private static float mapX(float x, RectF content, float xMin, float xMax) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private static float mapY(float y, RectF content, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }
}
