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
    } catch (e1: NumberFormatException) {
        FirebaseCrashlytics.getInstance().recordException(e1)
        e1.message
        value
    }
}
