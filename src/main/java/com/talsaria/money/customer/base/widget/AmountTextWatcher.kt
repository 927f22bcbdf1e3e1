/*
 * Reformats an amount EditText after every edit and keeps the caret where the user left it.
 * beforeTextChanged classifies the edit and records shared state: a text snapshot, the caret's
 * distance from the end, and whether a decimal separator was touched. afterTextChanged reads that
 * state, strips the text to bare digits, and rebuilds it. It produces a grouped amount, or in
 * decimal mode it shifts the digits into minor units. applyFormattedText writes the result with
 * the watcher detached, restores the caret, and publishes the text to the optional flow and
 * callback.
 */
package com.talsaria.money.customer.base.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils.getAppLocale
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.models.Currency
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * currency and useCurrencyFormat are mutable and are reread on every callback, so changing them
 * switches between the plain and the decimal formatting mode on the next edit.
 */
class AmountTextWatcher(
    private val editText: EditText,
    private val valueFlow: MutableStateFlow<String>? = null,
    var currency: Currency? = CurrencyFormatter.findCurrencyInList(
        AppDataHolder.getInstance().userPriorityCurrency
            ?: ""
    ),
    var useCurrencyFormat: Boolean = false,
    private val onTextChangedCallback: ((TextWatcher?, Editable) -> Unit)? = null
) : TextWatcher {
    /**
     * Text before the last user edit; in decimal mode it is restored when a decimal separator is
     * typed.
     */
    private var previousText: String? = null
    /**
     * Caret distance from the end of the text, taken before the edit so the caret keeps that
     * distance after reformatting.
     */
    private var digitsFromEnd = 0
    /**
     * Length after the last formatted write; the plain branch cuts the text back to it when the
     * text stops ending in digits or a dot.
     */
    private var lastLength = 0
    private val currencyPrefix = ""

    private var currentEditAction = EditAction.IDLE
    private var previousEditAction = EditAction.IDLE
    private var isDecimalTyped = false

    /**
     * Only INSERTION, DELETION and PASTE allow a custom cursor position, and only they take a
     * snapshot and recompute digitsFromEnd; FORMATTING and IDLE keep the earlier values.
     */
    enum class EditAction(val allowCustomCursorPosition: Boolean) {
        IDLE(false),
        FORMATTING(false),
        INSERTION(true),
        DELETION(true),
        PASTE(true)
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // In plain mode only the snapshot is taken, so edit classification and caret tracking are
        // skipped and digitsFromEnd keeps its last value.
        if (!CurrencyFormatter.shouldShowDecimals(
                currency,
                useCurrencyFormat
            )
        ) {
            // Just save the raw text snapshot — no decimal logic
            previousText = s.toString()
            return
        }
        // The previous action is kept because a full-text replacement counts as PASTE only when
        // the action before it was not itself a user edit.
        previousEditAction = currentEditAction
        currentEditAction = when {
            // Single-character insertion
            after == 1 && count == 0 -> EditAction.INSERTION

            // Delete
            after == 0 -> EditAction.DELETION

            // Multi-character replacement (paste)
            after > 0 && count < s.length && after != count ||
                    after > 0 && count == s.length && after != count &&
                    !previousEditAction.allowCustomCursorPosition -> EditAction.PASTE

            // Replacing the whole text with text of the same length is treated as no edit.
            after == count && count == s.length -> EditAction.IDLE

            // Formatting re-entries
            else -> EditAction.FORMATTING
        }
        if (currentEditAction.allowCustomCursorPosition) {
            previousText = s.toString()
            val decimalRegex = s.substring(start, start + count)
            // True only when the replaced span starts at 0 and covers the whole text.
            val replacedWholeText = count - start == s.length
            // A separator inside the replaced span marks the edit as touching the decimal point,
            // unless everything was replaced.
            isDecimalTyped = decimalRegex.contains(
                DecimalFormatSymbols.getInstance(getAppLocale()).decimalSeparator.toString()
            ) && !replacedWholeText
            if (currentEditAction == EditAction.PASTE && replacedWholeText) {
                digitsFromEnd = 0
                return
            }
            // With a selection, the caret keeps its distance from the selection's end; selecting
            // everything, or a separator in the span, puts it at the end. For example, selecting
            // 1..4 in "12,345" gives 6-4=2.
            digitsFromEnd = if (editText.selectionStart != editText.selectionEnd) {
                (editText.selectionEnd - editText.selectionStart)
                    .let { if (it != s.length && !isDecimalTyped) s.length - editText.selectionEnd else 0 }
            } else {
                // Typing over the decimal separator without deleting sends the caret to the end;
                // otherwise it keeps its distance, e.g. a caret at 2 in "1,234" gives 3.
                if (isDecimalTyped && (currentEditAction != EditAction.DELETION)) {
                    0
                } else {
                    s.length - editText.selectionStart
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        if (!CurrencyFormatter.shouldShowDecimals(
                currency,
                useCurrencyFormat
            )
        ) {

            // Validate
            val trailingDigitsMatcher = Pattern.compile("[0-9.]+$").matcher(editable)
            // When the text no longer ends in digits or a dot, everything past the last formatted
            // length is cut; a failing replace is ignored.
            if (editable.isNotEmpty() && trailingDigitsMatcher.find() == false) {
                try {
                    editable.replace(lastLength, editable.length, "")
                } catch (e: Exception) {
                }
            }
            val str = editable.toString()
            if (str.length < currencyPrefix.length) {
                editText.setText(currencyPrefix)
                editText.setSelection(currencyPrefix.length)
                return
            }
            if (str != currencyPrefix) {
                val decimal = currency?.decimal.orZero()
                val locale = getAppLocale()
                var cleanString = str.replace(currencyPrefix, "")
                // Grouping separators are stripped so the formatter receives the bare number.
                val groupingSeparator = DecimalFormatSymbols(locale).groupingSeparator.toString()
                cleanString = cleanString.replace(groupingSeparator, "")
                // Text containing a decimal separator goes through decimal formatting only if the
                // currency has minor units; otherwise it is formatted as a grouped whole amount.
                val formattedText = if (cleanString.contains(
                        DecimalFormatSymbols.getInstance(locale)
                            .decimalSeparator
                    ) && decimal > 0
                ) {
                    CurrencyEditText.formatDecimalInput(cleanString, decimal, locale)
                } else {
                    CurrencyEditText.formatGroupedAmount(cleanString, locale)
                }
                applyFormattedText(editable, editText, formattedText, "")
            }
            return
        }
        // Decimal mode: digits are entered from the right, like a till, so the last digits always
        // become the fraction.
        val zeroAmount = CurrencyFormatter.getDecimalSuffix(currency?.decimal.orZero())
        var input = if (editable.toString().isNullOrEmpty()) {
            zeroAmount
        } else {
            val pattern = Pattern.compile("[0-9.]+$")
            val output = StringBuilder()
            // Keeps each character that is a digit or a dot and drops the rest.
            for (i in editable.indices) {
                val c = editable.substring(i, i + 1)

                if (pattern.matcher(c).find()) {
                    output.append(c)
                }
            }
            val stringBuilder = output.toString().let {
                if (it == "") {
                    CurrencyFormatter.getDecimalSuffix(currency?.decimal.orZero())
                } else {
                    it
                }
            }

            val locale = getAppLocale()
            val decimal = currency?.decimal.orZero()
            val groupingSeparator = DecimalFormatSymbols.getInstance(locale)
                .groupingSeparator.toString()
            val decimalSeparator = DecimalFormatSymbols.getInstance(locale)
                .decimalSeparator.toString()

            val cleaned = stringBuilder.let { value ->
                val processedValue =
                    if (isDecimalTyped && value != CurrencyFormatter.getDecimalSuffix(decimal)) {
                        previousText.toString()
                    } else {
                        value
                    }
                isDecimalTyped = false
                processedValue
                    .replace(currencyPrefix, "")
                    .replace(groupingSeparator, "")
                    .replace(decimalSeparator, "")
                    .replace(" ", "")
            }

            if (decimal > 0) {
                // At most two fraction digits are used, even if the currency has more.
                val maxDecimals = 2.coerceAtMost(decimal)
                // With two decimals, "12345" becomes "123.45", and "5" is padded to "0.05" (shown
                // with a dot separator).
                val finalValue = if (cleaned.length > maxDecimals) {
                    val len = cleaned.length - maxDecimals
                    "${cleaned.substring(0, len)}$decimalSeparator${cleaned.substring(len)}"
                } else {
                    val zeros = "0".repeat(maxDecimals - cleaned.length)
                    "0$decimalSeparator${zeros + cleaned}"
                }
                CurrencyEditText.formatDecimalInput(finalValue, maxDecimals, locale)
            } else {
                CurrencyEditText.formatGroupedAmount(cleaned, locale)
            }
        }
        applyFormattedText(editable, editText, input, zeroAmount)
    }

    /**
     * Prefills an empty field with the zero amount, only in decimal mode and only for a currency
     * with minor units.
     */
    fun fillDefaultAmount() {
        if (CurrencyFormatter.shouldShowDecimals(
                currency,
                useCurrencyFormat
            ) && currency?.decimal.orZero() > 0 && editText.text.toString().isNullOrEmpty()
        ) {
            // for prefill only
            val defaultInput = CurrencyFormatter.getDecimalSuffix(currency?.decimal.orZero())
            applyFormattedText(editText.text, editText, defaultInput, defaultInput)
        }
    }

    private fun applyFormattedText(
        editable: Editable,
        editText: EditText,
        input: String,
        zeroAmount: String
    ) {
        // Detaching the watcher stops the replace below from re-entering these callbacks.
        editText.removeTextChangedListener(this)
        val oldFilters = editable.filters
        // Filters are cleared so they can't reject or cut the formatted text, then restored right
        // after.
        editable.filters = arrayOf()
        editable.replace(0, editText.length(), input)
        lastLength = editable.length
        editable.filters = oldFilters

        val locale = getAppLocale()
        val groupingSeparator = DecimalFormatSymbols.getInstance(locale).groupingSeparator.toString()

        val previousValue = editText.text

        // Keep the caret at the same distance from the end, stepping over a grouping separator
        val desiredPosition = previousValue.length - digitsFromEnd
        // For example, "1,234" with digitsFromEnd 3 gives 2, but index 1 is the grouping
        // separator, so the caret moves to 1; positions outside the text are clamped to 0 or the
        // length.
        val cursorPosition = when {
            desiredPosition > previousValue.length -> {
                previousValue.length
            }
            desiredPosition <= previousValue.length && desiredPosition > 0 -> {
                val value = try {
                    (previousValue.toString()).substring(
                        desiredPosition - 1,
                        desiredPosition
                    ) == groupingSeparator
                } catch (e: Exception) {
                    false
                }
                desiredPosition - (if (value) 1 else 0)
            }
            else -> {
                0
            }
        }
        editText.setSelection(cursorPosition)
        editText.addTextChangedListener(this)

        // Update flow
        val computedValue = editText.text?.toString() ?: zeroAmount
        // The flow and the callback both receive the text after formatting.
        valueFlow?.let { flow ->
            flow.value = computedValue
        }
        onTextChangedCallback?.invoke(this, editable)
    }
}
