/*
 * A Gson body with a required service id and a nullable account number.
 */
package t6

import com.google.gson.annotations.SerializedName

data class BankAccountRequest(
    @SerializedName("service_id")
    val serviceId: Int,
    @SerializedName("account_no")
    val accountNo: String?
)
