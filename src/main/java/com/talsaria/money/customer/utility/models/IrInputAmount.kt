/*
 * Carries an input amount together with the inline error text to show in English or the local
 * language.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps the decimal value exact.
 */
data class IrInputAmount(
    @SerializedName("value")
    val value: BigDecimal? = null,
    @SerializedName("english_inline_error_message")
    val englishInlineErrorMessage: String? = null,
    @SerializedName("local_inline_error_message")
    val localInlineErrorMessage: String? = null)
