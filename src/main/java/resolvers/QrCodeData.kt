/*
 * Holds the link and amount strings for a receive-money QR code, both nullable with null defaults;
 * P2PRepositoryImpl fills them.
 */
package resolvers

import com.google.gson.annotations.SerializedName

data class QrCodeData(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("amount")
    val amount: String? = null
)
