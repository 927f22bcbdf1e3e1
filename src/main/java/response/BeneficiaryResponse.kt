/*
 * A Gson model for one page of beneficiaries: a nullable list of items plus page metadata under
 * page.
 */
package response

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.constant.model.response.PageResponse

data class BeneficiaryResponse(
    @SerializedName("beneficiaries") val beneficiaries: List<BeneficiaryItem>?,
    @SerializedName("page") val pageResponse: PageResponse?
) {
    /**
     * Every field is nullable, the id included, and the name comes in three separate parts.
     */
    data class BeneficiaryItem(
        @SerializedName("id") val id: Int?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("middle_name") val middleName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("relationship") val relationship: String?,
        @SerializedName("mobile_number") val mobileNumber: String?
    )
}
