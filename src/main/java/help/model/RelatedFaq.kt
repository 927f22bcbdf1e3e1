/*
 * Carries the id and question of an FAQ that a help article links to.
 */
package help.model

import com.google.gson.annotations.SerializedName

data class RelatedFaq(
    @SerializedName("id")
    val id: Int,
    @SerializedName("question")
    val question: String
)
