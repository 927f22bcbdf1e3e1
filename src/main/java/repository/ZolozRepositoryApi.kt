/*
 * A flow-based contract for the KYC verification steps. Its three calls take and return the same
 * request and response models as the three endpoints of ZolozApiService.
 */
package repository

import app.model.kyc.CheckResultRequestModel
import app.model.kyc.InitRequestModel
import app.model.kyc.InitResponseModel
import app.model.kyc.UpdateKycCustomerRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckResultResponseModel
import kotlinx.coroutines.flow.Flow
import kyc.UpdateKycCustomerResponse

interface ZolozRepositoryApi {

    fun initialize(requestModel: InitRequestModel): Flow<BaseResponseModel<InitResponseModel>>

    fun checkResult(requestModel: CheckResultRequestModel): Flow<BaseResponseModel<CheckResultResponseModel>>

    /**
     * Its response type comes from the kyc package, while the other two calls use models from
     * app.model.kyc.
     */
    fun updateKycCustomer(requestModel: UpdateKycCustomerRequest): Flow<BaseResponseModel<UpdateKycCustomerResponse>>
}
