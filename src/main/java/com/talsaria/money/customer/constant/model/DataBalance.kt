/*
 * Balance record for one currency, read from JSON through Gson keys and passed between Android
 * components as a Parcelable; a missing balance defaults to zero and missing timestamps to null.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.sql.Timestamp
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataBalance(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("balance")
    var balance: BigDecimal = BigDecimal(0.0),
    @SerializedName("created_timestamp")
    var createdTimestamp: Timestamp? = null,
    @SerializedName("last_updated_timestamp")
    var lastUpdatedTimestamp: Timestamp? = null,
    var isShow: Boolean = false
) : Parcelable
