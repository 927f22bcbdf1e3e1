/*
 * Body for listing unclaimed items by sender and receiver mobile numbers, both nullable.
 */
package w9

import com.google.gson.annotations.SerializedName

data class UnclaimedListRequest(
    @SerializedName("sender_mobile_number")
    val senderMobileNumber: String?,
    @SerializedName("receiver_mobile_number")
    val receiverMobileNumber: String?
)
