/*
 * Parses, formats and compares dates using patterns in the language chosen through
 * ConfigPreferences. String timestamps are turned into Date values or display text, and elapsed
 * time is measured in a chosen unit or in whole days. Calendar days are also tested against today.
 * Each helper builds its own SimpleDateFormat, so no formatter is shared between calls.
 */
package app.common

import app.config.ConfigPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.ErrorLogger
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The 'Z' is a quoted literal and no time zone is set, so input is read in the device zone;
 * returns "" on a parse error.
 */
fun formatTimeString(timeString: String): String? {
    return try {
        val sourceFormat =
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale(ConfigPreferences.getCurrentLanguageCode())
            )
        val targetFormat =
            SimpleDateFormat("dd MMM yyyy", Locale(ConfigPreferences.getCurrentLanguageCode()))
        sourceFormat.parse(timeString)?.let { targetFormat.format(it) }
    } catch (e: ParseException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.message
        ""
    }
}

/**
 * Result is date1 minus date2, positive when date1 is later, truncated toward zero: a 90-minute
 * gap in HOURS gives 1.
 */
fun getDifferenceIn(
    date1: Date,
    date2: Date,
    unit: TimeUnit
): Long {
    val diffInMill =
        date1.time - date2.time
    return when (unit) {
        TimeUnit.DAYS -> TimeUnit.MILLISECONDS.toDays(diffInMill)
        TimeUnit.HOURS -> TimeUnit.MILLISECONDS.toHours(diffInMill)
        TimeUnit.MINUTES -> TimeUnit.MILLISECONDS.toMinutes(diffInMill)
        TimeUnit.SECONDS -> TimeUnit.MILLISECONDS.toSeconds(diffInMill)
        TimeUnit.MILLISECONDS -> TimeUnit.MILLISECONDS.toMillis(diffInMill)
        TimeUnit.NANOSECONDS -> TimeUnit.MILLISECONDS.toNanos(diffInMill)
        TimeUnit.MICROSECONDS -> TimeUnit.MICROSECONDS.toNanos(diffInMill)
    }
}

/**
 * Expects epoch milliseconds as text; null or non-numeric input gives "", otherwise dd/MM/yyyy in
 * the device zone.
 */
fun formatTimestamp(
    timestamp: String?
): String {
    val resultDateFormat = getDayFormat()
    return timestamp?.toLongOrNull()?.let { resultDateFormat.format(Date(it)) }.orEmpty()
}

/**
 * The time zone is written onto the passed format object itself, so a caller-supplied formatter
 * stays changed; null input gives null.
 */
fun parseDate(
    date: String?,
    dateFormat: SimpleDateFormat = getDayFormat(),
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date? {
    return try {
        date?.let {
            dateFormat.timeZone = timeZone
            dateFormat.parse(it)!!
        }
    } catch (e: ParseException) {
        ErrorLogger.logException(e)
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
}

/**
 * Counts whole days from today's local midnight to the instant, negative for the past; null or
 * unparsable text gives 0.
 */
fun String?.daysBetween(): Int {
    // This sets Joda's process-wide default zone to the JVM default before "now" is read.
    DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
    val todayDate = DateTime.now().withTimeAtStartOfDay()

    val sourceFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale(ConfigPreferences.getCurrentLanguageCode())
    ).apply {
        this.timeZone = TimeZone.getTimeZone("UTC")
    }
    val targetFormat = SimpleDateFormat(
        "dd/MM/yyyy, h:mm a",
        Locale(ConfigPreferences.getCurrentLanguageCode())
    )
    // The UTC instant is printed in the local zone and parsed again, which drops seconds; a moment
    // tomorrow at 09:00 local counts as 1.
    var targetDateString = ""
    try {
        val utcDate = sourceFormat.parse(this.orEmpty())
        targetDateString = targetFormat.format(utcDate!!)
    } catch (e: ParseException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.message
        return 0
    }
    val date =
        DateTime(
            SimpleDateFormat(
                "dd/MM/yyyy, h:mm a",
                Locale(ConfigPreferences.getCurrentLanguageCode())
            ).parse(targetDateString)
        )
    return Days.daysBetween(todayDate, date).days
}

fun getDayFormat(): SimpleDateFormat {
    return SimpleDateFormat(
        "dd/MM/yyyy",
        Locale(ConfigPreferences.getCurrentLanguageCode())
    )
}

/**
 * Day, month and year are compared as formatted strings in the device zone, so time of day is
 * ignored.
 */
fun isToday(date: Date): Boolean {
    val fmt = SimpleDateFormat(
        "dd MM yyyy",
        Locale(ConfigPreferences.getCurrentLanguageCode())
    )
    val today = Calendar.getInstance()
    return fmt.format(today.time) == fmt.format(date)
}

fun isTomorrow(date: Date): Boolean {
    val fmt = SimpleDateFormat(
        "dd MM yyyy",
        Locale(ConfigPreferences.getCurrentLanguageCode())
    )
    val dayAfter = Calendar.getInstance()
    // Calendar.add rolls over month and year ends, so the day after the last of a month is still
    // found.
    dayAfter.add(Calendar.DAY_OF_YEAR, 1)
    return fmt.format(dayAfter.time) == fmt.format(date)
}

fun isYesterday(date: Date): Boolean {
    val fmt = SimpleDateFormat(
        "dd MM yyyy",
        Locale(ConfigPreferences.getCurrentLanguageCode())
    )
    val yesterday = Calendar.getInstance()
    yesterday.add(Calendar.DAY_OF_YEAR, -1)
    return fmt.format(yesterday.time) == fmt.format(date)
}
