/*
 * Acts as a zero-argument function that yields a new shared flow for create-user responses.
 */
package com.talsaria.money.customer.auth.presentation

import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.MutableSharedFlow

object CreateUserFlowProvider :
    () -> MutableSharedFlow<BaseResponseModel<CreateUserResponse>> {
    /**
     * With default settings there is no replay, so a value emitted before anyone collects is lost.
     */
    override fun invoke(): MutableSharedFlow<BaseResponseModel<CreateUserResponse>> = MutableSharedFlow()
}
