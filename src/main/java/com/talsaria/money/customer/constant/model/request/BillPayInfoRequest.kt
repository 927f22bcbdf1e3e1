/*
 * Bill payment request pairing a service id with key-value entries; Parcelable, so it can travel
 * between Android components.
 */
package com.talsaria.money.customer.constant.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillPayInfoRequest(
    @SerializedName("service_id")
    var serviceID: Int? = null,
    @SerializedName("bill_payment_informations")
    var billPaymentInfo: List<KeyValueRequest>? = null
) : Parcelable
