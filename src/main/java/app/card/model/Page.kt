/*
 * Gson model of paging metadata used by the card search and bank list responses; each field stays
 * null when the JSON omits it.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("has_next")
    val hasNext: Boolean? = null,
    @SerializedName("has_previous")
    val hasPrevious: Boolean? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("total_elements")
    val totalElements: Long? = null
) {
    /**
     * Lists all five fields in the same form as the generated data-class toString.
     */
    override fun toString(): String =
        "Page(totalPages=$totalPages, hasNext=$hasNext, hasPrevious=$hasPrevious, currentPage=$currentPage, totalElements=$totalElements)"
}
