/*
 * A Gson model for one page of partners, with page metadata under page.
 */
package response

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.constant.model.response.PageResponse

data class PartnerResponse(
    @SerializedName("partners") val partners: List<PartnerItem>?,
    @SerializedName("page") val pageResponse: PageResponse?
) {
    /**
     * One partner entry: id, name and code, country code, name and image url, method, currency,
     * service id, description, image url and note, all nullable. Here method is a single string,
     * while CountryConfig carries a list of methods.
     */
    data class PartnerItem(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("country_code") val countryCode: String?,
        @SerializedName("country_name") val countryName: String?,
        @SerializedName("country_img_url") val countryImgUrl: String?,
        @SerializedName("method") val method: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("service_id") val serviceId: Int?,
        @SerializedName("description") val description: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("note") val note: String?
    )
}
