/*
 * Gson response that maps the voucherList array to MMUnclaimedItem entries and keeps the unclaimed
 * total as an unparsed string. Either field stays null when absent.
 */
package app.unclaimed2

import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MMUnclaimedResponse(
    @SerializedName("voucherList")
    val unclaimedItemList: ArrayList<MMUnclaimedItem>? = null,

    @SerializedName("unclaimed_total_amount")
    val unclaimedTotalAmount: String? = null
)
