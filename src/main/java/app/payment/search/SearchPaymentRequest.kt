/*
 * Defines a Gson request body whose keys are snake_case. Every field defaults to null except
 * paging, which defaults to true; with Gson's default settings, null fields are left out of the
 * JSON.
 */
package app.payment.search

import com.google.gson.annotations.SerializedName

data class SearchPaymentRequest(

    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("paging") val paging: Boolean = true,
    @SerializedName("page_index") val pageIndex: Int? = null,
    @SerializedName("page_size") val pageSize: Int? = null,
    @SerializedName("providers") val providers: List<String>? = null
)
