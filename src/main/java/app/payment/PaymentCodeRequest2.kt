/*
 * Gson request body with private sof_type and sof_id fields, either of which may be null, and a
 * required is_refresh flag. Kotlin's null checks make is_refresh mandatory only when the object is
 * built through the constructor.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class PaymentCodeRequest2(
    @SerializedName("sof_type")
    private val sofType: Int?,

    @SerializedName("sof_id")
    private val sofId: Int?,

    @SerializedName("is_refresh")
    private val isRefresh: Boolean
) {
    override fun toString(): String =
        "PaymentCodeRequest(sofType=" + sofType + "" + sofId + ", isRefresh=" + isRefresh + ")"
}
