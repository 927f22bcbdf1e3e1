/*
 * Acts as a zero-argument function that yields a new shared flow for customer authorization
 * responses.
 */
package com.talsaria.money.customer.auth.presentation

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import kotlinx.coroutines.flow.MutableSharedFlow

object CustomerAuthFlowProvider : () -> MutableSharedFlow<BaseResponseModel<CustomerAuthorizationResponse>> {
    /**
     * Each call returns a separate instance, so emitters and collectors must use the same returned
     * flow.
     */
    override fun invoke(): MutableSharedFlow<BaseResponseModel<CustomerAuthorizationResponse>> =
        MutableSharedFlow()
}
