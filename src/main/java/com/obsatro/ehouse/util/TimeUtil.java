/*
 * Turns millisecond timestamps into display strings and builds lists of half-hour delivery slots
 * for one day. The three format methods parse a numeric string, format it with a fixed pattern in
 * the default time zone, and return an empty string when parsing or formatting throws. convertTime
 * gives a relative-age label and getWeek a bracketed weekday label. getBusinessTimeAfterCurrent
 * and getAllBusinessTime split each "start,end" entry, round both ends up to a half hour with
 * getHourDate, and pass them to getDate2. getDate2 prepends slot strings to the shared list, so
 * walking the entries backwards leaves the result in entry order.
 */
package com.obsatro.ehouse.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeUtil {
    /**
     * Parses the string as epoch milliseconds and formats it as year-month-day hour:minute; a
     * non-numeric or null input is caught and yields the empty string.
     */
    public static String formatTime(String timeStemp) {
        String result = "";
        try {
            long temp = Long.parseLong(timeStemp);
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            Date date = new Date(temp);
            result = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same parsing and failure handling as formatTime, but keeps only the date part.
     */
    public static String formatTime2Date(String timeStemp) {
        String result = "";
        try {
            long temp = Long.parseLong(timeStemp);
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date date = new Date(temp);
            result = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String formatMDTime(String timeStemp) {
        String result = "";
        try {
            long temp = Long.parseLong(timeStemp);
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            DateFormat dateFormat_1 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            Date date = new Date(temp);

            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Calendar.MONTH counts from zero, hence the +1; month and day get no zero padding, so
            // a timestamp on 5 January at 09:30 produces 1月5日09:30.
            String month = String.valueOf(c.get(Calendar.MONTH)+1);
            String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            String hms = dateFormat_1.format(date);
            result = month+"月"+day+"日"+hms;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Picks the largest unit with a whole count of at least one, checking years (365 days), months
     * (30 days), days, hours and minutes in that order. For an age of 90 minutes the year, month
     * and day quotients are 0 and the hour quotient is 1, giving 1小时前. Ages under one minute, and
     * future timestamps (negative age), keep the initial value.
     */
    public static String convertTime(long timeStamp) {
        String result = "刚刚";

        long temp;
        long minute = 1000 * 60;
        long hour = minute * 60;
        long day = hour * 24;
        long month = day * 30;
        long year = day * 365;
        long now = System.currentTimeMillis();
        long ago = now - timeStamp;
        temp = ago / year;
        if (temp > 0) {
            result = temp + "年前";
        } else {
            temp = ago / month;
            if (temp > 0) {
                result = temp + "个月前";
            } else {
                temp = ago / day;
                if (temp > 0) {
                    result = temp + "天前";
                } else {
                    temp = ago / hour;
                    if (temp > 0) {
                        result = temp + "小时前";
                    } else {
                        temp = ago / minute;
                        if (temp > 0) {
                            result = temp + "分钟前";
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * 根据日期取得星期几
     *
     * @param pTime
     * @return
     */
    public static String getWeek(String pTime, DateFormat sdf) {

        String Week = "(周";

        Calendar c = Calendar.getInstance();
        try {
            // pTime must match the pattern of the caller-supplied sdf.
            c.setTime(sdf.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch appends its
        // character and the closing bracket.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "日)";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一)";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二)";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三)";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四)";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五)";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六)";
        }
        return Week;
    }

    /**
     * 获取当天剩余的派送时间
     *
     * @param businessHours
     * @param currenYMD
     * @param curreDate
     * @param dateFormat
     * @param hmFormat
     * @return
     */
    public static ArrayList<String> getBusinessTimeAfterCurrent(String[] businessHours,
                                                                String currenYMD, Date curreDate,
                                                                DateFormat dateFormat, DateFormat hmFormat) {
        // Lists slots only for the rest of today: ranges already over are skipped, a range
        // containing curreDate starts from curreDate rounded up to a half hour, and later ranges
        // are listed whole.
        ArrayList<String> sendTimes = new ArrayList<String>();
        if (businessHours == null || businessHours.length == 0) {
            return sendTimes;
        }

        try {
            // Walks the entries backwards because getDate2 inserts at the front, so ranges given
            // in ascending order come out in ascending order.
            for (int i = businessHours.length - 1; i >= 0; i--) {
                String beginStr = businessHours[i];
                if (beginStr.contains(",")) {
                    // Each half of the entry is joined to currenYMD with a space and must match
                    // dateFormat; a ParseException ends the loop and returns the slots gathered so
                    // far.
                    String beginDateStr = currenYMD + " " + beginStr.split(",")[0];
                    Date beginDate = getHourDate(dateFormat.parse(beginDateStr));
                    String endDateStr = currenYMD + " " + beginStr.split(",")[1];
                    Date endDate = getHourDate(dateFormat.parse(endDateStr));

                    // Both bounds are compared strictly. The format-then-parse round trip below
                    // drops fields that dateFormat's pattern does not hold before rounding up, so
                    // at 10:10 with a 09:00-12:00 range the slots start at 10:30.
                    if (curreDate.after(beginDate) && curreDate.before(endDate)) {
                        /* 计算当前时间距离准时时间之间相隔的时间点 */
                        beginDate = getHourDate(dateFormat.parse(dateFormat.format(curreDate)));

                        LogUtil.i("Utils", "TimeAfterCurrent,beginDate:"
                                + dateFormat.format(curreDate) + ",endDate:" + endDateStr);
                        getDate2(sendTimes, beginDate, endDate, hmFormat);
                    } else if (curreDate.before(beginDate)) {
                        LogUtil.i("Utils", "TimeAfterCurrent,beginDate:" + beginDateStr
                                + ",endDate:" + endDateStr);
                        getDate2(sendTimes, beginDate, endDate, hmFormat);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sendTimes;
    }

    /**
     * 计算当前时间距离准时时间之间相隔的时间点
     *
     * @param orginalDate
     * @return
     */
    public static Date getHourDate(Date orginalDate) {
        Calendar cl = Calendar.getInstance();
        cl.setTime(orginalDate);
        /** 取得当前时间的分钟数 */
        int minute = cl.get(Calendar.MINUTE);
        // Rounds the minute up to the next multiple of 30 and leaves seconds and milliseconds
        // unchanged: 10:10 becomes 10:30, 10:45 becomes 11:00 with the hour carrying, and 10:00 or
        // 10:30 stay as they are.
        int division = minute % 30;
        if (division != 0) {
            cl.add(Calendar.MINUTE, 30 - division);
        }
        return cl.getTime();
    }

    /**
     * Fills hours recursively with 30-minute slots, starting at end and stepping back to begin,
     * inserting each at index 0 so the list ends in ascending order. For begin 09:00 and end 10:30
     * it adds 10:00-10:30, recurses with end 10:00 to add 09:30-10:00, then adds 09:00-09:30, and
     * stops when the new start equals begin. When begin equals end it adds one slot starting
     * there; when begin is after end it adds nothing.
     */
    public static void getDate2(List<String> hours, Date begin, Date end, DateFormat hmFormat) {
        Date newDate;
        Calendar cl = Calendar.getInstance();
        if (end.after(begin)) {
            /** 在当前时间的前30分钟 */
            cl.setTime(end);
            cl.add(Calendar.MINUTE, -30);
            newDate = cl.getTime();

            /** 生成新的送货时间与准时时间 */
            String newDateStr = hmFormat.format(newDate);
            String endDateStr = hmFormat.format(end);
            // A slot ending at midnight is shown as ending at 23:59 instead of 00:00.
            if (endDateStr.equals("00:00")) {
                endDateStr = "23:59";
            }
            if (hours.isEmpty()) {
                hours.add(newDateStr + "-" + endDateStr);
            } else {
                hours.add(0, newDateStr + "-" + endDateStr);
            }

            LogUtil.i("Utils", "end.after(begin), hours.add:" + newDateStr
                    + "-" + endDateStr);
            /** 检查送货时间是否超过最近派送时间 */
            if (newDate.after(begin)) {
                // One call per slot, so the recursion depth equals the number of half hours in the
                // range.
                getDate2(hours, begin, newDate, hmFormat);
            }

        } else if (begin.compareTo(end) == 0) {
            /** 在当前准时时间的后30分钟 */
            cl.setTime(end);
            cl.add(Calendar.MINUTE, 30);
            newDate = cl.getTime();

            /** 生成新的送货时间与准时时间 */
            String newDateStr = hmFormat.format(newDate);
            String endDateStr = hmFormat.format(end);
            // Same midnight display rule, applied here to the start of the single slot.
            if (endDateStr.equals("00:00")) {
                endDateStr = "23:59";
            }
            if (hours.isEmpty()) {
                hours.add(endDateStr + "-" + newDateStr);
            } else {
                hours.add(0, endDateStr + "-" + newDateStr);
            }

            LogUtil.i("Utils", "begin.compareTo(end), hours.add:" + endDateStr
                    + "-" + newDateStr);
        }
    }

    public static ArrayList<String> getAllBusinessTime(String[] businessHours, String currenYMD,
                                                       DateFormat dateFormat, DateFormat hmFormat) {
        // Uses the same splitting, rounding and backward walk as getBusinessTimeAfterCurrent, but
        // lists every range in full whatever the current time; entries without a comma are
        // skipped.
        ArrayList<String> sendTimes = new ArrayList<String>();
        if (businessHours == null || businessHours.length == 0) {
            return sendTimes;
        }

        try {
            for (int i = businessHours.length - 1; i >= 0; i--) {
                String beginStr = businessHours[i];
                if (!beginStr.contains(",")) {
                    continue;
                }
                String beginDateStr = currenYMD + " " + beginStr.split(",")[0];
                Date beginDate = getHourDate(dateFormat.parse(beginDateStr));
                String endDateStr = currenYMD + " " + beginStr.split(",")[1];
                Date endDate = getHourDate(dateFormat.parse(endDateStr));

                LogUtil.i("Utils", "AllBusinessTime,beginDate:" + beginDateStr
                        + ",endDate:" + endDateStr);
                getDate2(sendTimes, beginDate, endDate, hmFormat);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sendTimes;
    }
}
