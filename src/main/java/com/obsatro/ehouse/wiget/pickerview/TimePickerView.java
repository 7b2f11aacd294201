/*
 * Five NumberPicker columns whose raw values are the real year (1990 to 2100), month (1 to 12),
 * day, hour and minute, with formatted labels shown over them. The day column's range is rebuilt
 * from the chosen year and month whenever either changes, from a user scroll or from setTime. The
 * chosen day is clamped into that range. Submit builds a Calendar in the default time zone from
 * the five values, with seconds and milliseconds at zero, and passes its Date to the listener.
 */
package com.obsatro.ehouse.wiget.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.obsatro.ehouse.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择器：年、月、日、时、分五列，点确定时回调选中的时间
 */
public class TimePickerView extends BasePickerView {

    /**
     * Year column bounds, both inclusive.
     */
    private static final int START_YEAR = 1990;
    private static final int END_YEAR = 2100;

    /**
     * 显示哪些列
     */
    public enum Type {
        /** 年月日时分 */
        ALL
    }

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    /**
     * Defaults to true and is read by setRange, so a day column rebuilt later keeps the last
     * cyclic setting.
     */
    private boolean mCyclic = true;
    private OnTimeSelectListener timeSelectListener;

    /**
     * @param type 显示的列，现只有 {@link Type#ALL}
     */
    public TimePickerView(Context context, Type type) {
        super(context, R.layout.pickerview_time);
        mYear = (NumberPicker) findViewById(R.id.pickerview_year);
        mMonth = (NumberPicker) findViewById(R.id.pickerview_month);
        mDay = (NumberPicker) findViewById(R.id.pickerview_day);
        mHour = (NumberPicker) findViewById(R.id.pickerview_hour);
        mMinute = (NumberPicker) findViewById(R.id.pickerview_min);
        setRange(mYear, START_YEAR, END_YEAR, "%d年");
        setRange(mMonth, 1, 12, "%02d月");
        setRange(mHour, 0, 23, "%02d时");
        setRange(mMinute, 0, 59, "%02d分");
        // Builds the day column once from the year and month pickers' starting values, their
        // minimums 1990 and January, which gives 31 days.
        updateDays();
        // 年、月变了，当月的天数跟着变
        NumberPicker.OnValueChangeListener dayUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        mYear.setOnValueChangedListener(dayUpdater);
        mMonth.setOnValueChangedListener(dayUpdater);
    }

    /**
     * 选中的时间
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mYear.setValue(calendar.get(Calendar.YEAR));
        // Calendar months are 0-based while the column holds 1 to 12, hence the +1; onSubmit and
        // updateDays subtract it back.
        mMonth.setValue(calendar.get(Calendar.MONTH) + 1);
        // setValue does not fire the change listener, so the day range is rebuilt here before the
        // day is set. Otherwise day 31 could be clamped by a shorter month left over from before.
        updateDays();
        mDay.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(calendar.get(Calendar.MINUTE));
    }

    /**
     * 各列是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        mYear.setWrapSelectorWheel(cyclic);
        mMonth.setWrapSelectorWheel(cyclic);
        mDay.setWrapSelectorWheel(cyclic);
        mHour.setWrapSelectorWheel(cyclic);
        mMinute.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    protected void onSubmit() {
        if (timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the seconds and milliseconds, which set(...) below leaves untouched.
            calendar.clear();
            calendar.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(), mHour.getValue(), mMinute.getValue());
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
    }

    /**
     * 日这一列按选中的年、月取当月天数
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 keeps set() from rolling over into the next month before getActualMaximum reads
        // the month's length.
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day picker holds 0 before its first range is set, so max(1, ...) lifts it to 1.
        // Switching from 31 March to February gives min(31, 28) = 28, or 29 in a leap year.
        int day = Math.max(1, Math.min(mDay.getValue(), maxDay));
        setRange(mDay, 1, maxDay, "%02d日");
        mDay.setValue(day);
    }

    /**
     * The picker value equals the real number, and label i holds min + i; for example, min 1 and
     * max 12 give 12 labels for the numbers 1 to 12.
     */
    private void setRange(NumberPicker picker, int min, int max, String format) {
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.format(Locale.getDefault(), format, min + i);
        }
        // The old labels are cleared before the bounds change so NumberPicker never pairs them
        // with a larger range, as when February's 28 days grow to 31.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(mCyclic);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
