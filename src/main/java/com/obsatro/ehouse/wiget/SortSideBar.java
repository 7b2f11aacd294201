/*
 * Vertical index bar that splits its height into equal slots, one per letter, and draws each
 * letter centred in its slot. choose maps the finger's y to a slot, highlights it and notifies the
 * listener when the slot changes. Lifting or cancelling clears the highlight and reports the last
 * letter with isTouching false. mChoose is shared by drawing and touch handling.
 */
package com.obsatro.ehouse.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obsatro.ehouse.R;

/**
 * 快速索引字母栏：竖排显示索引字母，手指按下/滑过时把所在字母报给监听器，抬起时报告结束
 */
public class SortSideBar extends View {

    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Replaced by setLetters and never null; an empty array turns off drawing and touch handling.
     */
    private String[] mLetters = DEFAULT_LETTERS;
    /** 当前按着的字母下标，没有按着时为 -1 */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor;
    private final int mChooseColor;
    private final int mTouchBackground;
    private OnTouchingChangedListener mOnTouchingChangedListener;

    public SortSideBar(Context context) {
        this(context, null);
    }

    public SortSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextColor = ContextCompat.getColor(context, R.color.sort_side_bar_text_color);
        mChooseColor = ContextCompat.getColor(context, R.color.sort_side_bar_choose_color);
        mTouchBackground = ContextCompat.getColor(context, R.color.sort_side_bar_touch_background);
        mPaint.setTextSize(getResources().getDimension(R.dimen.sort_side_bar_text_size));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置要显示的索引字母，为 null 时不显示字母
     */
    public void setLetters(String[] letters) {
        mLetters = letters == null ? new String[0] : letters;
        mChoose = -1;
        invalidate();
    }

    public void setOnTouchingChangedListener(OnTouchingChangedListener onTouchingChangedListener) {
        this.mOnTouchingChangedListener = onTouchingChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.length == 0) {
            return;
        }
        float singleHeight = (float) getHeight() / mLetters.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.length; i++) {
            mPaint.setColor(i == mChoose ? mChooseColor : mTextColor);
            mPaint.setFakeBoldText(i == mChoose);
            // Centres the text box in slot i, then subtracts the negative ascent to reach the
            // baseline: slot height 20, ascent -14 and descent 4 give 20 * i + 1 + 14.
            float baseline = singleHeight * i + (singleHeight - (fm.descent - fm.ascent)) / 2f - fm.ascent;
            canvas.drawText(mLetters[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters the event is not consumed and is left for other views.
        if (mLetters.length == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(mTouchBackground);
                choose(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                choose(event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(0);
                // Null when no slot is chosen in this gesture, for example after setLetters reset
                // mChoose.
                String letter = mChoose >= 0 ? mLetters[mChoose] : null;
                mChoose = -1;
                invalidate();
                if (mOnTouchingChangedListener != null) {
                    mOnTouchingChangedListener.onTouchingChanged(letter, false);
                }
                break;
            default:
                break;
        }
        // Returning true keeps MOVE and UP events of this gesture coming here.
        return true;
    }

    private void choose(float y) {
        // Example: height 540 and 27 letters, y = 100 gives 100 / 540 * 27 = 5, which is "F". A
        // finger above or below the bar is clamped to the first or last letter.
        int index = (int) (y / getHeight() * mLetters.length);
        index = Math.max(0, Math.min(mLetters.length - 1, index));
        // The listener fires only when the slot changes, not on every MOVE.
        if (index != mChoose) {
            mChoose = index;
            invalidate();
            if (mOnTouchingChangedListener != null) {
                mOnTouchingChangedListener.onTouchingChanged(mLetters[index], true);
            }
        }
    }

    public interface OnTouchingChangedListener {
        /**
         * @param letter     按着的字母
         * @param isTouching 是否正按着，抬起手指时为 false
         */
        void onTouchingChanged(String letter, boolean isTouching);
    }
}
