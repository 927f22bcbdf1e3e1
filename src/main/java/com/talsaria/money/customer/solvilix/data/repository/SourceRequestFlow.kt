/*
 * Cold flow that, on each collection, runs SourceRequestCall on Dispatchers.IO and emits its
 * single result; repository and defaultErrorMessage trade places when forwarded.
 */
package com.talsaria.money.customer.solvilix.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import request.CardSearchRequest

fun SourceRequestFlow(
    repository: SolvilixRepositoryImpl,
    defaultErrorMessage: String?,
    request: CardSearchRequest,
) = flow {
    emit(
        withContext(Dispatchers.IO) {
            SourceRequestCall(defaultErrorMessage, repository, request)
        }
    )
}
