/*
 * Runs the balance fetch on the IO dispatcher and emits its single result into the given flow
 * collector.
 */
package com.talsaria.money.customer.base.data

import base.BaseRepository
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GetBalanceFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: CustomerDataRepository,
) {
    suspend operator fun invoke(flow: FlowCollector<BaseResponseModel<List<DataBalance>>>) {
        val response = withContext(Dispatchers.IO) {
            FetchBalanceSuspend(defaultErrorMessage, repository).invoke()
        }

        // Emitting after withContext returns keeps the emit in the collector's own context, as
        // Flow requires.
        flow.emit(response)
    }

}
