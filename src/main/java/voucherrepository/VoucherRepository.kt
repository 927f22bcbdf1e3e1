/*
 * Contract for fetching vouchers for an MMMyVouchersRequest, wrapped in the common response model.
 */
package voucherrepository

import app.vouchers.MMMyVouchersRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import voucherresponse.MMMyVouchersResponse

interface VoucherRepository {
    suspend fun fetchVouchers(request: MMMyVouchersRequest): BaseResponseModel<MMMyVouchersResponse>
}
