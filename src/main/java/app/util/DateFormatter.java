/*
 * Static formatters for timestamps, durations and amounts. padTwo and padThree zero-pad
 * non-negative values, and the clock-style duration methods build on padTwo.
 */
package app.util;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

	public static String formatDateTime(long timeStamp) {
		Date date = new Date(timeStamp);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		return simpleDateFormat.format(date);
	}

	public static String formatWith(long timeStamp, @NonNull DateFormat format) {
		return format.format(new Date(timeStamp));
	}

	public static String formatDateMinute(long timeStamp) {
		Date date = new Date(timeStamp);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return simpleDateFormat.format(date);
	}

	public static String formatMinuteSecond(int seconds) {
		// Seconds to mm:ss with hours dropped, so 3725 gives 02:05.
		return padTwo(seconds / 60 % 60) + ":" + padTwo(seconds % 60);
	}

	public static String formatHms(long millis) {
		final long mod = 60L;

		// Treats the argument as seconds, with hours uncapped. 3725 gives 01:02:05, and 90000
		// gives 25:00:00.
		return padTwo(millis / 3600L) + ":" + padTwo(millis / 60L % mod) + ":" + padTwo(millis % mod);
	}

	public static String padTwo(long number) {
		// 7 gives 07 and 42 gives 42. Negatives stay unpadded, so -3 gives -3.
		return number >= 0L && number < 10L ? "0" + number : number >= 10L ? "" + number : "" + number;
	}

	public static String formatAmount(double amount) {
		BigDecimal bd = BigDecimal.valueOf(amount);
		// Rounds HALF_UP from the double's decimal form, so 2.675 gives 2.68 and 3 gives 3.00.
		return bd.setScale(2, RoundingMode.HALF_UP)
				 .toString();
	}

	public static String formatGmtDuration(int millis) {
		SimpleDateFormat hmsFormat = new SimpleDateFormat("HH:mm:ss");
		hmsFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		// Formats the value as a GMT clock, so 3725000 gives 01:02:05. Values past one day wrap
		// around.
		return hmsFormat.format(millis);
	}

	public static String formatHmsCompact(long seconds) {

		final long mod = 60L;
		// Like formatHms without separators, so 3725 gives 010205.
		return padTwo(seconds / 3600L) + DateFormatter.padTwo(seconds / 60L % mod) + DateFormatter.padTwo(seconds % mod);
	}

	public static String padThree(long number) {
		// 5 gives 005 and 42 gives 042.
		return number >= 0L && number < 10L ? "00" + number : number >= 10L && number < 100L ? "0" + number : number >= 100L ? "" + number : "" + number;
	}
}
