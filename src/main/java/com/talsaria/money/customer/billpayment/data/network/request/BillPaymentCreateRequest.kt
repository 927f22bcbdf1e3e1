/*
 * Request body for getProviderAmount, serialized by Gson under snake_case keys. Both fields are
 * optional and default to null.
 */
package com.talsaria.money.customer.billpayment.data.network.request

import com.google.gson.annotations.SerializedName

data class BillPaymentCreateRequest (
    @SerializedName("bill_payment_informations")
    var billPaymentInformations: List<TemplateInfoRequest>? = null,
    @SerializedName("service_id")
    var serviceId: Int? = null
)
