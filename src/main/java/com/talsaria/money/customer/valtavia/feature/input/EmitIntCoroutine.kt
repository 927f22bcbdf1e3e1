package com.talsaria.money.customer.valtavia.feature.input

import kotlinx.coroutines.CoroutineScope

/**
 * Emits [index] to the view-model's Int flow.
 */
class EmitIntCoroutine(
    private val viewModel: ValtaviaDetailViewModel,
    private val index: Int,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Suspends while collectors process it; with none, the index is dropped.
        viewModel.extTransInputFlow.emit(Integer.valueOf(index))
    }
}
