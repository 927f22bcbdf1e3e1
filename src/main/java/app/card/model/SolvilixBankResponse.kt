/*
 * Gson model pairing paging metadata with a list of Bank entries; either may be null.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

data class SolvilixBankResponse(
    @SerializedName("page")
    val page: Page? = null,
    @SerializedName("banks")
    val banks: List<Bank>? = null
)
