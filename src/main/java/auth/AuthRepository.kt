/*
 * Suspending contract for account operations: checking a username, logging in and validating a
 * login, fetching by email, registering, updating the profile and the password, and converting a
 * customer identified by id. Each call returns the server's BaseResponseModel wrapper, and the
 * payload type depends on the call: CheckUserResponse, CustomerAuthorizationResponse,
 * CustomerResponse, or Any for the password change.
 */
package auth

import app.user.CustomerResponse
import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import request.ChangePinRequest
import request.UserConvertRequest
import request.UserCreationRequest
import request.UserResetPinRequest

interface AuthRepository {
    suspend fun checkUser(username: String): BaseResponseModel<CheckUserResponse>
    suspend fun login(loginRequestModel: LoginRequestModel): BaseResponseModel<CustomerAuthorizationResponse>
    suspend fun fetchByValue(email: String): BaseResponseModel<CustomerAuthorizationResponse>
    suspend fun validateLogin(loginRequestModel: LoginRequestModel): BaseResponseModel<CustomerAuthorizationResponse>
    suspend fun register(userCreationRequest: UserCreationRequest): BaseResponseModel<CustomerResponse>
    suspend fun updateProfile(userResetPinRequest: UserResetPinRequest): BaseResponseModel<CustomerResponse>
    suspend fun convertUser(customerId: Int, userConvertRequest: UserConvertRequest): BaseResponseModel<CustomerResponse>
    suspend fun updatePassword(changePinRequest: ChangePinRequest): BaseResponseModel<Any>
}
