/*
 * Handles a tap on a recommended amount. If the amount field is enabled, it parses the raw amount,
 * writes it formatted into the field, highlights the matching recommendation and passes the
 * display text to the optional callback. If the field is disabled, it only resets the shared
 * selected index.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import com.talsaria.money.customer.base.util.MoneyFormatUtils.formatDecimal
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class RecommendedAmountHandler(
    private val holder: AmountInputViewHolder,
    private val item: TransInputCommon,
    private val onRecommendedAmountClick: ((String) -> Unit)?
) : (String, String, Int) -> Unit {
    override fun invoke(amount: String, amountDisplay: String, index: Int) {
        if (!holder.binding.amountEditText.isEnabled) {
            RecommendedAmountViewHolder.lastSelectedIndex = -1
        } else {
            holder.binding.amountEditText.apply {
                // Parsing with Locale.US into a BigDecimal reads "." as the decimal point without
                // going through a double. For example, "1500.50" parses to 1500.50.
                val parser = NumberFormat.getInstance(Locale.US) as DecimalFormat
                parser.isParseBigDecimal = true
                val value = try {
                    parser.parseObject(amount) as BigDecimal
                } catch (e: ParseException) {
                    // An unparsable amount gives null, so setText receives null and the field ends
                    // up empty.
                    null
                }
                setText(value?.let { formatDecimal(null, it) })
            }
            // The highlight is computed from the text just written, not from the raw amount
            // argument.
            holder.highlightMatchingAmount(holder.binding.amountEditText.text?.toString(), (item as? ItemAmountModel)?.isFromReload)
            onRecommendedAmountClick?.invoke(amountDisplay)
        }
    }
}
