/*
 * Holds one bill-payment information entry nested in BillPaymentCreateRequest. Because value is
 * typed Any?, Gson writes it according to its runtime type.
 */
package com.talsaria.money.customer.billpayment.data.network.request

import com.google.gson.annotations.SerializedName

data class TemplateInfoRequest (
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("payment_type")
    var paymentType: Int? = null,
    @SerializedName("value")
    var value: Any? = null
)
