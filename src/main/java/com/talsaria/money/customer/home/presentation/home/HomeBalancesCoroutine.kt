/*
 * Loads the user's balances and publishes the request status. When the request succeeds with a
 * non-empty list, it sets the priority currency and exposes the list through viewModel.balances.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.DataBalance
import resource.Resource

class HomeBalancesCoroutine(private val viewModel: HomeViewModel) {
    suspend fun load() {
        val response = viewModel.paymentRepository.getBalances()
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(viewModel.statusLiveData, Resource(response.status), response)) {
            @Suppress("UNCHECKED_CAST")
            (response.data as List<DataBalance>?)?.takeIf { it.isNotEmpty() }?.also {
                // The first balance's currency becomes the priority currency; an empty or null
                // list changes neither value.
                AppDataHolder.getInstance().userPriorityCurrency = it[0].currency
                viewModel.balances.value = it
            }
        }
    }
}
