package util

import android.view.View
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A measured network speed in MB per second with two decimals: 4.2 gives "4.20MB/s".
 */
fun Double.formatSpeed(): String = DecimalFormat("0.00").format(this) + "MB/s"

fun View.hideView() {
    visibility = View.GONE
}

/**
 * Counters of shown tips are kept under this prefix, so each day counts from zero again.
 */
fun getTipsKeyPrefix(): String = "tips_" + SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date()) + "_"

/**
 * The issue (期号) the one-yuan lottery is running now: one issue a day, named by its date,
 * e.g. "20241214".
 */
fun currentIssueNumber(): String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
