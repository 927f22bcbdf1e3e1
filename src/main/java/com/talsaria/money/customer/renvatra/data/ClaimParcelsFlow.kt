/*
 * Cold flow that, on each collection, loads the localized default error text, runs
 * claimParcelsCall and emits one result.
 */
package com.talsaria.money.customer.renvatra.data

import app.data.claim.ClaimedParcelsRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import kotlinx.coroutines.flow.flow

fun RenvaTraRepository.claimParcelsFlow(transactionId: String, requestBody: ClaimedParcelsRequest) = flow {
    val defaultErrorMessage = context.getString(R.string.network_string_default_error)

    val model = claimParcelsCall(defaultErrorMessage, transactionId, requestBody)
    // Status and data are copied into a fresh model before emitting.
    emit(BaseResponseModel(model.status, data = model.data))
}
