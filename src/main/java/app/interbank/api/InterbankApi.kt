/*
 * Declares the Retrofit endpoints for interbank customer bank-account linking, OTP regeneration
 * and order creation, plus one profile service-menu lookup. Every call is a suspend function
 * returning a retrofit2 Response, so non-2xx HTTP statuses come back as values to inspect rather
 * than as thrown exceptions. Each body is wrapped in BaseResponseModel with a payload type
 * specific to the call.
 */
package app.interbank.api

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderCreateResponse
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse
import t6.BankAccountRequest
import com.talsaria.money.customer.mmcashout.model.CashoutRequest
import t6.CreateOrderRequest
import t6.LinkBankAccountRequest
import app.interbank.request.ServiceMenuRequest
import t6.VerifyBankAccountRequest
import app.response.BankLinkStatusResponse
import model.MenuInfoData
import com.talsaria.money.customer.mmcashout.data.network.response.OTP
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InterbankApi {

    /**
     * The only GET here, and it sends no body or query parameters.
     */
    @GET("ami-channel-gateway/mm-interbank-service/v1.0/customer/search")
    suspend fun searchCustomer(): Response<BaseResponseModel<BankLinkStatusResponse>>

    @POST("ami-channel-gateway/profile/v1.0/customer/servicemenu")
    suspend fun fetchServiceMenu(@Body request: ServiceMenuRequest): Response<BaseResponseModel<MenuInfoData>>

    /**
     * Shares its request and payload types with linkBankAccount; only the path differs.
     */
    @POST("ami-channel-gateway/mm-interbank-service/v1.0/customer/check-bank-account")
    suspend fun checkBankAccount(@Body request: BankAccountRequest): Response<BaseResponseModel<LinkBankAccResponse>>

    /**
     * Takes a CashoutRequest rather than one of the bank-account request types.
     */
    @POST("ami-channel-gateway/mm-interbank-service/v1.0/customer/regenerate/otp")
    suspend fun regenerateOtp(@Body request: CashoutRequest): Response<BaseResponseModel<OTP>>

    /**
     * The payload type is Void?, so a successful unlink carries nothing beyond the
     * BaseResponseModel envelope.
     */
    @POST("ami-channel-gateway/mm-interbank-service/v1.0/customer/unlink-bank-account")
    suspend fun unlinkBankAccount(@Body request: LinkBankAccountRequest): Response<BaseResponseModel<Void?>>

    @POST("ami-channel-gateway/mm-interbank-service/v1.0/customer/link-bank-account")
    suspend fun linkBankAccount(@Body request: BankAccountRequest): Response<BaseResponseModel<LinkBankAccResponse>>

    @POST("ami-channel-gateway/mm-interbank-service/v1.0/orders")
    suspend fun createOrder(@Body request: CreateOrderRequest): Response<BaseResponseModel<OrderCreateResponse>>

    @POST("ami-channel-gateway/mm-interbank-service/v1.0/customer/verify-bank-account")
    suspend fun verifyBankAccount(@Body request: VerifyBankAccountRequest): Response<BaseResponseModel<LinkBankAccResponse>>
}
