/*
 * Checks an amount input against its minimum and maximum and builds the matching error text. Both
 * methods parse valueInput with the US number format into a BigDecimal. Missing or unparseable
 * input becomes zero, so an empty field compares as 0. isAmountOutOfRange decides whether a
 * message is needed. getAmountErrorMessage then chooses the minimum message if the input is below
 * min, and the maximum message otherwise.
 */
package com.talsaria.money.customer.base.util

import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.extensions.orZeroDecimal
import com.talsaria.money.customer.constant.model.ItemAmountModel
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

object ItemAmountUtil {

    /**
     * Returns displays error message for amount input
     *
     * @param model of amount input
     * @param currency used to resolve the symbol shown in the error message
     * @return error message string
     */
    fun getAmountErrorMessage(
        model: ItemAmountModel,
        currency: String,
    ): String {
        // US parsing means "1,234.5" reads as 1234.5 whatever the app locale. parseObject reads
        // only a leading number, so "12abc" gives 12, while text with no leading number gives null
        // and then zero.
        val amountInput = model.itemInputDetail?.valueInput?.toString()?.let {
            val decimalFormat = (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply { isParseBigDecimal = true }
            try {
                decimalFormat.parseObject(it) as BigDecimal
            } catch (e: ParseException) {
                null
            }
        }.orZeroDecimal()
        // A missing limit counts as zero, so without a minimum, any non-negative input falls
        // through to the maximum message.
        val minAmount = model.itemInputDetail?.minAmount.orZeroDecimal()
        val maxAmount = model.itemInputDetail?.maxAmount.orZeroDecimal()

        val isError = amountInput < minAmount

        // With min 10 and max 500, input 5 gives the minimum message quoting 10, and input 600
        // gives the maximum message quoting 500. In-range input also gets the maximum message, so
        // this is meant to follow a positive range check.
        val amountValue = if (isError) minAmount else maxAmount
        val errorMessage = if (isError) {
            BaseApplication.getInstance().getString(
                R.string.base_error_minimum_amount_allowed,
                CurrencyFormatter.formatAmount(
                    amount = amountValue.toString(),
                    currencyCode = CurrencyFormatter.resolveCurrencySymbol(
                        currencyCode = currency,
                        useDefaultSymbol = false,
                    ),
                ),
            )
        } else {
            BaseApplication.getInstance().getString(
                R.string.base_error_maximum_amount_allowed,
                CurrencyFormatter.formatAmount(
                    amount = amountValue.toString(),
                    currencyCode = CurrencyFormatter.resolveCurrencySymbol(
                        currencyCode = currency,
                        useDefaultSymbol = false,
                    ),
                ),
            )
        }

        return errorMessage
    }

    /**
     * check if amount is out of range or not
     *
     * @param model of amount input
     * @return true if out of range else false
     */
    fun isAmountOutOfRange(model: ItemAmountModel): Boolean {
        val amountInput = model.itemInputDetail?.valueInput?.toString()?.let {
            val decimalFormat = (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply { isParseBigDecimal = true }
            try {
                decimalFormat.parseObject(it) as BigDecimal
            } catch (e: ParseException) {
                null
            }
        }.orZeroDecimal()
        val minAmount = model.itemInputDetail?.minAmount
        val maxAmount = model.itemInputDetail?.maxAmount
        return if (model.itemInputDetail?.key == "") {
            false
        } else if (minAmount != null) {
            if (maxAmount != null) {
                // The maximum applies only when it is positive and not below the minimum. With min
                // 10 and max 0, input 1000 passes; with min 10 and max 500, input 600 fails.
                if (maxAmount > BigDecimal.ZERO && maxAmount >= minAmount) {
                    amountInput < minAmount || amountInput > maxAmount
                } else {
                    amountInput < minAmount
                }
            } else {
                amountInput < minAmount
            }
        } else {
            // With only a maximum, the check is input above it; with no limits, input is never out
            // of range.
            if (maxAmount != null) {
                amountInput > maxAmount
            } else {
                false
            }
        }
    }
}
