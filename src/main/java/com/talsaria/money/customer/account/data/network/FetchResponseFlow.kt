/*
 * Wraps FetchResponseSuspendLambda for use inside a flow builder: the request runs on the IO
 * dispatcher, and its result is emitted on the collector's own context, whether that result is a
 * success or an error model.
 */
package com.talsaria.money.customer.account.data.network

import base.BaseRepository
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Runs the request on the IO dispatcher and emits its response model.
 */
class FetchResponseFlow(
    private val repository: AccountRepository,
    private val defaultErrorMessage: String?,
    private val id: String,
    private val baseRepository: BaseRepository
) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponseModel<kotlin.Any>>) {
        val response = withContext(Dispatchers.IO) {
            FetchResponseSuspendLambda(repository, defaultErrorMessage, id)
                .invoke(
                    this
                )
        }
        // Emitting after withContext returns keeps the emission in the collector's context, as
        // flows require.
        flowCollector.emit(response)
    }

}
