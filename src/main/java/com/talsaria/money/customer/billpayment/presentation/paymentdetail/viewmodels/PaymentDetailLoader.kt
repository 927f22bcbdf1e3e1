/*
 * Fetches the service detail and the customer's balances at the same time, then uses them to pick
 * a paying balance and rebuild the amount rows of a PaymentDetailBaseViewModel. coroutineScope
 * waits for both fetches, so load returns only after both finish or one fails. It writes straight
 * into the view model's fields, items list and event flows, so providerData must already be set
 * before load runs.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels

import app.domain.result.ApiResult
import app.domain.result.UiEvent
import app.shared.model.FormComponentType
import com.talsaria.money.customer.base.data.CustomerDataRepository2
import com.talsaria.money.customer.constant.model.ItemAmountModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import resource.Resource

class PaymentDetailLoader(private val viewModel: PaymentDetailBaseViewModel) {
    suspend fun load() {
        coroutineScope {
            val deferredProviderDetail = async {
                // Without a serviceId no request is made and the result is null, which later makes
                // the success check fail.
                viewModel.requireProviderData().serviceId?.let { CustomerDataRepository2.getServiceDetail(it.toInt()) }
            }
            val deferredCustomerBalance = async {
                CustomerDataRepository2.getBalances()
            }
            val serviceDetailResponse = deferredProviderDetail.await()
            val customerBalanceResponse = deferredCustomerBalance.await()
            viewModel.hideLoading()
            serviceDetailResponse?.let { viewModel.statusLiveData.value = Resource(it.status) }
            // Both statuses are written in turn, so the balance status is the last value set.
            viewModel.statusLiveData.value = Resource(customerBalanceResponse.status)
            if (serviceDetailResponse?.status?.isSuccessful == true && customerBalanceResponse.status.isSuccessful) {
                customerBalanceResponse.data?.let { balances ->
                    viewModel.selectedBalance =
                        balances.firstOrNull { balance -> balance.currency == serviceDetailResponse.data?.currency }
                    if (viewModel.selectedBalance == null) {
                        viewModel._balanceErrorEvents.emit(ApiResult.Failure(customerBalanceResponse.status))
                    } else {
                        viewModel.items.forEachIndexed { index, item ->
                            if (item is ItemAmountModel) {
                                // A null key gives false here, so a row without a detail key is
                                // kept as it is.
                                if (item.itemInputDetail?.key.equals("amount", ignoreCase = true)) {
                                    val itemAmountModel =
                                        ItemAmountModel().apply {
                                            this.currency = viewModel.selectedBalance?.currency
                                            amountUser = viewModel.selectedBalance?.balance
                                            // The new row takes the same detail object, so
                                            // clearing isDisableEdit also changes it for anyone
                                            // still holding the old row.
                                            itemInputDetail = item.itemInputDetail
                                            itemInputDetail?.isDisableEdit = false
                                            viewType = FormComponentType.AMOUNT.value
                                        }
                                    // set swaps the row in place and does not change the list size
                                    // while the loop runs.
                                    viewModel.items[index] = itemAmountModel
                                }
                            }
                        }
                        viewModel._uiEvents.emit(UiEvent.Idle.INSTANCE)
                    }
                }
            }
        }
    }
}
