package com.talsaria.money.customer.zolozsdk.data

import base.BaseRepository
import app.model.kyc.CheckResultRequestModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckResultResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Constructs the flow for checking Drabelio SDK results.
 *
 * This class encapsulates the logic needed to set up the flow.
 */
class CheckResultFlowBuilder(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: DrabelioRepository,
    private val request: CheckResultRequestModel,
) {
    /**
     * Executes the flow.
     *
     * @param collector The FlowCollector that will receive the response.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseModel<CheckResultResponseModel>>,
    ) {
        // Delegate the actual data fetching to a separate, dedicated class.
        val checkResultFetcher = CheckResultFetcher(
            defaultErrorMessage = defaultErrorMessage,
            repository = repository,
            request = request,
        )
        // Perform the network request on the IO dispatcher.
        val response = withContext(Dispatchers.IO) {
            // fetch() catches every Exception and returns an error model instead, so this block
            // always yields a value and the collector gets exactly one emission per invocation.
            // The emit below runs back on the caller's context.
            checkResultFetcher.fetch()
        }
        // Emit the result to the collector.
        collector.emit(value = response)
    }
}
