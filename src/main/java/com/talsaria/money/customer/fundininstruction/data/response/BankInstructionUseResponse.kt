/*
 * Parcelable wrapper for the instruction response, mapping the JSON field banks_url to a nullable
 * bankUrl.
 */
package com.talsaria.money.customer.fundininstruction.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankInstructionUseResponse(

    @SerializedName("banks_url")
    val bankUrl: String?

) : Parcelable
