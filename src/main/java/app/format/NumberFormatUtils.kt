package app.format

import com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui.ScheduledExecutorProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.NumberFormat

object NumberFormatUtils {
    // Maps each Myanmar digit (U+1040..U+1049) against its ASCII digit, 1 through 9 and then 0
    @JvmStatic
    fun toMyanmarDigits(input: String): String {
        // The innermost call handles U+1041 and the outermost U+1040, one digit per layer.
        return ScheduledExecutorProvider.replace(
            "\u1040",
            ScheduledExecutorProvider.replace(
                "\u1049",
                ScheduledExecutorProvider.replace(
                    "\u1048",
                    ScheduledExecutorProvider.replace(
                        "\u1047",
                        ScheduledExecutorProvider.replace(
                            "\u1046",
                            ScheduledExecutorProvider.replace(
                                "\u1045",
                                ScheduledExecutorProvider.replace(
                                    "\u1044",
                                    ScheduledExecutorProvider.replace(
                                        "\u1043",
                                        ScheduledExecutorProvider.replace(
                                            "\u1042",
                                            ScheduledExecutorProvider.replace("\u1041", input, "1"),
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

    /**
     * Formats with the device's default locale, so "1234567.5" may become "1,234,567.5" in a US
     * locale.
     */
    @JvmStatic
    fun formatNumber(value: String): String {
        return try {
            val number = value.toDouble()
            val nf = NumberFormat.getInstance()
            nf.format(number)
        } catch (e: NumberFormatException) {
            // The parse failure is logged, and the caller then gets the input back unchanged.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.message
            value
        }
    }
}
