/*
 * Sends one link-bank-account request through the view model's repository and shows a loading
 * state while the request runs. Each response becomes either a state event or error reporting. run
 * suspends until the flow completes. A successful response with data and an otp emits Success into
 * the flow held by initialState; any other successful response emits Failure; a failed status
 * updates issueStatusLiveData and sends two analytics events.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import analytics.ScreenEvents
import analytics.AnalyticsKey
import com.talsaria.money.customer.app.transfer.target.LinkBankAccountState
import resource.Resource
import t6.BankAccountRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LinkBankAccountCoroutine constructor (
    private val viewModel: MABVerifyBankAccountViewModel,
    private val linkBankAccount : BankAccountRequest
) {

    suspend fun run() {
        val linkBankAccountFlow = viewModel.bankAccountRepository.dataSource.linkBankAccount(linkBankAccount)

        linkBankAccountFlow
            .onStart {
                viewModel.showLoading()
            }
            .catch {
                viewModel.hideLoading()
            }
            .onCompletion {
                viewModel.hideLoading()
            }
            .collect{ response ->
                 if(response.status.isSuccessful) {
                     // emit returns Unit, so the elvis branch below runs only when data is null.
                     response.data?.let { data ->
                         val otp = data.otp
                         if(otp != null) {
                             // emit suspends until the current subscribers of the flow in
                             // initialState have received the value.
                             viewModel.initialState.value.emit(LinkBankAccountState.Success(data, otp))
                         } else {
                             viewModel.initialState.value.emit(LinkBankAccountState.Failure)
                         }

                     } ?: viewModel.initialState.value.emit(LinkBankAccountState.Failure)

                 } else {

                     // LiveData value can only be set on the main thread, so this collection has
                     // to run there.
                     viewModel.issueStatusLiveData.value = Resource(response.status)
                     val errorMessage = response.status.message
                     val errorCode = response.status.code
                     // The same code and message go to both trackers; the second one receives them
                     // in a map under the link-account keys.
                     viewModel.analyticsProvider.trackEvent(ScreenEvents.MenuBase.LinkAccount(errorMessage = errorMessage, errorCode = errorCode))
                     val errorMap =  hashMapOf<String, Any>()
                     errorMap[AnalyticsKey.LINK_ACC_ERROR_CODE.key] = response.status.code
                     errorMap[AnalyticsKey.LINK_ACC_ERROR_MESSAGE.key] = response.status.message
                     viewModel.mixPanel.trackEvent("Link Account - error", errorMap)
                 }
            }


    }

}
