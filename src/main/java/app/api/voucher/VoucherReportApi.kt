/*
 * Declares one suspend Retrofit POST that sends a voucher request to the distributed-vouchers
 * report path and returns the raw Response around the parsed body.
 */
package app.api.voucher

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import app.vouchers.MMMyVouchersRequest
import voucherresponse.MMMyVouchersResponse

interface VoucherReportApi {

    @POST("ami-channel-gateway/report/vouchers/distributed")
    suspend fun reportDistributedVouchers(@Body request: MMMyVouchersRequest): Response<BaseResponseModel<MMMyVouchersResponse>>
}
