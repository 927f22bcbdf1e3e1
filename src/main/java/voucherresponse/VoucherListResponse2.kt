package voucherresponse

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem

data class VoucherListResponse2(
    @SerializedName("vouchers") val voucherList: List<MMMyVouchersItem>?
)
