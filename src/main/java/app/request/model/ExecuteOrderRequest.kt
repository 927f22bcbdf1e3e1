/*
 * Request body whose single flag, sent as need_response_order_detail, defaults to true.
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class ExecuteOrderRequest(
    @SerializedName("need_response_order_detail")
    val needOrderDetail: Boolean? = true,
)
