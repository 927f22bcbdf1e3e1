package app.format2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.NumberFormat

/**
 * Formats [value] as a number; a value that is not a number is recorded and returned unchanged.
 */
fun formatMoney(value: String): String {
    return try {
        val money = value.toDouble()
        String.format("%s", NumberFormat.getInstance().format(money))
    } catch (e: NumberFormatException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.message
        value
    }
}
