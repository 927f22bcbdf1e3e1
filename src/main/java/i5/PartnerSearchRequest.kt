/*
 * Gson body for IrRepository.searchPartners: district flag, paging, a text filter, coordinates as
 * strings, and an optional list of agent ids. Every field is nullable.
 */
package i5

import com.google.gson.annotations.SerializedName

data class PartnerSearchRequest(
    @SerializedName("is_district")
    val isDistrict: Boolean? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("filter")
    val filter: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("agent_ids")
    val agentIds: List<String>? = null
)
