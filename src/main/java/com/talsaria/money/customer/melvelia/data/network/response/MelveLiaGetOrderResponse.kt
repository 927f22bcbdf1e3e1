/*
 * Gson-mapped Parcelable order lookup result holding the order id and the wallet balances before
 * and after, all nullable.
 */
package com.talsaria.money.customer.melvelia.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MelveLiaGetOrderResponse(
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("pre_balance_wallet")
    var preBalanceWallet: Double? = null,
    @SerializedName("post_balance_wallet")
    var postBalanceWallet: Double? = null
) : Parcelable {
    override fun toString(): String {
        // The printed labels preBalance and postBalance stand for the wallet-suffixed properties.
        return "MelveLiaGetOrderResponse(orderId=$orderId, preBalance=$preBalanceWallet, postBalance=$postBalanceWallet)"
    }
}
