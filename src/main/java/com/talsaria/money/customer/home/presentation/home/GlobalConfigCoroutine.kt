/*
 * Loads the global template through the announcement use case and stores each successfully parsed
 * result as the app-wide global configurations. A private collector receives every emitted value
 * and checks its status through the shared helper. It then replaces globalConfigurations in
 * AppDataHolder.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.GlobalConfigurations
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class GlobalConfigCoroutine(private val viewModel: HomeViewModel) {
    suspend fun load() {
        viewModel.announcementUseCase.fetchTemplate("global")
                .collect(GlobalConfigCollector(viewModel))
    }

    private class GlobalConfigCollector(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val response = value as BaseResponseModel<*>
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(viewModel.statusLiveData, Resource(response.status), response)) {
                response.data?.also {
                    // The payload may be a raw JSON string or an already parsed object
                    runCatching { GsonBuilder().create().fromJson(if (it is String) it else Gson().toJson(it), GlobalConfigurations::class.java) }.getOrNull()?.also {
                        AppDataHolder.getInstance().globalConfigurations = it
                    }
                }
            }
        }
    }
}
