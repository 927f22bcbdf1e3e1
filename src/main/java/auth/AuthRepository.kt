package auth

import app.user.CustomerResponse
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import user.request.ChangePinRequest2
import user.request.UserConvertRequest2
import user.request.UserCreationRequest2
import user.request.UserResetPinRequest2

interface AuthRepository {
    suspend fun login(loginRequestModel: LoginRequestModel): BaseResponseModel<CustomerAuthorizationResponse>
    suspend fun fetchByValue(email: String): BaseResponseModel<CustomerAuthorizationResponse>
    suspend fun validateLogin(loginRequestModel: LoginRequestModel): BaseResponseModel<CustomerAuthorizationResponse>
    suspend fun register(userCreationRequest: UserCreationRequest2): BaseResponseModel<CustomerResponse>
    suspend fun updateProfile(userResetPinRequest: UserResetPinRequest2): BaseResponseModel<CustomerResponse>
    suspend fun convertUser(customerId: Int, userConvertRequest: UserConvertRequest2): BaseResponseModel<CustomerResponse>
    suspend fun updatePassword(changePinRequest: ChangePinRequest2): BaseResponseModel<Any>
}
