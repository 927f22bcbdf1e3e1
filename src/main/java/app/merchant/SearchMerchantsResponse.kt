/*
 * Gson model of one page of search results, holding paging data and that page's Partner entries.
 */
package app.merchant

import com.talsaria.money.customer.utility.models.Page
import com.google.gson.annotations.SerializedName

data class SearchMerchantsResponse(
    @SerializedName("page")
    val page: Page? = null,

    @SerializedName("partners")
    val partners: List<Partner>? = null
)
