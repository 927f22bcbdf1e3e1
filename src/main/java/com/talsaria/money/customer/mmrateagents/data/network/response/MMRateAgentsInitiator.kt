/*
 * Holds four nullable user fields that Gson fills from the snake_case JSON keys and that Parcelize
 * lets pass between Android components.
 */
package com.talsaria.money.customer.mmrateagents.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMRateAgentsInitiator(
    @SerializedName("user_id")
    var userID: Int? = null,

    @SerializedName("user_type_name")
    var userTypeName: String? = null,

    @SerializedName("user_name")
    var userName: String? = null,

    @SerializedName("unique_reference")
    var uniqueReference: String? = null
) : Parcelable {
    /**
     * Prints the fields under their Kotlin names, not their JSON keys.
     */
    override fun toString(): String {
        return "MMRateAgentsInitiator(userID=$userID, userTypeName=$userTypeName, userName=$userName, uniqueReference=$uniqueReference)"
    }
}
