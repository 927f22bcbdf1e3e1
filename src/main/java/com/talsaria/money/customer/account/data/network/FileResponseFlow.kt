/*
 * Wraps FileResponseFetch so that a flow builder can pass in its collector and receive the fetched
 * result as one emission.
 */
package com.talsaria.money.customer.account.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import base.BaseRepository

/**
 * Emits the result of [FileResponseFetch] to the collector, fetched on the IO dispatcher.
 */
class FileResponseFlow(
    private val repository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val accountRepository: AccountRepository,
    private val uuid: String
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<File>>) {
        // The fetch runs on Dispatchers.IO, but emit runs after withContext returns, in the
        // collector's context, as Flow context preservation requires.
        collector.emit(
            withContext(Dispatchers.IO) {
                FileResponseFetch(defaultErrorMessage, accountRepository, uuid).fetch()
            }
        )
    }
}
