/*
 * Converts server date-time strings and Date values into display text, with the output locale
 * chosen from the current app language. formatServerDate renders a Date in UTC and feeds that
 * string back through formatDateTime. formatRelativeDate either prefixes a day label or delegates
 * to formatServerDate.
 */
package com.talsaria.money.customer.base.extensions

import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.isToday
import app.common.isTomorrow
import app.common.isYesterday
import app.config.ConfigPreferences
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val englishLocaleList = listOf("")

/**
 * Returns the formatted date-time string based on the provided input and output formats.
 *
 * @param inputFormatServerDateTime: [String] The format in which the date-time string is received from the server.
 * @param outputFormatDateTime: [String] The format in which the date-time string should be formatted.
 * @param listForceApplyLocalLocale: [List] Set the locale code list so that the pattern be displayed in applied language.
 */
fun String?.formatDateTime(
    inputFormatServerDateTime: String,
    outputFormatDateTime: String,
    listForceApplyLocalLocale: List<String>
) = this?.let {
    try {
        val language =
            Locale(ConfigPreferences.getCurrentLanguageCode())
        val sdf = SimpleDateFormat(inputFormatServerDateTime, language)
        // Input is read as UTC, but the output formatter keeps the default time zone, so a parsed
        // instant is shown in device time.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(this)
        date?.run {
            val formatter =
                SimpleDateFormat(
                    outputFormatDateTime,
                    pickLocale(listForceApplyLocalLocale)
                )
            formatter.format(this)
        } ?: String()
    } catch (e: ParseException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        String()
    }
}.orEmpty()

/**
 * Uses the current language code as the output locale when some list entry starts with it; for
 * example, code vi with list [vi-VN] gives Locale(vi). Otherwise, or for a null list, the locale
 * is English.
 */
fun pickLocale(listForceApplyLocalLocale: List<String>?): Locale {
    val currentLanguageCode = ConfigPreferences.getCurrentLanguageCode()
    val newLocale = listForceApplyLocalLocale?.find { it.startsWith(currentLanguageCode) }
        ?.let { Locale(currentLanguageCode) }
    val locale = newLocale ?: Locale.ENGLISH
    return locale
}

fun Date.formatServerDate(
    inputFormatServerDateTime: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    outputFormat: String = "",
    listForceApplyLocalLocale: List<String> = englishLocaleList
): String {
    val format =
        SimpleDateFormat(
            inputFormatServerDateTime,
            Locale(ConfigPreferences.getCurrentLanguageCode())
        )
    format.timeZone = TimeZone.getTimeZone("UTC")
    // The date round-trips through the server pattern in UTC, so precision below that pattern,
    // such as milliseconds with the default, is dropped before output formatting.
    return format.format(this).formatDateTime(inputFormatServerDateTime, outputFormat, listForceApplyLocalLocale)
}

fun formatRelativeDate(
    date: Date,
    defaultOutputDateFormat: String = "dd/MM/yyyy, h:mm a"
): String {
    val listForceApplyEnglishLocale = englishLocaleList

    val context = BaseApplication.getInstance().applicationContext
    val yesterday = context.getString(R.string.base_yesterday)
    val today = context.getString(R.string.base_today)
    val tomorrow = context.getString(R.string.base_tomorrow)

    val locale = pickLocale(listForceApplyEnglishLocale)
    val formatterRelativeDate = SimpleDateFormat("", locale)

    val formattedRelativeDate = formatterRelativeDate.format(date)

    // Yesterday is tested first. A date matching none of the three helpers falls back to the full
    // date and time in defaultOutputDateFormat.
    return when {
        isYesterday(date) -> "$yesterday$formattedRelativeDate"
        isToday(date) -> "$today$formattedRelativeDate"
        isTomorrow(date) -> "$tomorrow$formattedRelativeDate"
        else -> date.formatServerDate(
            outputFormat = defaultOutputDateFormat
        )
    }
}
