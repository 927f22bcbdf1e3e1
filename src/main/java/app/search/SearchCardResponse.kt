/*
 * Paged Gson response: PageResponse metadata plus a list of Card items, either of which may be
 * null.
 */
package app.search

import app.asset.Card
import com.talsaria.money.customer.constant.model.response.PageResponse
import com.google.gson.annotations.SerializedName

data class SearchCardResponse(
    @SerializedName("page") val page: PageResponse? = null,
    @SerializedName("cards") val cards: List<Card>? = null
)
