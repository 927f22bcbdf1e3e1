/*
 * Gson body that wraps an arbitrary map under one "data" key.
 */
package app.interbank.request

import com.google.gson.annotations.SerializedName

data class IRPreOrderRequest(
    @SerializedName("data")
    private val data: Map<*, *>
)
