/*
 * Fetches the "p2p" template through the view model's use case, showing loading when the flow
 * starts and hiding it on error or completion. A failing response status is tracked and skipped.
 * Otherwise the data, either a string or an object turned into JSON, is parsed into
 * P2PConfigurations and emitted on sharedEvents. Missing or unparseable data emits true on
 * sharedActions instead.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.utility.models.P2PConfigurations
import com.google.gson.Gson
import resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FetchP2pConfigCoroutine(
    private val viewModel: P2PDeeplinkHandlerViewModel,
) {
    suspend operator fun invoke() {
        viewModel.p2pUseCase.fetchTemplate("p2p").onStart {
            viewModel.showLoading()
        }.catch {
            // The error is swallowed after loading is hidden, so neither sharedEvents nor
            // sharedActions receives anything for it.
            viewModel.hideLoading()
        }.onCompletion {
            viewModel.hideLoading()
        }.collect { response ->
            if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                    viewModel.statusLiveData, Resource(response.status), response
                )
            ) {
                viewModel.trackDeeplink(response.status.code, response.status.message)
                return@collect
            }

            response.data?.let {
                // A parse failure is treated like a missing configuration
                val model = kotlin.runCatching {
                    val configText = if (it is String) it else Gson().toJson(it)
                    Gson().fromJson(configText, P2PConfigurations::class.java)
                }.onFailure {
                    it.message
                }.getOrNull() as P2PConfigurations?
                model?.let { viewModel.sharedEvents.emit(it) } ?: run {
                    viewModel.sharedActions.emit(true)
                }
            } ?: kotlin.run {
                viewModel.sharedActions.emit(true)
            }
        }
    }
}
