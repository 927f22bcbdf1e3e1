/*
 * Gson model of the services menu reply, holding four nullable lists, one for each JSON key.
 */
package app.mmservice2

import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceResponse
import com.google.gson.annotations.SerializedName

/**
 * Only mmServiceGroupResponse defaults to an empty list and the other three default to null. An
 * explicit JSON null still leaves any of them null, so check before use.
 */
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
