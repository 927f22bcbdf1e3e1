package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * This class is used to receive the configuration values received from the backend
 */
data class SolvilixConfigurations(
    @SerializedName("reload_timeout")
    val reloadTimeout: Int?,

    @SerializedName("local_creditcard_service_id")
    val cardServiceId: Int?,

    @SerializedName("local_debitcard_service_id")
    val localDebitCardServiceId: Int?,

    @SerializedName("international_creditcard_service_id")
    val internationalCardServiceId: Int?,

    @SerializedName("international_debitcard_service_id")
    val internationalDebitCardServiceId: Int?,

    @SerializedName("online_banking_service_id")
    val onlineBankingServiceId: String?,

    @SerializedName("payer_user_id") val payerUserId: Int? = null,

    @SerializedName("payer_user_type")
    val payerUserType: String?,

    @SerializedName("limitations")
    val limitations: List<LimitationAmount>? = emptyList(),

    @SerializedName("recommend_amounts")
    val recommendedAmounts: List<String>? = emptyList(),

    @SerializedName("supported_brands")
    val supportedBrands: List<String>? = emptyList(),

    @SerializedName("order_id_query_param_key")
    val orderIdQueryParamKey: String?,

    @SerializedName("return_uri_pattern")
    val returnUrlPattern: String?,

    @SerializedName("allow_input_decimal_amount")
    val allowDecimalInput: String? = "false"
)
