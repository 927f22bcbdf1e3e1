/*
 * Voucher list reply: the JSON key vouchers fills voucherList, which stays null when that key is
 * absent.
 */
package voucherresponse

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem

data class MMMyVouchersResponse(
    @SerializedName("vouchers") val voucherList: List<MMMyVouchersItem>?
)
