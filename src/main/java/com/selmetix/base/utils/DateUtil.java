/*
 * Turns the gap between two millisecond timestamps into a Chinese relative-time label, choosing
 * the largest unit the gap reaches and truncating the count.
 */
package com.selmetix.base.utils;

/**
 * Relative time texts.
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * Months count as 30 days and years as 365, so 360 days gives 12个月前 and 400 days gives 1年前.
     */
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    /**
     * How long before nowMs the moment thenMs lies (both in milliseconds): 刚刚 under a minute,
     * then minutes, hours, days, months and years ago.
     */
    public static String getHowLong(long nowMs, long thenMs) {
        long span = nowMs - thenMs;
        // A thenMs later than nowMs makes the span negative, and it lands here as 刚刚.
        if (span < MINUTE) {
            return "刚刚";
        } else if (span < HOUR) {
            return span / MINUTE + "分钟前";
        } else if (span < DAY) {
            // Division truncates: 90 minutes (5,400,000 ms) gives 1小时前.
            return span / HOUR + "小时前";
        } else if (span < MONTH) {
            return span / DAY + "天前";
        } else if (span < YEAR) {
            return span / MONTH + "个月前";
        }
        return span / YEAR + "年前";
    }
}
