/*
 * Suspending contract for vouchers: list the available vouchers and balances, create an order,
 * confirm it by id with an amount, fetch it by id, and report distributed vouchers.
 */
package vouchers

import app.melvelia.model.MyVoucherList
import app.melvelia.model.VoucherItem
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaCreateOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaGetOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse

interface MelveLiaRepository {
    suspend fun getVoucherList(): BaseResponseModel<List<VoucherListResponse>>
    suspend fun getBalances(): BaseResponseModel<List<VoucherItem>>
    suspend fun createOrder(request: CreateVoucherOrderRequest): BaseResponseModel<MelveLiaCreateOrderResponse>
    /**
     * Takes a MyVoucherRequest, which by default asks for unpaged results for the customer user
     * type.
     */
    suspend fun reportDistributedVouchers(request: MyVoucherRequest): BaseResponseModel<MyVoucherList>
    /**
     * Returns the same response type as createOrder and takes the order id that getOrder also
     * uses.
     */
    suspend fun confirmOrder(orderId: String, request: ExecuteVoucherOrderRequest): BaseResponseModel<MelveLiaCreateOrderResponse>
    suspend fun getOrder(orderId: String): BaseResponseModel<MelveLiaGetOrderResponse>
}
