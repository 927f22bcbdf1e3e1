/*
 * Parcelable, Gson-mapped model of a saved favorite that also acts as a list data item. Every
 * JSON-backed field is nullable, and all but id default to null, so keys missing from the response
 * stay null.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.talsaria.money.customer.constant.model.BaseListItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Favorite(
    val id: Int?,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("preference_name")
    val preferenceName: String? = null,
    @SerializedName("miniapp_name")
    val miniappName: String? = null,
    @SerializedName("service_id")
    val serviceId: Int? = null,
    @SerializedName("biller_provider_id")
    val billerProviderId: Int? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("target_uri")
    val targetUri: String? = null,
    @SerializedName("receiver_name")
    val receiverName: String? = null,
    @SerializedName("currency")
    val currency: String? = null
) : BaseListItem.BaseListDataItem(), Parcelable {

    /**
     * Declared in the class body, so neither this nor preferenceNameStyle is written to the parcel
     * or counted by the data class equals, copy or toString.
     */
    var defaultIconRsId: Int? = null

    var preferenceNameStyle: Int = 0

    init {
        // List view type used for favorite entries
        viewType = 3
    }
}
