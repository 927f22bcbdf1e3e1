/*
 * Retrofit interface for three suspending POST calls to gateway profile endpoints; each returns
 * the raw Response wrapping a BaseResponseModel, so callers check HTTP status and a possibly null
 * body themselves.
 */
package app.remote.api

import app.evmerel.response.EvmeRelCalculatorCalculateResponse
import app.evmerel.response.EvmeRelCalculatorServiceGroupListResponse
import app.evmerel.response.EvmeRelCalculatorServiceMenuResponse
import app.model.request.FeesRequest
import app.model.request.ServiceGroupRequest
import app.model.request.ServiceRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ServiceApi {

    /**
     * Posts a service search request; the body parses as a service menu.
     */
    @POST("ami-channel-gateway/profile/v1.0/services/search")
    suspend fun searchServices(@Body request: ServiceRequest):
            Response<BaseResponseModel<EvmeRelCalculatorServiceMenuResponse>>

    /**
     * Posts fee inputs and receives a calculated fee result.
     */
    @POST("ami-channel-gateway/profile/v1.0/customer/tmnfeecalculation")
    suspend fun calculateTmnFee(@Body request: FeesRequest):
            Response<BaseResponseModel<EvmeRelCalculatorCalculateResponse>>

    /**
     * Searches service groups, returning a group list.
     */
    @POST("ami-channel-gateway/profile/v1.0/servicegroups/search")
    suspend fun searchServiceGroups(@Body request: ServiceGroupRequest):
            Response<BaseResponseModel<EvmeRelCalculatorServiceGroupListResponse>>

 }
