/*
 * Filter for distributed-voucher reports. Its fields are mutable, paging defaults to false and the
 * distributed user type to customer.
 */
package vouchers

import com.google.gson.annotations.SerializedName

data class MyVoucherRequest(
    @SerializedName("voucher_type_list") var voucherTypeList: ArrayList<String>?,
    @SerializedName("paging") var paging: Boolean = false,
    @SerializedName("distributedUserTypeOptional") var distributedUserTypeOptional: String? = "customer"
)
