/*
 * Fetches the "ccp" template and handles each response the flow emits. ResponseCollector first
 * passes the response through the status helper. It then parses the payload with Gson and emits
 * the configuration to ccpConfigFlow, or sets resultLiveData.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import config.CCPConfiguration
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/** Collects the "ccp" template and emits it parsed as a CCPConfiguration. */
internal class CollectCcpConfigLambda(
    private val model: CCPDeeplinkViewModel,
) {
    suspend operator fun invoke() {
        // collect suspends until the template flow completes, so invoke returns only after every
        // response has been handled.
        model.templateUseCase.fetchTemplate("ccp").collect(ResponseCollector(model))
    }

    internal class ResponseCollector(
        private val model: CCPDeeplinkViewModel,
    ) : FlowCollector<BaseResponseModel<Any>> {

        override suspend fun emit(value: BaseResponseModel<Any>) {
            // A false result ends handling of this emission, with nothing emitted and
            // resultLiveData left unchanged.
            if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                    model.configStatus,
                    Resource(value.status),
                    value,
                )
            ) {
                return
            }
            val config = value.data?.let { data ->
                runCatching {
                    // A String payload is used as JSON text as is; any other object is serialized
                    // back to JSON first so Gson can map it onto CCPConfiguration.
                    val jsonString = if (data is String) data else Gson().toJson(data)
                    GsonBuilder().create()
                        .fromJson(jsonString, CCPConfiguration::class.java)
                }.onFailure {
                    it.message
                }.getOrNull()
            }
            // Missing or unparsable data flags the result instead of emitting a configuration
            if (config != null) {
                model.ccpConfigFlow.emit(config)
            } else {
                model.resultLiveData.value = Resource(true)
            }
        }
    }
}
