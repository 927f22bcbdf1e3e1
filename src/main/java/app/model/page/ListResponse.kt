/*
 * Gson model for a page of orders, pairing the order list with its paging data through two
 * nullable getters.
 */
package app.model.page

import com.talsaria.money.customer.mmtransactionhistory.data.network.response.ListOrderResponse
import com.google.gson.annotations.SerializedName

data class ListResponse(
    @SerializedName("orders") private var mmListOrderResponse: List<ListOrderResponse>? = null,
    @SerializedName("page") private var mmPageResponse: MMPageResponse? = null,
) {
    /**
     * Stays null when the JSON has no orders key.
     */
    fun getOrders(): List<ListOrderResponse>? {
        return mmListOrderResponse
    }

    fun getPage(): MMPageResponse? {
        return mmPageResponse
    }
}
