/*
 * Gson model for the services menu, holding three lists parsed from the mm_service,
 * mm_service_group_item and mm_service_group fields.
 */
package app.response

import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupResponse
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse
import com.google.gson.annotations.SerializedName

/**
 * The group list defaults to empty while the other two default to null, so callers must handle
 * null for those two lists.
 */
data class ServicesMenuResponse(
        @SerializedName("mm_service") val mmServiceList: List<MmServiceResponse>? = null,
        @SerializedName("mm_service_group_item") val mmServiceGroupItemList: List<MmServiceGroupItemResponse>? = null,
        @SerializedName("mm_service_group") val mmServiceGroupList: List<MmServiceGroupResponse>? = listOf()
) {

    override fun toString(): String {
        return "ServicesMenuResponse(mmServiceResponse=$mmServiceList, mmServiceGroupItem=$mmServiceGroupItemList, mmServiceGroupResponse=$mmServiceGroupList"
    }
}
