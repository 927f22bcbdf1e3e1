/*
 * Response model holding one mutable, nullable count read from verification_counts_remaining.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class OtpVerificationResponse(
    @SerializedName("verification_counts_remaining")
    

    var verificationRemaining: Int? = null
)
