/*
 * Starts a customer sign-in by clearing the stored CCP subtype list, then returning the AuthApi
 * sign-in flow for the given request.
 */
package auth

import app.auth.remote.AuthApi
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CustomerLoginUseCase @Inject constructor(@JvmField val authRepository: AuthApi) {

    suspend fun login(model: LoginRequestModel): Flow<BaseResponseModel<CustomerAuthorizationResponse>> {
        // The list is cleared as soon as login is called, before the flow is collected, so it
        // stays empty even if sign-in later fails.
        PreferenceStore.saveCcpSubtypeList(emptyList())
        return authRepository.signIn(model)
    }
}
