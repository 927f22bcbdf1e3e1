package com.talsaria.money.customer.zolozsdk.data

import base.BaseRepository
import app.model.kyc.InitRequestModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.model.kyc.InitResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Constructs the flow for fetching Drabelio SDK results.
 *
 * This class encapsulates the logic needed to set up the flow.
 */
class ResultFlowBuilder(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: DrabelioRepository,
    private val request: InitRequestModel,
) {
    /**
     * Executes the flow.
     *
     * @param collector The FlowCollector that will receive the response.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseModel<InitResponseModel>>,
    ) {
        // Delegate the actual data fetching to a separate, dedicated class.
        val resultFetcher = ResultFetcher(
            defaultErrorMessage = defaultErrorMessage,
            repository = repository,
            request = request,
        )
        // Perform the network request on the IO dispatcher.
        val response = withContext(Dispatchers.IO) {
            // Only the fetch runs on Dispatchers.IO. fetch() turns any Exception into an error
            // model, so the emit below still runs after a failed request, on the caller's context.
            resultFetcher.fetch()
        }
        // Emit the result to the collector.
        collector.emit(value = response)
    }
}
