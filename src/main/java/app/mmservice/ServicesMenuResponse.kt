/*
 * Gson model of the services menu payload, with four lists, one per JSON key, for service groups,
 * services, group items and service items.
 */
package app.mmservice

import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceResponse
import com.google.gson.annotations.SerializedName

data class ServicesMenuResponse(
    @SerializedName("mm_service_group")
    val mmServiceGroupResponse: List<MmServiceGroupResponse>? = emptyList(),
    @SerializedName("mm_service")
    val mmServiceResponse: List<MmServiceResponse>? = null,
    @SerializedName("mm_service_group_item")
    val mmServiceGroupItem: List<MmServiceGroupItem>? = null,
    @SerializedName("mm_service_item")
    val mmServiceItemResponse: List<MmServiceItemResponse>? = null
)
