/*
 * Gson body for an FAQ search: category, text, published flag, paging and match type. Every field
 * defaults to null, so callers set only the ones they need.
 */
package help.request

import com.google.gson.annotations.SerializedName

data class FaqSearchRequest(
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("is_published")
    val isPublished: Boolean? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("page_size")
    val pageSize: Int? = null,
    @SerializedName("match_type")
    val matchType: Boolean? = null
)
