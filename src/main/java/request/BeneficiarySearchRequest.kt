/*
 * A Gson body for a paged beneficiary search. paging, per_page and page are required. Name, mobile
 * number, relationship and partner id are nullable filters, and with Gson's default settings any
 * that are null are left out of the JSON.
 */
package request

import com.google.gson.annotations.SerializedName

data class BeneficiarySearchRequest(
    @SerializedName("paging") val paging: Boolean,
    @SerializedName("per_page") val perPage: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("mobile_number") val mobileNumber: String?,
    @SerializedName("relationship") val relationship: String?,
    @SerializedName("partner_id") val partnerId: Int?
)
