/*
 * One transaction type entry with mini app id, name and label, all null when absent.
 */
package app.model.order

import com.google.gson.annotations.SerializedName

data class TransactionTypesInformation(
    @SerializedName("mini_app_id")
    val miniAppId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("label")
    val label: String? = null
)
