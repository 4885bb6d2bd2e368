/*
 * Formats dates for display and counts calendar days between timestamps in a given time zone.
 * Three SimpleDateFormat instances are built lazily from the locale LocaleHelper reports for the
 * application context and kept in static fields until reset() clears them, so a locale change only
 * shows after reset. getDaysActiveUntil maps a day count onto localized resource strings, and
 * getTimeRelative labels a timestamp as today, yesterday or a short formatted date.
 */
package nl.brisabex.android.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.language.LocaleHelper;

public class DateFormatter {
	
	/**
	 * 86,400,000 fits in an int, so the product is computed as an int and then widened to long.
	 */
	public static final long ONE_DAY_IN_MSEC = 1000 * 60 * 60 * 24;

	/**
	 * Value in seconds per day.
	 */
	private static final int SECONDS_IN_DAY = 86400;

	private static DateFormat dateFormatter;
	private static DateFormat dateFormatterBig;
	private static DateFormat dateTimeFormatter;

	/**
	 * The result is the day of time minus the day of to, positive when time falls on a later local
	 * day. Rounding absorbs days of 23 or 25 hours: a 23-hour gap gives 0.958, which rounds to 1.
	 */
	public static long getCalendarDaysDiff(long time, long to, @NonNull TimeZone timezone) {
		long toStart = getStartOfDay(time, timezone);
		long timeStart = getStartOfDay(to, timezone);

		long diff = (toStart - timeStart);
		return Math.round((double)diff / ONE_DAY_IN_MSEC);
	}

	/**
	 * Calculate start of client's local day based on some timestamp.
	 * @param timestamp Timestamp for scope detection.
	 * @param timezone Client's local timezone.
	 * @return Start of day in milliseconds.
	 */
	public static long getStartOfDay(long timestamp, @NonNull TimeZone timezone) {
		// The calendar uses the given zone, so the fields cleared below give local midnight in
		// that zone rather than in UTC.
		Calendar calendar = Calendar.getInstance(timezone);
		calendar.setTimeInMillis(timestamp);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	public static DateFormat getDateFormatter() {
		// Built on the first call and reused afterwards, so the locale is fixed until reset()
		// runs.
		if (dateFormatter == null) {
			dateFormatter = new SimpleDateFormat("d MMM yyyy", new LocaleHelper(MpApplication.getAppContext()).getCurrentLocale());
		}
		return dateFormatter;
	}

	public static DateFormat getDateFormatterBig(){
		if (dateFormatterBig == null) {
			dateFormatterBig = new SimpleDateFormat("d MMMM yyyy", new LocaleHelper(MpApplication.getAppContext()).getCurrentLocale());
		}
		return dateFormatterBig;
	}

	public static DateFormat getDateTimeFormatter() {
		if (dateTimeFormatter == null) {
			dateTimeFormatter = new SimpleDateFormat("d MMM yyyy HH:mm", new LocaleHelper(MpApplication.getAppContext()).getCurrentLocale());
		}
		return dateTimeFormatter;
	}

	/**
	 * Gets a string representation of the remaining days an advertisement is active.
	 *
	 * @param context     Context for resources.
	 * @param activeUntil Date until the advertisement is active.
	 * @return Localized text describing the remaining active days, ie: "active until today".
	 */
	@NonNull
	public static String getDaysActiveUntil(@NonNull Context context, @NonNull Date activeUntil) {
		return getDaysActiveUntil(context.getResources(), TimeZone.getDefault(), new Date(), activeUntil);
	}

	@NonNull
	public static String getDaysActiveUntil(@NonNull Resources res, @NonNull TimeZone timeZone, @NonNull Date now, @NonNull Date activeUntil) {
		// now is passed first, so a future end date gives a negative count: ending tomorrow gives
		// -1, ending in five days gives -5.
		long days = getCalendarDaysDiff(now.getTime(), activeUntil.getTime(), timeZone);
		if (days == 0L) {
			return res.getString(R.string.activeUntilToday);
		} else if (days == -1L) {
			return res.getString(R.string.activeUntilTomorrow);
		} else if (days == -2L) {
			return res.getString(R.string.activeUntilDayAfterTomorrow);
		} else {
			// Negating turns a count such as -5 into the 5 shown in the remaining-days text.
			return String.format(res.getString(R.string.activeUntilDaysRemaining), -days);
		}
	}

	public static String getFormattedBigDateInDutch(Date date){
		return getDateFormatterBig().format(date);
	}

	public static String getFormattedDateInDutch(Date date) {
		return getDateFormatter().format(date);
	}

	public static String getFormattedDateTimeInDutch(Date date) {
		return getDateTimeFormatter().format(date);
	}

	/**
	 * The next getter call rebuilds its formatter with the locale that is current then.
	 */
	public static void reset() {
		dateFormatter = null;
		dateFormatterBig = null;
		dateTimeFormatter = null;
	}

	public static String getTimeRelative(Date timestamp) {
		if (timestamp == null) {
			return "";
		}

		Date today = new Date(System.currentTimeMillis());
		// The deprecated setters work in the default time zone and leave milliseconds untouched;
		// the divide and multiply by 1000 below drop them to get exact midnight.
		today.setHours(0);
		today.setMinutes(0);
		today.setSeconds(0);
		// Today's midnight minus the timestamp: at 18:00 today the value is negative, at 20:00
		// yesterday it is 4 hours in ms, and two days ago it is more than one day.
		long previousDayDiff = (today.getTime() / 1000L * 1000L - timestamp.getTime());

		// Zero or negative means the timestamp is at or after today's midnight.
		if (previousDayDiff <= 0) {
			return MpApplication.getAppContext().getString(R.string.today);
		}
		// A timestamp less than one full day before today's midnight falls on yesterday.
		if (previousDayDiff < ONE_DAY_IN_MSEC) {
			return MpApplication.getAppContext().getString(R.string.yesterday);
		}

		return DateFormatter.getFormattedDateInDutch(timestamp);
	}
}
