/*
 * Gson model grouping three nullable cash-out lists: services, service group items and service
 * groups.
 */
package model

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceGroupResponse
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceResponse

/**
 * Each property maps to its own mm_service key, and a missing key leaves that list null.
 */
data class MenuInfoData(
    @SerializedName("mm_service") val mmServiceList: List<MmServiceResponse>? = null,
    @SerializedName("mm_service_group_item") val mmServiceGroupItemList: List<MmServiceGroupItemResponse>? = null,
    @SerializedName("mm_service_group") val mmServiceGroupList: List<MmServiceGroupResponse>? = null
)
