package com.talsaria.money.customer.base.widget

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.models.Currency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [CurrencyEditText] is a customizable text input field tailored for currency entry. It includes
 * functionality for formatting text according to the user's locale and provides options to force a
 * left-to-right text direction. The class also integrates with [AmountTextWatcher] to handle input
 * changes.
 *
 * The input value is exposed as a [StateFlow], allowing observation of the text updates.
 */
class CurrencyEditText @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defType: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context!!, attrs, defType) {

    /**
     * `MutableStateFlow` to hold the current value of the `CurrencyEditText`.
     *
     * The initial value is an empty string. This flow is used to emit updates
     * whenever the text in the `CurrencyEditText` changes.
     */
    private val textValueState = MutableStateFlow("")

    /**
     * Represents the current value of the CurrencyEditText field.
     *
     * This property is a [StateFlow] that holds the string representation
     * of the currency input value. It allows for observing changes in the text
     * field in a reactive manner.
     *
     * @see textValueState
     */
    val textValue: StateFlow<String>
        get() = textValueState

    /**
     * Forces the left-to-right amount input mode; the value is passed on to the text watcher.
     */
    var forceLeftToRightAmountInputMode = false
        set(value) {
            field = value
            amountWatcher.useCurrencyFormat = value
        }

    /**
     * Represents the [Currency] applied to the [CurrencyEditText]; the value is passed on to
     * the text watcher.
     */
    var currency: Currency? = CurrencyFormatter.findCurrencyInList(
        AppDataHolder.getInstance().userPriorityCurrency ?: ""
    )
        set(value) {
            field = value
            amountWatcher.currency = value
        }

    /**
     * Must be declared after currency and forceLeftToRightAmountInputMode because it takes their
     * initial values. Property initializers do not run the custom setters, so later changes reach
     * the watcher only through those setters.
     */
    private val amountWatcher = AmountTextWatcher(
        this,
        textValueState,
        currency,
        forceLeftToRightAmountInputMode
    )

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        hint = ""
        // This replaces any filters set from XML. The cap counts every character, including
        // grouping separators added by formatting.
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // The default amount is filled before the watcher is attached, so text set there is not
        // fed back through it. The watcher is removed on blur, so text set while unfocused is
        // never formatted and focusing again does not add it twice.
        if (focused) {
            amountWatcher.fillDefaultAmount()
            addTextChangedListener(amountWatcher)
        } else {
            removeTextChangedListener(amountWatcher)
        }
    }


    /**
     * [MAX_LENGTH] represents the max length which is allowed for a Amount.
     */
    companion object {
        const val MAX_LENGTH = 20

        /**
         * Formats a numeric string amount into a localized decimal format with grouping separators,
         * keeping at most [maxDecimalPlaces] (and never more than two) decimal places.
         */
        fun formatDecimalInput(value: String, maxDecimalPlaces: Int, locale: Locale): String {
            // A lone US decimal separator is returned as-is, so an amount can start with the
            // separator.
            if (value == DecimalFormatSymbols.getInstance(Locale.US).decimalSeparator.toString()) {
                return "" + DecimalFormatSymbols.getInstance(Locale.US).decimalSeparator
            }
            var formattedValue = value

            try {
                val format = NumberFormat.getInstance(locale) as DecimalFormat

                format.isParseBigDecimal = true
                val number = try {
                    format.parseObject(value) as BigDecimal
                } catch (ex: ParseException) {
                    null
                }
                // Unparseable input ends in the catch below: the exception is reported and the
                // input is returned unchanged.
                if (number == null) {
                    throw NumberFormatException()
                }
                // With "0." a value below 1 keeps its leading zero, e.g. "0.567" with two places
                // gives "0.56"; at 1 or more, grouping applies, e.g. "1234.5" gives "1,234.5" with
                // US symbols.
                val firstFormat = if (number.toDouble() < 1) {
                    "0."
                } else {
                    "#,###."
                }
                val decimalSeparator =
                    DecimalFormatSymbols.getInstance(MoneyFormatUtils.getAppLocale()).decimalSeparator
                // Number of digits typed after the decimal separator
                val decimalDigits = value.length - value.indexOf(decimalSeparator) - 1
                val decimalPattern = StringBuilder()
                for (i in 0 until decimalDigits) {
                    // At most two fraction digits are kept, whatever maxDecimalPlaces says; zero
                    // or a negative value gives none.
                    if (i >= minOf(maxDecimalPlaces, 2)) {
                        break
                    }
                    decimalPattern.append("0")
                }
                val decimalFormat = DecimalFormat(
                    firstFormat + decimalPattern.toString(), DecimalFormatSymbols(locale)
                )
                // Extra digits are cut, not rounded: "1.239" with two places gives "1.23".
                decimalFormat.roundingMode = RoundingMode.DOWN
                formattedValue = decimalFormat.format(number)
            } catch (e: Exception) {
                CrashReportingRegistrar.reportException(e, e)
            }
            return formattedValue
        }

        /**
         * Formats a numeric string amount as a whole number with grouping separators.
         */
        fun formatGroupedAmount(value: String, locale: Locale): String {
            var formattedValue = value
            try {
                val format = NumberFormat.getInstance(locale) as DecimalFormat
                format.isParseBigDecimal = true
                // On a parse failure number is null and formatting it throws, so the input is
                // returned unchanged.
                val number = try {
                    format.parseObject(value) as BigDecimal
                } catch (ex: ParseException) {
                    null
                }

                // "#,###" has no fraction digits and uses the default HALF_EVEN rounding, e.g.
                // "1234.56" gives "1,235".
                formattedValue = DecimalFormat(
                    "#,###",
                    DecimalFormatSymbols(locale)
                ).format(number)
            } catch (e: Exception) {
                CrashReportingRegistrar.reportException(e, e)
            }
            return formattedValue
        }
    }
}
