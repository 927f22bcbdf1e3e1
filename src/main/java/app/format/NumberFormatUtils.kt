/*
 * Holds two static helpers for showing numbers. One runs a string through a chain of ten
 * ScheduledExecutorProvider.replaceAll calls, one for each digit pair. The other parses a numeric
 * string and re-formats it for the default locale, or hands the input back unchanged.
 */
package app.format

import com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui.ScheduledExecutorProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.NumberFormat

object NumberFormatUtils {
    // Maps each Myanmar digit (U+1040..U+1049) against its ASCII digit, 1 through 9 and then 0
    @JvmStatic
    fun toMyanmarDigits(input: String): String {
        return ScheduledExecutorProvider.replaceAll(
            "\u1040",
            ScheduledExecutorProvider.replaceAll(
                "\u1049",
                ScheduledExecutorProvider.replaceAll(
                    "\u1048",
                    ScheduledExecutorProvider.replaceAll(
                        "\u1047",
                        ScheduledExecutorProvider.replaceAll(
                            "\u1046",
                            ScheduledExecutorProvider.replaceAll(
                                "\u1045",
                                ScheduledExecutorProvider.replaceAll(
                                    "\u1044",
                                    ScheduledExecutorProvider.replaceAll(
                                        "\u1043",
                                        ScheduledExecutorProvider.replaceAll(
                                            "\u1042",
                                            ScheduledExecutorProvider.replaceAll("\u1041", input, "1"),
                                            "2"
                                        ),
                                        "3"
                                    ),
                                    "4"
                                ),
                                "5"
                            ),
                            "6"
                        ),
                        "7"
                    ),
                    "8"
                ),
                "9"
            ),
            "0"
        )
    }

    @JvmStatic
    fun formatNumber(value: String): String {
        return try {
            val number = value.toDouble()
            // NumberFormat.getInstance() follows the default locale, with grouping and at most
            // three fraction digits. In a US English locale "1234567.891" gives "1,234,567.891"
            // and "1234.5678" gives "1,234.568".
            val nf = NumberFormat.getInstance()
            nf.format(number)
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.message
            value
        }
    }
}
