/*
 * Draws the remaining time as one line of text and keeps it current by re-posting a single
 * Runnable on a main-thread Handler. start fixes an end moment on the elapsedRealtime clock, and
 * each tick recomputes the remainder from that clock, so late ticks never make the display drift.
 * format turns milliseconds into text for the chosen units, updateShow stores that text and
 * triggers layout or redraw, and onMeasure and onDraw size and center it. When the remainder
 * reaches zero the ticking stops and the end listener is notified once.
 */
package com.obsatro.ehouse.wiget.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.obsatro.ehouse.R;

/**
 * 倒计时视图：显示剩余的 天 时:分:秒.毫秒(十分位)，时间到时回调 {@link OnCountdownEndListener}。
 */
public class CountdownView extends View {

    private boolean isShowDay = true;
    private boolean isShowHour = true;
    private boolean isShowMinute = true;
    private boolean isShowSecond = true;
    private boolean isShowMillisecond = false;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** 结束时刻（SystemClock.elapsedRealtime） */
    private long mEndTime;
    /**
     * Last value passed to updateShow, kept so customTimeShow can re-render it with new unit
     * flags.
     */
    private long mRemainTime;
    /**
     * Text currently shown; never null, because the constructor seeds it and onMeasure measures
     * it.
     */
    private String mText;
    private OnCountdownEndListener mOnCountdownEndListener;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            long remain = mEndTime - SystemClock.elapsedRealtime();
            if (remain <= 0) {
                stop();
                updateShow(0);
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
            } else {
                updateShow(remain);
                long interval = getInterval();
                // 对齐到下一个显示单位
                long delay = remain % interval;
                // Each tick is aimed at the moment the rounded-up text changes. With 2350 ms left
                // and whole seconds shown, the text reads 3 s and the delay is 2350 % 1000 = 350
                // ms; the next tick then sees about 2000 ms and shows 2 s. An exact multiple waits
                // a full interval instead of zero.
                mHandler.postDelayed(this, delay == 0 ? interval : delay);
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.countdown_text_color));
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.countdown_text_size));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        // Seeds mText so updateShow's comparison and the first measure pass have text to work
        // with.
        mText = format(0);
    }

    /**
     * 自定义显示的时间单位
     */
    public void customTimeShow(boolean isShowDay, boolean isShowHour, boolean isShowMinute, boolean isShowSecond, boolean isShowMillisecond) {
        this.isShowDay = isShowDay;
        this.isShowHour = isShowHour;
        this.isShowMinute = isShowMinute;
        this.isShowSecond = isShowSecond;
        this.isShowMillisecond = isShowMillisecond;
        // Re-renders the stored remainder with the new units, then always requests layout, because
        // changing units changes the width of the text.
        updateShow(mRemainTime);
        requestLayout();
    }

    /**
     * 开始倒计时
     *
     * @param millisecond 倒计时毫秒数
     */
    public void start(long millisecond) {
        // Cancels any running chain first, so two tick chains never run at once.
        stop();
        // A zero or negative duration only shows zero; the end listener is not called in this
        // case.
        if (millisecond <= 0) {
            updateShow(0);
            return;
        }
        mEndTime = SystemClock.elapsedRealtime() + millisecond;
        updateShow(millisecond);
        long interval = getInterval();
        long delay = millisecond % interval;
        mHandler.postDelayed(mTickRunnable, delay == 0 ? interval : delay);
    }

    /**
     * 停止倒计时，停在当前剩余时间
     */
    public void stop() {
        // Removes the pending tick; the text keeps its last value, and ticking resumes only
        // through a new start.
        mHandler.removeCallbacks(mTickRunnable);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.mOnCountdownEndListener = onCountdownEndListener;
    }

    private long getInterval() {
        // One display step in ms: tenths of a second when milliseconds are shown, otherwise whole
        // seconds.
        return isShowMillisecond ? 100 : 1000;
    }

    private void updateShow(long remainTime) {
        mRemainTime = remainTime;
        String text = format(remainTime);
        if (!text.equals(mText)) {
            // Layout is redone only when the character count changes, since onMeasure takes its
            // width from the text; any change of text redraws.
            boolean widthChanged = text.length() != mText.length();
            mText = text;
            if (widthChanged) {
                requestLayout();
            }
            invalidate();
        }
    }

    private String format(long remainTime) {
        // 向上取整到显示的最小单位，剩余不足一个单位时仍显示 1
        long unit = getInterval();
        // Rounds up to the step: 1 ms left with seconds shown becomes 1000 and reads 1 second, so
        // zero appears only at the true end.
        long time = (remainTime + unit - 1) / unit * unit;
        long day = time / (1000L * 60 * 60 * 24);
        // With days shown, hours count within the day; otherwise they are total hours. For
        // example, 90061000 ms reads 1天01:01:01, or 25:01:01 without days.
        long hour = time / (1000L * 60 * 60) - (isShowDay ? day * 24 : 0);
        long minute = time / (1000L * 60) % 60;
        long second = time / 1000 % 60;
        long tenth = time % 1000 / 100;
        if (!isShowHour) {
            // With hours hidden, their minutes are folded in: 3661000 ms with days shown reads
            // 0天61:01.
            minute += hour * 60;
        }
        StringBuilder sb = new StringBuilder();
        if (isShowDay) {
            sb.append(day).append("天");
        }
        if (isShowHour) {
            sb.append(twoDigits(hour));
        }
        if (isShowMinute) {
            if (isShowHour) {
                sb.append(':');
            }
            sb.append(twoDigits(minute));
        }
        if (isShowSecond) {
            if (isShowHour || isShowMinute) {
                sb.append(':');
            }
            sb.append(twoDigits(second));
        }
        if (isShowMillisecond) {
            sb.append('.').append(tenth);
        }
        return sb.toString();
    }

    private static String twoDigits(long value) {
        // Pads only values below 10; larger values print in full, so 120 hours shows as 120.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Size is the text's advance width and its ascent-to-descent height plus padding, then
        // fitted to the parent's spec by resolveSize.
        int width = (int) Math.ceil(mTextPaint.measureText(mText)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Centers the font box in the padded area; ascent is negative, so subtracting it moves the
        // baseline down below the text's top.
        float baseline = getPaddingTop() + (contentHeight - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        canvas.drawText(mText, getPaddingLeft(), baseline, mTextPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the queued tick so the Handler stops posting for a detached view; nothing
        // restarts it on reattach.
        stop();
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
