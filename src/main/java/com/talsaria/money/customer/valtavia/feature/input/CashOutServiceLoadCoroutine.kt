package com.talsaria.money.customer.valtavia.feature.input

import app.config.ConfigPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the result for the configured cash-out service id and emits it
 * to the view-model's flow, showing loading meanwhile.
 */
class CashOutServiceLoadCoroutine(private val viewModel: ValtaviaDetailViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val result = viewModel.detailUseCase.resolveServiceStatus(
            listOf(ConfigPreferences.getCustomerConfiguration().cashOutServiceId)
        )
        // emit suspends until every collector takes the value, delaying hideLoading.
        viewModel.transInputFlow.emit(result)
        // An exception above skips this line and leaves loading shown.
        viewModel.hideLoading()
    }
}
