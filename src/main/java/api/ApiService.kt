/*
 * Declares one Retrofit suspend call that GETs fund-in instructions and returns the raw Response
 * around a BaseResponseModel, leaving status checks to the caller.
 */
package api

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.fundininstruction.data.response.BankInstructionUseResponse
import retrofit2.Response
import retrofit2.http.GET

interface ApiService {

    @GET("ami-channel-gateway/channel-adapter/fund-in/instructions")
    suspend fun getInstructions(): Response<BaseResponseModel<BankInstructionUseResponse>>
}
