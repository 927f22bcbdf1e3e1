/*
 * Backs one exchange-rate row in which a sender amount and a receiver amount are linked by a
 * single rate. SenderPostProcessor and ReceiverPostProcessor read and write its fields after every
 * edit: the rate, both currencies, the last sanitized lengths, the format modes, the watcher
 * references and inputDetail. createTextWatcher builds the watcher that hands each finished edit
 * to one of those processors. resetState clears field errors and shows the info labels again.
 * bindStyledLabel renders a gray label followed by a bold value.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemExchangeRateBinding
import com.talsaria.money.customer.base.widget.AmountTextWatcher
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.ExchangeRateResponse
import com.talsaria.money.customer.constant.model.response.InputConfigExtra
import com.talsaria.money.customer.utility.models.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal

class ExchangeRateViewHolder(val binding: BaseItemExchangeRateBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Both processors keep the sender amount in value and the receiver amount in extra?.value,
     * whichever field was edited.
     */
    var inputDetail: ItemInputDetail? = null

    var exchangeRate: ExchangeRateResponse? = null
    var senderCurrency: Currency? = null
    /**
     * Sanitized length of the sender text after the previous edit, passed as prevLength to
     * trimNonNumericSuffix on the next one.
     */
    var senderLength = 0
    var receiverCurrency: Currency? = null
    /**
     * Same as senderLength but for the receiver field, read and written only by
     * ReceiverPostProcessor.
     */
    var receiverLength = 0
    var extraConfig: InputConfigExtra? = null
    var balance: DataBalance? = null
    /**
     * ReceiverPostProcessor removes this from youSendInput's input before writing the converted
     * sender amount there.
     */
    var receiverWatcher: android.text.TextWatcher? = null
    /**
     * SenderPostProcessor removes this from receiverGetInput's input before writing the converted
     * receiver amount there.
     */
    var senderWatcher: android.text.TextWatcher? = null

    /**
     * When true, amounts written into the sender field use CurrencyEditText grouping. When false,
     * they use MoneyFormatUtils.formatDecimal, and SenderPostProcessor also reformats the sender
     * field itself while keeping the cursor.
     */
    var senderFormatMode: Boolean = false
    var receiverFormatMode: Boolean = false
    /**
     * Looked up through CurrencyFormatter to pick decimals and formatting for the sender side,
     * separately from senderCurrency.
     */
    var senderCurrencyCode: String = ""
    var senderFormatted: String = ""
    var receiverCurrencyCode: String = ""
    var receiverFormatted: String = ""

    /**
     * Receiver amount equals sender amount times rate, and sender amount equals receiver amount
     * divided by rate. For example, with rate 15000, sending 2 gives 30000 and receiving 45000
     * gives 3. A zero rate makes the receiver-side divide throw ArithmeticException.
     */
    var rate: BigDecimal = BigDecimal(1)

    /**
     * Clears stored and displayed errors on both fields, then restores the labels.
     */
    fun resetState() {
        extraConfig?.msgError = ""
        inputDetail?.msgError = ""
        binding.youSendInput.setErrorMessage(null)
        binding.receiverGetInput.setErrorMessage(null)

        // The transfer-fee label is shown only when extraConfig has a non-blank note, including
        // when extraConfig is null.
        binding.tvTransferFee.visibility =
            if (extraConfig?.note.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvExchangeRate.visibility = View.VISIBLE
        binding.tvWalletBalance.visibility = View.VISIBLE
    }

    // region common func
    fun bindStyledLabel(view: AppCompatTextView, label: String, value: String) {
        // Builds the text "label value": the label is gray, and the value is bold in the body
        // colour.
        val context = binding.root.context
        val spannable = SpannableStringBuilder()

        val grayColor = ContextCompat.getColor(context, R.color.utility_color_gray_opacity60)
        spannable.append(label, ForegroundColorSpan(grayColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.append(" ")

        val valueColor = ContextCompat.getColor(context, R.color.utility_color_text_body)
        // Taken after the space is appended, so the colour span covers only the value.
        val valueStart = spannable.length
        spannable.append(value, StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(valueColor),
            valueStart,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        view.text = spannable
    }

    /**
     * Resolves the string through the row's root view context.
     */
    fun getString2(@StringRes key: Int): String {
        return binding.root.context.getString(key)
    }

    companion object {
        @Suppress("NestedBlockDepth")
        fun createTextWatcher(
            text: EditText,
            currency: Currency?,
            formatEnabled: Boolean,
            onAfterTextChanged: ((android.text.TextWatcher, Editable?) -> Unit)?
        ): android.text.TextWatcher {
            // AmountTextWatcher is used only when a currency is known and formatting is on.
            // Otherwise a plain watcher forwards afterTextChanged together with itself. Either
            // way, the callback gets the watcher so the processors can pass it on to
            // setTextKeepingCursor.
            return if (currency != null && formatEnabled) {
                // Each call creates its own MutableStateFlow, so no state is shared between
                // watchers.
                AmountTextWatcher(
                    text,
                    MutableStateFlow(""),
                    currency,
                    false
                ) { watcher, editable -> onAfterTextChanged?.invoke(watcher!!, editable) }
            } else {
                object : android.text.TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        onAfterTextChanged?.invoke(this, s)
                    }
                }
            }
        }
    }
}
