/*
 * Formats durations and message times as short text.
 */
package com.minenor.dinner.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Durations and times as shown in the chat screens.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from an hour on; e.g. 75 → "01:15", 3725 → "1:02:05". */
    public static String secToTime(int seconds) {
        if (seconds < 0) {
            // Negative input shows as "00:00".
            seconds = 0;
        }
        // Hours are not capped at a day: 90000 seconds gives "25:00:00".
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        int secs = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device language.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * A message time (ms) for a list: "HH:mm" today; "昨天" yesterday; "M月d日" earlier this year;
     * "yyyy-M-d" before. Unless {@code abbreviate}, the earlier forms are followed by " HH:mm".
     */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Date date = then.getTime();
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);

        // Midnight today by the device clock and time zone. Yesterday's start is one calendar day
        // earlier, so the comparison holds across the ends of months and years.
        Calendar startOfToday = (Calendar) now.clone();
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        Calendar startOfYesterday = (Calendar) startOfToday.clone();
        startOfYesterday.add(Calendar.DAY_OF_MONTH, -1);

        String day;
        // Any time at or after midnight counts as today and shows only the clock time, like
        // "09:05", even a time later than now.
        if (!then.before(startOfToday)) {
            return time;
        } else if (!then.before(startOfYesterday)) {
            day = "昨天";
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.getDefault()).format(date);
        } else {
            day = new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(date);
        }
        // Only the forms for earlier days take the suffix; today always returns the clock time
        // alone.
        return abbreviate ? day : day + " " + time;
    }
}
