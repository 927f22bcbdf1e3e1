/*
 * Styles an EditText for read-only and error states, unwraps the EditText inside known input
 * widgets, and checks entered amounts against per-item limits. The object holds only fixed
 * resource ids, so its methods share no state and need no call order.
 */
package com.talsaria.money.customer.base.util

import android.content.Context
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.widget.BaseInputTextBox
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

object InputViewHelper {

    @JvmField
    val readonlyBackgrounds = R.drawable.core_bg_gray_edittext_readonly_with_border to R.drawable.core_bg_gray_round_red_border_8
    private val readonlyTextColor = R.color.core_gray_opacity60

    private val normalBackgrounds = R.drawable.core_bg_selector_edittext_round_gray_border_8 to R.drawable.core_bg_round_red_border_8
    private val normalTextColor = R.color.core_color_black_1


    fun applyInputStyle(
        editText: EditText?,
        context: Context,
        isError: Boolean,
        isReadOnly: Boolean
    ) {

        if (editText == null) return

        //Init data step 1
        val textColor: Int
        val backgrounds: Pair<Int, Int>
        // Read-only picks the pair and the text colour, and isError then picks within the pair;
        // for example, read-only with an error gives the gray background with a red border and
        // gray text.
        if (isReadOnly) {
            backgrounds = readonlyBackgrounds
            textColor = readonlyTextColor
        } else {
            backgrounds = normalBackgrounds
            textColor = normalTextColor
        }

        //Check error or success step 2
        val background: Int = if (isError) {
            backgrounds.second
        } else {
            backgrounds.first
        }

        //Apply style step 3
        editText.isEnabled = !isReadOnly
        editText.background = ContextCompat.getDrawable(context, background)
        editText.setTextColor(ContextCompat.getColor(context, textColor))
    }



    /**
     * Returns the view itself if it is an EditText, the inner field of the two wrapper widgets,
     * and null for null or any other type. For read-only, click handlers are replaced with empty
     * ones. With readOnly false, only the EditTextWithRecentInput click view is re-enabled, and no
     * handler is restored.
     */
    fun findEditText(view: Any?, readOnly: Boolean): EditText? {
        var result: EditText? = null
        if (view != null) {
            if (view is EditText) {
                result = view
            } else if (view is EditTextWithRecentInput) {
                view.viewClick.isEnabled = !readOnly
                result = view.editText
            } else if (view is BaseInputTextBox) {
                if (readOnly) {
                    view.setOnClickAction {}
                }
                result = view.inputView
            }
            if (readOnly && result != null) {
                result.setSafeOnClickListener {}
                result.setOnClickListener {}
            }
        }
        return result
    }

    /**
     * True if any ItemAmountModel's entered value is strictly greater than its amountUser; null or
     * empty lists and non-model entries give false.
     */
    fun isAnyAmountExceeded(itemAmountList: List<Any>?): Boolean {
        if (itemAmountList == null) {
            return false
        }
        return itemAmountList.asSequence()
            .mapNotNull { it as? ItemAmountModel }
            .any { itemAmountModel ->
                val cal = try {
                    val value = itemAmountModel.itemInputDetail?.valueInput?.toString()
                    if (value != null) {
                        // US-locale parsing with BigDecimal output keeps exact decimals and
                        // accepts grouping commas, e.g. "1,500.25" gives 1500.25, which exceeds a
                        // limit of 1500.
                        val bigCal = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        bigCal.isParseBigDecimal = true
                        try {
                            bigCal.parseObject(value) as BigDecimal
                        } catch (e: ParseException) {
                            null
                        } ?: BigDecimal.ZERO
                    } else {
                        BigDecimal.ZERO
                    }
                } catch (e: NumberFormatException) {
                    BigDecimal.ZERO
                }
                // A null limit counts as zero, so any positive entry exceeds it.
                val max = itemAmountModel.amountUser ?: BigDecimal.ZERO
                cal > max
            }
    }

}
