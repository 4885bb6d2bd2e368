/*
 * Formats message and conversation timestamps into short labels such as a clock time, today,
 * yesterday, minutes ago or a relative span. The yesterday checks share one static calendar that
 * isYesterday moves to each date it tests, so that calendar holds no lasting value between calls.
 */
package com.evtetec.android.core.utils;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseApplication;

import java.util.Calendar;
import java.util.Date;

/**
 * Methods that are specific for formatting data within the app.
 */
public class DisplayUtils {

    @NonNull
    private static Calendar calendar = Calendar.getInstance();

    private DisplayUtils() {
        // Private constructor.
    }

    /**
     * A date from today gives a 24-hour time, one from the previous day gives the yesterday
     * string, and older dates give an abbreviated-month date; null gives an empty string.
     */
    public static String getConversationDisplayTimestamp(@Nullable Date timestamp) {
        if (timestamp != null) {
            final long millis = timestamp.getTime();

            if (DateUtils.isToday(millis)) {
                // Show time like: '15:38'.
                return DateUtils.formatDateTime(BaseApplication.Companion.getAppContext(), millis, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            } else if (isYesterday(timestamp)) {
                // Show 'Yesterday'.
                return BaseApplication.Companion.getAppContext().getString(R.string.yesterday);
            } else {
                // Just show the date.
                return DateUtils.formatDateTime(BaseApplication.Companion.getAppContext(), millis, DateUtils.FORMAT_ABBREV_MONTH);
            }
        }
        return "";
    }

    public static String getMessagesDisplayTime(@NonNull Context context, @Nullable Date timestamp) {
        if (timestamp != null) {
            long timeStampMillis = timestamp.getTime();
            final long nowMillis = System.currentTimeMillis();
            // If for some reason the message timestamp is in the future, we will take
            // the current timestamp instead
            if (timeStampMillis > nowMillis) {
                timeStampMillis = nowMillis;
            }
            // Whole minutes, truncated: 90 seconds gives 1 and shows just now, 150 seconds gives 2
            // and shows the minutes-ago text, and 6 minutes or more shows the 24-hour clock time.
            final long timeBetweenMessageAndNowInMinutes = (nowMillis - timeStampMillis) / 1000L / 60L;
            if (timeBetweenMessageAndNowInMinutes > 5) {
                return DateUtils.formatDateTime(context, timeStampMillis, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            } else if (timeBetweenMessageAndNowInMinutes > 1) {
                return context.getResources().getString(R.string.chatMessageMinutesAgoFormat, timeBetweenMessageAndNowInMinutes);
            } else {
                return context.getString(R.string.justNow);
            }
        }
        return "";
    }

    /**
     * Uses the same today/yesterday split as the conversation label, but older dates use the
     * default date format with no flags; timestamp must not be null.
     */
    public static String getMessagesHeader(@NonNull Date timestamp) {
        final long millis = timestamp.getTime();
        if (DateUtils.isToday(millis)) {
            return BaseApplication.Companion.getAppContext().getString(R.string.today);
        } else if (isYesterday(timestamp)) {
            return BaseApplication.Companion.getAppContext().getString(R.string.yesterday);
        } else {
            return DateUtils.formatDateTime(BaseApplication.Companion.getAppContext(), millis, 0);
        }
    }

    /**
     * Returns a description of the received / sent time of this message.
     */
    @NonNull
    public static String getReceivedTimestampDescription(@NonNull Date receivedDate) {
        final long now = System.currentTimeMillis();
        // Clamping to now keeps a future date from reading as a time still to come; the span
        // counts down to seconds.
        final long received = Math.min(receivedDate.getTime(), now);

        return DateUtils.getRelativeTimeSpanString(received, now, DateUtils.SECOND_IN_MILLIS).toString();
    }

    /**
     * Detects whether the given date occurred on Yesterday.
     */
    private static boolean isYesterday(@NonNull Date date) {
        // Moving the date forward one day and asking whether that lands today tells whether the
        // date was yesterday.
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_WEEK, 1);
        return DateUtils.isToday(calendar.getTimeInMillis());
    }
}
