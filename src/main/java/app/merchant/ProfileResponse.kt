/*
 * Gson model of a profile in three sections, each a nullable list of AccountDetailItem entries.
 */
package app.merchant

import model.AccountDetailItem
import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("account_information")
    var accountInformation: List<AccountDetailItem>? = null,

    @SerializedName("about")
    var about: List<AccountDetailItem>? = null,

    @SerializedName("address")
    var address: List<AccountDetailItem>? = null
)
