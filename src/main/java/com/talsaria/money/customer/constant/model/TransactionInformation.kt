/*
 * Holds a transaction's image URL, name and category name, read from snake_case JSON keys by Gson
 * and passed between Android components as a Parcelable.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionInformation(
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("transaction_name")
    var transactionName:String? = null,
    @SerializedName("category_name")
    var categoryName: String? = null
    ): Parcelable
