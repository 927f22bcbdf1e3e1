/*
 * Describes one FAQ entry read from JSON, with its id, question, answer and sort priority.
 */
package help.model

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("answer")
    val answer: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("question")
    val question: String
)
