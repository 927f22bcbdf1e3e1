/*
 * Cold flow that emits exactly one gift-config result from requestCall per collection.
 */
package com.talsaria.money.customer.renvatra.data

import app.data.claim.CurrencyConfigRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import giftconfig.GiftConfigResponse
import kotlinx.coroutines.flow.flow

internal inline fun RenvaTraRepository.requestFlow(defaultErrorMessage: String?, requestBody: CurrencyConfigRequest, currency: String) = flow<BaseResponseModel<GiftConfigResponse>> {
    // Makes the repository the explicit receiver so requestCall resolves against it inside the
    // flow builder.
    this@requestFlow.run {
        emit(requestCall(defaultErrorMessage, requestBody, currency))
    }
}
