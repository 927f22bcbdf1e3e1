/*
 * Handles a finished edit of the sender field. It trims trailing non-numeric characters and parses
 * the rest as a locale-formatted BigDecimal. It then multiplies by the rate and truncates to the
 * receiver currency's decimals. Both amounts are stored in inputDetail, the receiver field is
 * rewritten without senderWatcher attached, and the sender field is reformatted in place unless
 * senderFormatMode is set. The flow mirrors ReceiverPostProcessor, with the sides and the
 * arithmetic swapped.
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
 * Runs after the sender field changes. It converts the sent amount into the receiver amount and
 * writes it to receiverGetInput.
 */
internal class SenderPostProcessor(
    private val receiver: ExchangeRateViewHolder,
) : (android.text.TextWatcher, Editable?) -> Unit {
    override fun invoke(
        tw: android.text.TextWatcher,
        editable: Editable?,
    ) {
        // Getting the actual value in the current editable
        val sanitizedInput = editable?.run {
            // The previous sanitized length lets the trim tell whether characters were added or
            // removed.
            trimNonNumericSuffix(prevLength = receiver.senderLength)
        }

        // Save current length for the next text change
        receiver.senderLength = sanitizedInput?.length.orZero()

        // Parsed formatted string into value
        val value = if (!sanitizedInput.isNullOrBlank()) {
            // Create DecimalFormat instance
            val format = (NumberFormat.getInstance(MoneyFormatUtils.getAppLocale()) as DecimalFormat)
                .apply {
                    // Makes parsing yield a BigDecimal, which the cast below requires and which
                    // keeps exact decimal digits.
                    isParseBigDecimal = true
                }

            // Parsing sanitized input into (BigDecimal)
            @Suppress("SwallowedException")
            try {
                // Text that does not begin with a number throws ParseException and becomes null.
                format.parseObject(sanitizedInput) as BigDecimal
            } catch (e: ParseException) {
                null
            }
        } else {
            null
        }

        // Blank or unparseable input gives null. Otherwise scale is set with RoundingMode.DOWN.
        // For example, 2.5 at rate 15000 with 0 receiver decimals gives 37500, and 1.239 at rate 1
        // with 2 decimals gives 1.23.
        val convertedValue =
            if (sanitizedInput.isNullOrBlank() || value == null) {
                null
            } else {
                // Recalculate the conversion
                value.multiply(receiver.rate).let { money ->
                    money.setScale(
                        receiver.receiverCurrency?.decimal.orZero(),
                        RoundingMode.DOWN,
                    )
                }
            }

        // Update the actual and converted value
        @Suppress("UnnecessaryApply")
        receiver.inputDetail?.apply {
            // value keeps the edited sender amount and extra the derived receiver amount.
            this.value = value
            extra?.value = convertedValue
        }

        // Update the counterpart's value
        receiver.senderWatcher?.let {
            // With this watcher detached, writing the converted amount into the receiver field
            // does not fire it.
            receiver.binding.receiverGetInput.inputView.removeTextChangedListener(it)
        }

        val updatedValue: String? = convertedValue?.let { money ->
            if (receiver.receiverFormatMode) {
                // A currency with zero decimals gets grouped whole-number formatting. Otherwise
                // the amount is formatted with that many decimals.
                if ((receiver.receiverCurrency?.decimal.orZero()) <= 0) {
                    CurrencyEditText.formatGroupedAmount(
                        money.toString(),
                        MoneyFormatUtils.getAppLocale(),
                    )
                } else {
                    CurrencyEditText.formatDecimalInput(
                        money.toString(),
                        receiver.receiverCurrency?.decimal.orZero(),
                        MoneyFormatUtils.getAppLocale(),
                    )
                }
            } else {
                when {
                    // An amount whose string equals the decimal suffix for the receiver's decimal
                    // count produces an empty field.
                    money.toString() == CurrencyFormatter.getDecimalSuffix((receiver.receiverCurrency?.decimal.orZero())) -> ""
                    else -> MoneyFormatUtils.formatDecimal(
                        CurrencyFormatter.findCurrency(receiver.receiverCurrencyCode)?.decimal,
                        money,
                    )
                }
            }
        }

        // A null here means the sender input was blank or unparseable, so the receiver field is
        // cleared.
        if (updatedValue != null) {
            receiver.binding.receiverGetInput.setText(updatedValue)
        } else {
            receiver.binding.receiverGetInput.inputView.text.clear()
        }

        // Reformat the own text keeping the cursor
        if (!receiver.senderFormatMode) {
            // The sanitized sender text is formatted for the sender currency. The result is both
            // written back and used to place the cursor.
            val unFormattedEditable = CurrencyFormatter.formatDecimal(sanitizedInput.orEmpty(), receiver.senderCurrencyCode)
            receiver.binding.youSendInput.inputView.setTextKeepingCursor(
                watcher = tw,
                editableRaw = unFormattedEditable,
                newCursorPosition = receiver.binding.youSendInput.inputView.getCursorPositionAfterFormat(unFormattedEditable),
            )
        }
    }
}
