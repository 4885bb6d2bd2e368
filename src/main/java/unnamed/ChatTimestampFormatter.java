/*
 * Turns optional dates into short chat labels with android.text.format.DateUtils. Each method
 * picks a branch by how far the date lies from now: time of day, "yesterday", a date, or a
 * minutes-ago text. Null dates give an empty string. The yesterday check reuses one static
 * Calendar and resets its time on every call.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.evtetec.android.core.base.BaseApplication;

import java.util.Calendar;
import java.util.Date;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatTimestampFormatter {

    /**
     * Shared by every call to isYesterday, which overwrites its time each time.
     */
    @NonNull
    private static Calendar calendar = Calendar.getInstance();

    private ChatTimestampFormatter() {
    }

    public static String getConversationDisplayTimestamp(@Nullable Date date) {
        if (date != null) {
            if (DateUtils.isToday(date.getTime())) {
                return DateUtils.formatDateTime(BaseApplication.Companion.getAppContext(), date.getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            }
            if (isYesterday(date)) {
                return BaseApplication.Companion.getAppContext().getString(ResourceIds8.StringIds.yesterday);
            }

            // Dates older than yesterday show a date with an abbreviated month instead of a time.
            return DateUtils.formatDateTime(BaseApplication.Companion.getAppContext(), date.getTime(), DateUtils.FORMAT_ABBREV_MONTH);
        }
        return "";
    }

    public static String getMessagesDisplayTime(@NonNull Context context, @Nullable Date date) {
        if (date != null) {
            long time = date.getTime();
            long currentTime = System.currentTimeMillis();
            // Future times are clamped to now, so the value is never negative. For example, 3
            // minutes ago gives 180000 ms, then 3, then the minutes-ago text. 6 minutes gives the
            // time of day, and 1 minute or less gives "just now".
            long minutesAgo = (currentTime - Math.min(time, currentTime)) / 1000 / 60;
            if (minutesAgo > 5) {
                return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            } else if (minutesAgo > 1) {
                return context.getResources().getString(ResourceIds8.StringIds.chatMessageMinutesAgoFormat, minutesAgo);
            } else {
                return context.getString(ResourceIds8.StringIds.justNow);
            }
        }
        return "";
    }

    public static String getMessagesHeader(@NonNull Date date) {
        if (DateUtils.isToday(date.getTime())) {
            return BaseApplication.Companion.getAppContext().getString(ResourceIds8.StringIds.today);
        }
        if (isYesterday(date)) {
            return BaseApplication.Companion.getAppContext().getString(ResourceIds8.StringIds.yesterday);
        }

        // A flag value of 0 leaves the format to the DateUtils defaults.
        return DateUtils.formatDateTime(BaseApplication.Companion.getAppContext(), date.getTime(), 0);
    }

    @NonNull
    public static String getReceivedTimestampDescription(@NonNull Date date) {
        long now = System.currentTimeMillis();
        // Clamping to now keeps a future timestamp from being described as a time ahead.
        return DateUtils.getRelativeTimeSpanString(Math.min(date.getTime(), now), now, DateUtils.SECOND_IN_MILLIS).toString();
    }

    private static boolean isYesterday(@NonNull Date date) {
        calendar.setTime(date);
        // Moves the date forward one day. If that lands on today, the original date was yesterday.
        calendar.add(Calendar.DAY_OF_WEEK, 1);
        return DateUtils.isToday(calendar.getTimeInMillis());
    }
}
