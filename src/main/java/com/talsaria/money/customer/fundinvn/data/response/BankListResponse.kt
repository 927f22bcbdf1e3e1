/*
 * Wraps the banks array of a search response; the list stays null when that key is absent.
 */
package com.talsaria.money.customer.fundinvn.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankListResponse(
    @SerializedName("banks")
    val bankList: List<BankDetails>? = null
) : Parcelable
