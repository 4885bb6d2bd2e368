package nl.brisabex.android.chat;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;

public class DisplayUtils {

    /**
     * A single Calendar shared by every call and mutated in isYesterday, so these helpers are
     * meant for one thread.
     */
    private static Calendar calendar = Calendar.getInstance();

    /**
     * Gets the timestamp to display on the inbox list view. The possibilities are:
     * If date is today: the time in 24-hour format, e.g. <22:05>;
     * If date is yesterday: <Yesterday>;
     * Otherwise: the date with an abbreviated month.
     *
     * @param date The date to convert to the desired display.
     */
    public static String getConversationDisplayTimestamp(Date date) {
        if (date != null) {
            if (DateUtils.isToday(date.getTime())) {
                return DateUtils.formatDateTime(MpApplication.getAppContext(), date.getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            } else if (isYesterday(date)) {
                return MpApplication.getAppContext().getString(R.string.yesterday);
            } else {
                return DateUtils.formatDateTime(MpApplication.getAppContext(), date.getTime(), DateUtils.FORMAT_ABBREV_MONTH);
            }
        }
        // A null date gives an empty string.
        return "";
    }

    /**
     * Gets the timestamp to display on the messages list, relative to the current time:
     * the time of day when older than 5 minutes, a number of minutes ago, or "just now".
     *
     * @param context The context to which the messages activity belongs to, required to strings from R.
     * @param date    The date to convert to the desired display.
     */
    public static String getMessagesDisplayTime(Context context, Date date) {

        if (date != null) {
            long oldTimeStamp = date.getTime();
            long now = System.currentTimeMillis();

            // date is expected to be in the past to the current time
            long oldTime = oldTimeStamp > now ? now : oldTimeStamp;

            // Integer division truncates: 119 seconds is 1 minute, which still shows as just now.
            long differenceInSecond = (now - oldTime) / 1000;
            long differenceInMinutes = differenceInSecond / 60;

            // More than 5 minutes
            if (differenceInMinutes > 5) {
                return DateUtils.formatDateTime(context, oldTime, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            }
            // More than 1 minute
            else if (differenceInMinutes > 1) {
                // Reached for 2 to 5 whole minutes; 6 or more shows the time, and 0 or 1 falls
                // through to just now.
                return context.getResources().getString(R.string.chatMessageMinutesAgoFormat, differenceInMinutes);
            }
            // Last minute.
            else {
                return context.getString(R.string.justNow);
            }
        }
        // A null date gives an empty string.
        return "";
    }

    /**
     * Gets a human-readable header for the provided date: "Today", "Yesterday" or the formatted date.
     */
    public static String getMessagesHeader(Date date) {
        // Unlike the other helpers, date must not be null here.
        if (DateUtils.isToday(date.getTime())) {
            return MpApplication.getAppContext().getString(R.string.today);
        } else if (isYesterday(date)) {
            return MpApplication.getAppContext().getString(R.string.yesterday);
        } else {
            return DateUtils.formatDateTime(MpApplication.getAppContext(), date.getTime(), 0);
        }
    }

    /**
     * Provides a human-readable relative timestamp, e.g. "3 days ago", using
     * DateUtils.getRelativeTimeSpanString() with a resolution of one second.
     * Dates in the future are treated as now.
     */
    public static String getReceivedTimestampDescription(Date date) {
        long now = System.currentTimeMillis();
        return DateUtils.getRelativeTimeSpanString(Math.min(date.getTime(), now), now, DateUtils.SECOND_IN_MILLIS).toString();
    }

    private static boolean isYesterday(Date date) {
        calendar.setTime(date);
        // Adds one day; if the result falls today, the original was yesterday. For example, 23:30
        // yesterday becomes 23:30 today.
        calendar.add(Calendar.DAY_OF_WEEK, 1);
        return DateUtils.isToday(calendar.getTimeInMillis());
    }

}
