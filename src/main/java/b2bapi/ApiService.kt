/*
 * Retrofit service with one suspending GET for B2B lending account mappings; it returns the raw
 * Response, so the HTTP status stays visible to callers.
 */
package b2bapi

import app.account2.B2BAccountMappingResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.GET

interface ApiService {
    @GET("ami-channel-gateway/channel-adapter/b2b-lending/account-mappings")
    suspend fun getStatus(): Response<BaseResponseModel<B2BAccountMappingResponse>>
}
