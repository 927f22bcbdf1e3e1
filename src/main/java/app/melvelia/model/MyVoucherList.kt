/*
 * Wraps the vouchers list read from JSON, which stays null when the key is absent.
 */
package app.melvelia.model

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaMyVoucherItem

data class MyVoucherList(
    @SerializedName("vouchers") val vouchers: List<MelveLiaMyVoucherItem>?
)
