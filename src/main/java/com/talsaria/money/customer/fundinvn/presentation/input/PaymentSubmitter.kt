/*
 * Builds an order request from the entered key-value pairs and the selected bank, then collects
 * the responses. A successful response logs a quote event and emits the loaded result on
 * errorFlow. A failed one only sets statusLiveData. Every response also logs a screen event.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import analytics.PaymentEvent
import analytics.ScreenEvents
import com.talsaria.money.customer.base.presentation.baseinput.RecommendedAmountViewHolder
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.order.model.BankInformation
import app.order.model.OrderCreationRequest
import resource.Resource
import app.order.OrderResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow

suspend fun FundInInputViewModel.submitPayment(payments: List<KeyValueRequest>) {
    // With no selected bank, both the bank code and the linked flag in BankInformation are null.
    OrderCreationRequest(payments, BankInformation(selectedBank?.bankCode, selectedBank?.isLinked))
        .let { orderCreationRequest ->
            (configRepository.fundInVNRepository.fetchBankDetails(orderCreationRequest) as Flow<BaseResponseModel<OrderResponse>>)
                .onStart { showLoading() }
                .catch { hideLoading() }
                .collect { resource ->
                    if (resource.status.isSuccessful) {
                        // Uses the first input that is an ItemAmountModel with isFromReload set.
                        // If there is none, the amount is null.
                        val amount = (commonInputsLiveData.value
                            ?.firstOrNull { itemInput -> itemInput is ItemAmountModel && itemInput.isFromReload } as? ItemAmountModel)
                            ?.itemInputDetail?.valueInput?.toString()
                        // Strip thousands separators from the entered amount
                        val amnount = Regex("[,]").replace(amount ?: "", "")
                        val multiple = if (initialized) "yes" else "no"
                        val bank = selectedBank?.bankCode.orEmpty()
                        // A null bank or a null isLinked both give "unlinked".
                        val linked =  if (selectedBank?.isLinked == true) { "linked" } else "unlinked"
                        // lastSelectedIndex is a shared static field on the view holder. -1 means
                        // no recommended amount was chosen.
                        val selected = if (RecommendedAmountViewHolder.lastSelectedIndex != -1) "yes" else "no"

                        analyticsProvider.trackEvent(PaymentEvent.Quote(multiple, bank, linked, selected, amnount))

                        errorFlow.emit(
                            FundInInputResult.FundInInputLoaded(resource.data)
                        )
                    } else {
                        // Failure data is dropped here, and only the status is exposed.
                        statusLiveData.value = Resource(resource.status)
                    }
                    // This runs for both outcomes, after the branch. The error code and message
                    // are filled in only on failure.
                    analyticsProvider.trackEvent(
                        ScreenEvents.AcquirerBase.AmountInputFundInVN(
                           errorCode =  if (resource.status.isSuccessful) {
                                null
                            } else resource.status.code,
                            errorMessage = if (resource.status.isSuccessful) {
                                null
                            } else resource.status.message,
                        )
                    )
                }
        }
}
