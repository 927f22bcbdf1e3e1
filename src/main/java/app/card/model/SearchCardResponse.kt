/*
 * Gson model pairing paging metadata with a list of Card results; either may be null.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

data class SearchCardResponse(
    @SerializedName("page")
    val page: Page? = null,
    @SerializedName("cards")
    val cards: List<Card>? = null
)
