/*
 * Supplies a new MutableSharedFlow of authorization responses, with no replay or buffer, each time
 * it is invoked; AuthShareViewModel uses it to initialize authorizationFlow.
 */
package com.talsaria.money.customer.authsdk.presentation

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import kotlinx.coroutines.flow.MutableSharedFlow

object AuthorizationFlowHolder :
    () -> MutableSharedFlow<BaseResponseModel<CustomerAuthorizationResponse>> {
    override operator fun invoke(): MutableSharedFlow<BaseResponseModel<CustomerAuthorizationResponse>> {
        return MutableSharedFlow()
    }
}
