/*
 * A Gson body to link a bank account; unlike t6 CreateOrderRequest, user_id here is a nullable
 * String.
 */
package t6

import com.google.gson.annotations.SerializedName

data class LinkBankAccountRequest(
    @SerializedName("service_id")
    val serviceId: Int,
    @SerializedName("account_no")
    val accountNo: String?,
    @SerializedName("user_id")
    val userId: String?
)
