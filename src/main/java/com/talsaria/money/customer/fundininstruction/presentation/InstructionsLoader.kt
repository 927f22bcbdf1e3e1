package com.talsaria.money.customer.fundininstruction.presentation

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.fundininstruction.data.response.BankInstructionUseResponse
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the bank instructions of the given [FundInGraphViewModel]. A successful response's bank URL
 * is emitted to the view model's events, a failed status is posted to its status live data.
 */
internal class InstructionsLoader(private val viewModel: FundInGraphViewModel) {

    /**
     * Suspends until the repository flow completes, and each emitted response is handled in order
     * by the collector.
     */
    suspend operator fun invoke() {
        val flow = viewModel.useCase.fundInInstructionRepository.observeInstructions()
        flow?.collect(InstructionsCollector(viewModel))
    }

    class InstructionsCollector(
        private val viewModel: FundInGraphViewModel
    ) : FlowCollector<BaseResponseModel<BankInstructionUseResponse>> {
        override suspend fun emit(value: BaseResponseModel<BankInstructionUseResponse>) {
            if (value.status.isSuccessful) {
                // A successful response without data still emits an event, carrying a null URL.
                viewModel.mutableEvents.emit(value.data?.bankUrl)
            } else {
                viewModel.statusLiveData.value = Resource(value.status)
            }
        }
    }
}
