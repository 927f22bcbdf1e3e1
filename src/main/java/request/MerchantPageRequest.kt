/*
 * A Gson paging body; AccountSettingsImpl builds it with isConnected true and a page size of 10.
 */
package request

import com.google.gson.annotations.SerializedName

data class MerchantPageRequest(
    @SerializedName("is_connected") val isConnected: Boolean?,
    @SerializedName("page") val page: Int?,
    @SerializedName("page_size") val pageSize: Int?
)
