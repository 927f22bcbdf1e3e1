/*
 * Chooses a drawable for a server error, given as a `Status` code and message, and offers two
 * lookups: a provider by id across categories, and a KYC configuration by level from the stored
 * customer configuration. `getErrorDrawableId` first rewrites some known message variants into the
 * texts used as keys in `errorDrawableMap`, then looks up the exact (code, message) pair. Pairs
 * that have no entry give null.
 */
package com.talsaria.money.customer.base.util

import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.models.KycItemConfig
import app.config.ConfigPreferences

object ErrorDrawableMapper {

    /**
     * Keys must equal both code and message exactly, case included. The same code
     * "payment_not_allow" maps to two different drawables, depending on its message.
     */
    private val errorDrawableMap = linkedMapOf<Pair<String, String>, Int>(
        Pair(
            "customer_kyc_is_in_blacklist",
            "Customer's kyc is in blacklist"
        ) to R.drawable.base_ic_recipient_kyc_error,

        Pair(
            "insufficient_fund",
            "Insufficient fund"
        ) to R.drawable.base_insuffcient_wallet_balance,

        Pair(
            "payment_not_allow",
            "Unable to perform transaction due to maximum wallet limit"
        ) to R.drawable.base_wallet_maxed_out,

        Pair(
            "payment_not_allow",
            "Exceed Service Call Limit Rule"
        ) to R.drawable.base_wallet_daily_limit_reached,

        Pair(
            "sof_cash_reached_limit",
            "Daily limit for credit will be exceeded"
        ) to R.drawable.base_wallet_daily_limit_reached
        )

    /** Finds the provider with the given id across all categories. **/
    fun findSubCategoryById(
        id: Int,
        billPaymentSubcategoryList: List<BaseCategoryResponse>?
    ): BaseSubCategoryResponse? {
        // Categories and providers are scanned in list order, and the first provider with a
        // matching id wins. A null list or null providers are skipped, and no match gives null.
        billPaymentSubcategoryList?.forEach { category ->
            category.providers?.forEach { provider ->
                if (provider.id == id) return provider
            }
        }
        return null
    }

    /** Finds the KYC configuration for the given level. **/
    fun findKycItemByLevel(level: Int?): KycItemConfig? {
        return ConfigPreferences.getCustomerConfiguration().kycConfigurations?.kyc?.find {
            // A configuration whose level is null never matches, so a null `level` always gives
            // null.
            it.level != null && it.level == level
        }
    }

    /**
     * Because it is a member extension of the object, callers need `ErrorDrawableMapper` in scope
     * or must import this function from it.
     */
    fun Status.getErrorDrawableId(): Int? {
        val messageText =
            when {
                // The prefix checks ignore case. For example, code "payment_not_allow" with the
                // message "unable to perform transaction due to minimum wallet limit 10" becomes
                // the maximum-wallet-limit key and gets `base_wallet_maxed_out`.
                code == "payment_not_allow" && message.startsWith(
                    "Unable to perform transaction due to minimum wallet limit",
                    ignoreCase = true
                ) -> "Unable to perform transaction due to maximum wallet limit"

                // Any of these prefixes folds into the "Exceed Service Call Limit Rule" key, which
                // maps to the daily-limit drawable.
                code == "payment_not_allow" &&
                        (message.startsWith(
                            "Exceed Transaction Limit Rule ID",
                            ignoreCase = true
                        ) ||
                                message.startsWith(
                                    "Transaction amount below minimum",
                                    ignoreCase = true
                                ) ||
                                message.startsWith(
                                    "Transaction amount below minimum",
                                    ignoreCase = true
                                ) ||
                                message.startsWith(
                                    "Transaction amount above maximum",
                                    ignoreCase = true
                                )) -> "Exceed Service Call Limit Rule"

                // A monthly credit-limit message reuses the daily-limit key, so both show
                // `base_wallet_daily_limit_reached`.
                code == "sof_cash_reached_limit" && message.startsWith(
                    "Monthly limit for credit will be exceeded",
                    ignoreCase = true
                ) -> "Daily limit for credit will be exceeded"

                else -> message
            }

        // In the else case the raw message must match exactly. ("insufficient_fund", "Insufficient
        // fund") finds a drawable, but "insufficient fund" does not.
        return errorDrawableMap[Pair(code, messageText)]
    }
}
