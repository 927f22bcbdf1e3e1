/*
 * Handles a finished edit of the receiver field. It trims trailing non-numeric characters and
 * parses the rest as a locale-formatted BigDecimal. It then divides by the rate to get the sender
 * amount, truncated to the sender currency's decimals. Both amounts are stored in inputDetail, the
 * sender field is rewritten without its watcher, and the receiver field is reformatted in place
 * unless receiverFormatMode is set. All state lives in the shared ExchangeRateViewHolder.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.text.Editable
import com.talsaria.money.customer.base.extensions.getCursorPositionAfterFormat
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.extensions.setTextKeepingCursor
import com.talsaria.money.customer.base.extensions.trimNonNumericSuffix
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.base.widget.CurrencyEditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException

/**
 * Runs after the receiver field changes. It converts the received amount back into the sender
 * amount and writes it to youSendInput.
 */
internal class ReceiverPostProcessor(
    private val receiver: ExchangeRateViewHolder,
) : (android.text.TextWatcher, Editable?) -> Unit {
    override fun invoke(
        tw: android.text.TextWatcher,
        editable: Editable?,
    ) {
        // Getting the actual value in the current editable
        val sanitizedInput = editable?.run {
            // Giving the previous length lets the trim tell a growing edit from a shrinking one.
            trimNonNumericSuffix(prevLength = receiver.receiverLength)
        }

        // Save current length for the next text change
        receiver.receiverLength = sanitizedInput?.length.orZero()

        // Parsed formatted string into value
        val value = if (!sanitizedInput.isNullOrBlank()) {
            // Create DecimalFormat instance
            val format = (NumberFormat.getInstance(MoneyFormatUtils.getAppLocale()) as DecimalFormat)
                .apply {
                    // Makes parseObject return a BigDecimal instead of a Long or Double, so the
                    // cast below holds and no binary rounding creeps in.
                    isParseBigDecimal = true
                }

            // Parsing sanitized input into (BigDecimal)
            @Suppress("SwallowedException")
            try {
                // parseObject throws ParseException when the text does not start with a number,
                // and that case yields null.
                format.parseObject(sanitizedInput) as BigDecimal
            } catch (e: ParseException) {
                null
            }
        } else {
            null
        }

        // Blank or unparseable input gives null. Otherwise the result is rounded down. For
        // example, receiving 100 at rate 3 with 2 sender decimals gives 33.33, and 45000 at rate
        // 15000 gives 3.00.
        val convertedValue = if (sanitizedInput.isNullOrBlank() || value == null) {
            null
        } else {
            // Recalculate the conversion
            value.divide(
                receiver.rate,
                receiver.senderCurrency?.decimal.orZero(),
                RoundingMode.DOWN
            )
        }

        // Update the actual and converted value
        @Suppress("UnnecessaryApply")
        receiver.inputDetail?.apply {
            // The edited receiver amount goes to extra and the derived sender amount to value,
            // matching SenderPostProcessor's layout.
            this.value = convertedValue
            extra?.value = value
        }

        // Update the counterpart's value
        receiver.receiverWatcher?.let {
            // With this watcher detached, writing the converted amount into the sender field does
            // not fire it.
            receiver.binding.youSendInput.inputView.removeTextChangedListener(it)
        }

        val updatedValue: String? = convertedValue?.let { money ->
            if (receiver.senderFormatMode) {
                // A currency with zero decimals gets grouped whole-number formatting. Otherwise
                // the amount is formatted with that many decimals.
                if ((receiver.senderCurrency?.decimal.orZero()) <= 0) {
                    CurrencyEditText.formatGroupedAmount(
                        money.toString(),
                        MoneyFormatUtils.getAppLocale(),
                    )
                } else {
                    CurrencyEditText.formatDecimalInput(
                        money.toString(),
                        receiver.senderCurrency?.decimal.orZero(),
                        MoneyFormatUtils.getAppLocale(),
                    )
                }
            } else {
                when {
                    // An amount whose string equals the decimal suffix for the sender's decimal
                    // count is shown as an empty field.
                    money.toString() == CurrencyFormatter.getDecimalSuffix((receiver.senderCurrency?.decimal.orZero())) -> ""
                    else -> MoneyFormatUtils.formatDecimal(
                        CurrencyFormatter.findCurrency(receiver.senderCurrencyCode)?.decimal,
                        money,
                    )
                }
            }
        }

        if (updatedValue != null) {
            // A null here means the receiver input was blank or unparseable, so the sender field
            // is emptied.
            receiver.binding.youSendInput.setText(updatedValue)
        } else {
            receiver.binding.youSendInput.inputView.text.clear()
        }

        // Reformat the own text keeping the cursor
        if (!receiver.receiverFormatMode) {
            // Built from the sanitized text only to work out the new cursor position. The text
            // written back comes from the whole editable.
            val unFormattedEditable = CurrencyFormatter.formatDecimal(sanitizedInput.orEmpty(), receiver.receiverCurrencyCode)
            receiver.binding.receiverGetInput.inputView.setTextKeepingCursor(
                watcher = tw,
                editableRaw = CurrencyFormatter.formatDecimal(editable.toString(), receiver.receiverCurrencyCode),
                newCursorPosition = receiver.binding.receiverGetInput.inputView.getCursorPositionAfterFormat(unFormattedEditable),
            )
        }
    }
}
