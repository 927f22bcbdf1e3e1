/*
 * Holds one help article read from JSON, along with the categories it belongs to and the FAQs
 * related to it.
 */
package help.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON stay null. Related FAQs are nested objects, while category and relation
 * ids are plain lists of integers.
 */
data class HelpInformationData(
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("category_ids")
    val lstCategoriesId: List<Int>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_display")
    val isDisplay: Boolean? = null,
    @SerializedName("is_popular")
    val isPopular: Boolean? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("related_faqs")
    val lstRelatedFaq: List<RelatedFaq>? = null,
    @SerializedName("relation_ids")
    val lstRelationId: List<Int>? = null
)
