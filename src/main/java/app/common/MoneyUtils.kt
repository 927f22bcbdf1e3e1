/*
 * Formats and parses monetary amounts as strings, matches text while ignoring case and accents,
 * and checks or requests location permissions. formatMoney does the formatting.
 * formatMoneyWithDefaults and formatDecimal only fill in arguments before calling it.
 * normalizeAmount passes the result of parseAmount to formatMoneyWithDefaults, so user input is
 * rewritten in one form. When no decimal count is passed, the count is read from shared
 * preferences under home_decimal, defaulting to 0. Permission results come back through
 * PermissionResultCallback.
 */
package app.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.pref.AppSharePreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.regex.Pattern

object MoneyUtils {
    /**
     * @param ellipsis prepend "..." to the final result
     * @param decimals number of decimal places, nullable (use the value stored in SharedPreferences as fallback).
     *      Values above 2 are capped at 2
     *
     * Returns a formatted string representing the monetary value of [money], rounded down.
     * The string returned shows a grouping separator every thousand.
     */
    fun formatMoney(
        money: String,
        ellipsis: Boolean,
        trimTrailingZeroes: Boolean,
        decimals: Int? = null,
        locale: Locale? = null
    ): String {
        // An explicit decimals argument wins; the stored preference is read only when it is null.
        var decimalCount: Int = decimals
            ?: (AppSharePreferences.instance as AppSharePreferences).getInt("home_decimal", 0)

        if (decimalCount > 2) decimalCount = 2

        var dotPrependedCount = 0
        val cleanText = if (money.isEmpty()) "0" else money
        // With ellipsis, a leading 0 is swapped for 1 and the first output character is dropped
        // below. For example, "0.5" at two untrimmed decimals becomes "1.5", then "1.50", then
        // ".50", and finally "....50" once the prefix is added.
        val fixedText: String = if (ellipsis && cleanText.startsWith("0")) {
            "1${cleanText.substring(1)}" // replaces 0 with 1, then substring to avoid concatenating
                .also { dotPrependedCount = 1 }
        } else cleanText

        var formattedAmount: String =
            try {
                // Grouping and decimal characters come from the given locale, or from US when it
                // is null.
                val symbols = DecimalFormatSymbols(locale ?: Locale.US)
                val formatter = DecimalFormat().apply {
                    decimalFormatSymbols = symbols
                    // With trimTrailingZeroes no minimum is set, so 12.50 at two decimals prints
                    // as 12.5 and 12.00 prints as 12.
                    if (!trimTrailingZeroes) minimumFractionDigits = decimalCount
                    maximumFractionDigits = decimalCount
                }
                val formatted: String =
                    formatter.format(fixedText.toBigDecimalOrNull()?.setScale(decimalCount, RoundingMode.DOWN))
                formatted
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }

        if (dotPrependedCount > 0) formattedAmount = formattedAmount.drop(dotPrependedCount)
        if (decimalCount > 1 && !trimTrailingZeroes) { // only append extra zeroes when > 1 decimal
            // Pads a single fraction digit to two. Only '.' is recognised as the separator, so
            // output from locales using another decimal character skips this step.
            val list = formattedAmount.split(".")
            if (formattedAmount.contains(".") && list[1].length == 1) {
                formattedAmount += "0"
            }
        }
        if (ellipsis) {
            formattedAmount = "..." + formattedAmount
        }
        return formattedAmount
    }

    fun formatMoneyWithDefaults(
        text: String,
        ellipsis: Boolean = false,
        trimTrailingZeroes: Boolean = false,
        decimals: Int? = null,
        locale: Locale? = null,
    ) : String {
        return formatMoney(text, ellipsis, trimTrailingZeroes, decimals, locale)
    }

    fun formatDecimal(
        money: BigDecimal,
        decimals: Int? = null,
        locale: Locale? = null,
    ): String {
        return formatMoneyWithDefaults(text = money.toString(), trimTrailingZeroes = false, decimals = decimals, locale = locale)
    }

    /**
     * Strips only the US grouping character, a comma, whatever locale produced the text.
     */
    fun removeGroupingSeparators(text: String): String {
        val separator =
            DecimalFormatSymbols(Locale.US).groupingSeparator
        return text.replace(separator.toString(), "")
    }

    fun parseAmount(text: String, locale: Locale): BigDecimal? {
        // Parsing starts at the beginning of the text and stops at the first unusable character,
        // so "12abc" yields 12, while "abc" throws and yields null.
        val decimalFormat = NumberFormat.getInstance(locale) as DecimalFormat
        // Makes the parser return BigDecimal rather than Long or Double, so every digit is kept.
        decimalFormat.isParseBigDecimal = true
        return try {
            decimalFormat.parseObject(text) as BigDecimal
        } catch (p: ParseException) {
            null
        }
    }

    /**
     * Parses [amount] with [locale] and formats it again with [formatMoneyWithDefaults], trimming trailing zeroes.
     * Returns [amount] unchanged when it can't be parsed.
     */
    fun normalizeAmount(amount: String, locale: Locale): String {
        return try {
            // With Locale.GERMANY and two stored decimals, "1.234,5" parses to 1234.5 and is
            // printed again as "1.234,5".
            val number = parseAmount(amount, locale)?.toString()
            number?.let { formatMoneyWithDefaults(it, false, true, locale = locale) } ?: amount
        } catch (e: NumberFormatException) {
            amount
        }
    }

    /**
     * Wraps each case-insensitive occurrence of [target] in [text] with start and end delimiters, which are both empty.
     *
     * @param text The original text containing potential [target] occurrences
     * @param target The substring to search for
     * @return New text with delimiters around all case-insensitive matches, or an empty string when [text] is null
     */
    fun wrapOccurrences(text: String?, target: String): String {
        // A blank target stops the loop at once and returns the text unchanged.
        val targetTrimmed = target.trim()
        val (startDelimiter, endDelimiter) = Pair("", "")
        return text?.let {
            val builder = StringBuilder(it)
            val append = startDelimiter.length + endDelimiter.length
            var pos = 0
            while (true) {
                val idx = builder.indexOf(target, pos, true)
                if (idx == -1 || targetTrimmed.isEmpty()) break
                val endIdx = idx + targetTrimmed.length
                builder.insert(endIdx, endDelimiter)
                builder.insert(idx, startDelimiter)
                // Resumes after the match plus the inserted delimiter length, so no match is found
                // twice.
                pos = endIdx + append
            }
            builder.toString()
        }.orEmpty()
    }

    fun equalsIgnoreDiacritics(source: String?, target: String): Boolean {
        if (source.isNullOrEmpty()) return false

        // NFD splits accented letters into a base letter plus combining marks, which the pattern
        // deletes, so "Café" becomes "Cafe".
        fun String.normalizeDiacritics(): String {
            val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
            val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            return pattern.matcher(normalized).replaceAll("")
        }

        val normalizedSource = source.normalizeDiacritics()
        val normalizedTarget = target.normalizeDiacritics()

        // This is a substring test, not equality: "São Paulo" with target "sao" returns true, and
        // an empty target matches any non-empty source.
        return normalizedSource.contains(normalizedTarget, ignoreCase = true)
    }


    // --- Permission / Location utils ---
    val locationPermissions: Array<String> =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Both coarse and fine location must be granted; coarse alone returns false.
     */
    fun hasLocationPermission(context: Context): Boolean {
        return locationPermissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Either the GPS or the network provider being on is enough to return true.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Passes -1 as the request code to the callback. A Fragment must register before it reaches
     * the created state, so call this during setup.
     */
    fun registerPermissionLauncher(
        fragment: Fragment,
        permissionCallback: (Map<String, Boolean>, Int?) -> Unit
    ): ActivityResultLauncher<Array<String>> {
        return fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(permissionCallback, -1)
        )
    }
}
