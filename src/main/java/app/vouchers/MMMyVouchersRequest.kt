/*
 * Gson request for a voucher list. voucherTypeList has no default and must be passed, although it
 * may be null. paging defaults to false, and distributedUserTypeOptional defaults to "customer".
 */
package app.vouchers

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MMMyVouchersRequest(
    @SerializedName("voucher_type_list") var voucherTypeList: ArrayList<String>?,
    @SerializedName("paging") var paging: Boolean = false,
    @SerializedName("distributedUserTypeOptional") var distributedUserTypeOptional: String? = "customer"
)
