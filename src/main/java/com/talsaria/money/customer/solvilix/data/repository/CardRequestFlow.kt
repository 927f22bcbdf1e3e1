/*
 * Wraps CardRequestCall in a cold flow that emits one result per collection, with the request run
 * on Dispatchers.IO; the first two arguments swap order when passed on.
 */
package com.talsaria.money.customer.solvilix.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import request.CardRequest

fun CardRequestFlow(
    repository: SolvilixRepositoryImpl,
    defaultErrorMessage: String?,
    request: CardRequest,
) = flow {
    emit(
        withContext(Dispatchers.IO) {
            CardRequestCall(defaultErrorMessage, repository, request)
        }
    )
}
