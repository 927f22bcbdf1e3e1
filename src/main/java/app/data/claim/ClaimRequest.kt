/*
 * Wraps one nullable claim code, sent under the claim_code key.
 */
package app.data.claim

import com.google.gson.annotations.SerializedName

data class ClaimRequest(
    @SerializedName("claim_code")
    val claimCode: String?
)
