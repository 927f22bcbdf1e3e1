/*
 * A Gson model of a linked account's number, mobile number and note, each nullable and mapped to a
 * snake_case key.
 */
package order

import com.google.gson.annotations.SerializedName

data class LinkedAccountDetail(
    @SerializedName("account_no")
    val accountNo: String?,
    @SerializedName("mobile_number")
    val mobileNumber: String?,
    @SerializedName("note")
    val note: String?
)
