/*
 * Gson extras model: amount, user_type and mobile are strings and user_id is an integer, each
 * nullable.
 */
package response

import com.google.gson.annotations.SerializedName

data class ExtrasResponse(

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("user_type")
    val userType: String? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("mobile")
    val mobile: String? = null
)
