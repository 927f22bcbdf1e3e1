/*
 * Wraps one page of FAQ search results together with its Page value.
 */
package help.model

import app.card.model.Page
import com.google.gson.annotations.SerializedName

data class SearchFaqResponse(
    @SerializedName("faqs")
    val faqs: List<Faq>,
    @SerializedName("page")
    val page: Page
)
