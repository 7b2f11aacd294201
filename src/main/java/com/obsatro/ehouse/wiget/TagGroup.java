/*
 * Flow layout of tags: onMeasure and onLayout walk the visible children in order and add each to
 * the current line until the next would pass the right padding. A new line then starts below the
 * tallest child of the previous line. setTags replaces all children with TagViews that share one
 * click listener. When a CheckListener is set, a click checks only the clicked tag and reports its
 * index.
 */
package com.obsatro.ehouse.wiget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.obsatro.ehouse.R;

import java.util.List;

/**
 * 标签组：标签按行排列，一行放不下时换行。
 * 设置了 {@link CheckListener} 的标签组可以单选：点击标签即选中它（取消其他标签的选中）并回调位置。
 */
public class TagGroup extends ViewGroup {

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private CheckListener mCheckListener;

    /**
     * Finds the clicked tag by its child index, so the reported position matches the order given
     * to setTags.
     */
    private final OnClickListener mOnTagClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a listener a click changes no checked state.
            if (mCheckListener == null) {
                return;
            }
            int position = indexOfChild(v);
            // Unchecks the others, so after a click only the clicked tag is checked.
            for (int i = 0; i < getChildCount(); i++) {
                getTagAt(i).setChecked(i == position);
            }
            mCheckListener.check(position);
        }
    };

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.tag_group_horizontal_spacing);
        mVerticalSpacing = getResources().getDimensionPixelSize(R.dimen.tag_group_vertical_spacing);
    }

    /**
     * 设置标签，原有标签全部移除
     */
    public void setTags(List<String> tags) {
        // New TagViews start unchecked, so any earlier selection is dropped.
        removeAllViews();
        for (String tag : tags) {
            TagView tagView = new TagView(getContext(), tag);
            tagView.setOnClickListener(mOnTagClickListener);
            addView(tagView);
        }
    }

    public TagView getTagAt(int index) {
        // The cast holds while children are added only through setTags.
        return (TagView) getChildAt(index);
    }

    public void setCheckListener(CheckListener checkListener) {
        this.mCheckListener = checkListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthSize - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this group's padding from the parent specs before measuring
            // the child.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Wraps only when the line already holds a tag, so a tag wider than the line still
            // gets a line of its own; with an UNSPECIFIED width all tags stay on one line.
            // Example: line room 300, spacing 10, widths 120, 120, 100 give 120, then 250, then
            // 360 > 300, so the third tag starts line two.
            if (lineWidth > 0 && widthMode != MeasureSpec.UNSPECIFIED
                    && lineWidth + mHorizontalSpacing + childWidth > maxLineWidth) {
                // 换行
                width = Math.max(width, lineWidth);
                height += lineHeight + mVerticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? mHorizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Adds in the last line, which the loop never closes, plus padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An EXACTLY width is kept even when the tags are narrower; otherwise resolveSize caps the
        // content width at an AT_MOST limit.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in this view's own coordinates, because child.layout takes positions
        // relative to this view.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the spacing after the previous tag, so this is onMeasure's wrap
            // test made against the laid-out width; x above the left padding means the line is not
            // empty.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    public interface CheckListener {
        /**
         * @param position 被选中的标签位置
         */
        void check(int position);
    }

    /**
     * 标签：未选中时为描边样式，选中时为实心样式
     */
    public static class TagView extends AppCompatTextView {

        /**
         * One drawable per tag, restyled in place by setChecked.
         */
        private final GradientDrawable mBackground = new GradientDrawable();
        private final int mBorderWidth;
        private final int mBorderColor;
        private final int mCheckedColor;
        private final int mTextColor;
        private final int mCheckedTextColor;

        public TagView(Context context, CharSequence text) {
            super(context);
            mBorderWidth = getResources().getDimensionPixelSize(R.dimen.tag_group_border_width);
            mBorderColor = ContextCompat.getColor(context, R.color.tag_group_border_color);
            mCheckedColor = ContextCompat.getColor(context, R.color.tag_group_checked_color);
            mTextColor = ContextCompat.getColor(context, R.color.tag_group_text_color);
            mCheckedTextColor = ContextCompat.getColor(context, R.color.tag_group_checked_text_color);
            int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.tag_group_horizontal_padding);
            int verticalPadding = getResources().getDimensionPixelSize(R.dimen.tag_group_vertical_padding);
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tag_group_text_size));
            setGravity(Gravity.CENTER);
            setSingleLine(true);
            mBackground.setCornerRadius(getResources().getDimension(R.dimen.tag_group_corner_radius));
            setBackgroundDrawable(mBackground);
            setText(text);
            // Applies the unchecked style, which needs the colour fields set above.
            setChecked(false);
        }

        public void setChecked(boolean checked) {
            // A checked tag gets both stroke and fill in the checked colour, so it looks solid; an
            // unchecked tag gets a transparent fill with only the border.
            mBackground.setStroke(mBorderWidth, checked ? mCheckedColor : mBorderColor);
            mBackground.setColor(checked ? mCheckedColor : 0);
            setTextColor(checked ? mCheckedTextColor : mTextColor);
        }
    }
}
