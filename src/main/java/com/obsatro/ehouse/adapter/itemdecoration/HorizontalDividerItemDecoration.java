/*
 * Draws a 2-pixel line below every row of a vertical RecyclerView except the last. getItemOffsets
 * reserves that gap under each row and onDraw paints a rectangle into the same gap, so both must
 * use the same size and the same last-item test. The Builder only sets the line color, which the
 * private constructor copies into the Paint.
 */
package com.obsatro.ehouse.adapter.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖排列表的分割线：每一项（最后一项除外）下面画一条横线
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    /** 线宽（px） */
    private static final int DEFAULT_SIZE = 2;

    private final Paint mPaint;

    private HorizontalDividerItemDecoration(Builder builder) {
        mPaint = new Paint();
        mPaint.setColor(builder.mColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLastItem(view, parent)) {
            // The last row gets no extra space, so no empty gap is left after the end of the list.
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, DEFAULT_SIZE);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isLastItem(child, parent)) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the bottom margin and the current translation so the line follows a row while
            // it animates; for example, a row with bottom 100, margin 4 and translation 0 gets its
            // line from 104 to 106.
            final int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(child.getLeft(), top, child.getRight(), top + DEFAULT_SIZE, mPaint);
        }
    }

    private static boolean isLastItem(View view, RecyclerView parent) {
        final int position = parent.getChildAdapterPosition(view);
        // A view with NO_POSITION, such as one being removed, is treated as last and gets no line;
        // with 5 items, position 4 and above count as last.
        return position == RecyclerView.NO_POSITION || position >= parent.getAdapter().getItemCount() - 1;
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Stays 0, which paints a fully transparent line, when neither color method is called.
         */
        private int mColor;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 线的颜色
         */
        public Builder color(int color) {
            mColor = color;
            return this;
        }

        /**
         * 线的颜色资源
         */
        public Builder colorResId(int colorId) {
            return color(ContextCompat.getColor(mContext, colorId));
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
