/*
 * Function object that returns a fresh no-replay MutableSharedFlow of sign-up responses on each
 * call; the view model's lazy calls it once per instance.
 */
package com.talsaria.money.customer.authsdk.presentation

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.MutableSharedFlow
import app.user.CustomerResponse

object SignUpFlowHolder : () -> MutableSharedFlow<BaseResponseModel<CustomerResponse>> {
    override operator fun invoke(): MutableSharedFlow<BaseResponseModel<CustomerResponse>> {
        return MutableSharedFlow()
    }
}
