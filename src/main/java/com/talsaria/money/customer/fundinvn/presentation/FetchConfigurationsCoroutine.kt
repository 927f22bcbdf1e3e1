/*
 * Fetches a template by key, parses it into FundinVnConfigurations, saves it in app preferences,
 * then either loads bank services for its service id or signals the view to go on. Each emission
 * first goes through updateLiveDataAndCheckStatus with statusLiveData, and the payload is handled
 * only when that returns true. A missing or unparsable payload, or a null service id, sends
 * Resource(true) to viewEvent.
 */
package com.talsaria.money.customer.fundinvn.presentation

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.utility.models.FundinVnConfigurations
import app.pref.AppSharePreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import resource.Resource
import kotlinx.coroutines.launch

class FetchConfigurationsCoroutine(
    private val viewModel: FundInVNGraphViewModel,
    private val key: String
) {

    suspend operator fun invoke() {
        viewModel.getBankListUseCase.fetchTemplate(key)
            .collect { response ->
                if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                        viewModel.statusLiveData,
                        Resource(response.status),
                        response
                    )
                ) {
                    val responseData = response.data
                    if (responseData != null) {
                        val data = try {
                            // A String payload is parsed as it is; any other object is first
                            // written back to JSON so it can be read into the configuration type.
                            val json = responseData as? String
                                ?: responseData.let { Gson().toJson(it) }

                            GsonBuilder().create().fromJson(
                                json,
                                FundinVnConfigurations::class.java
                            )
                        } catch (ex: Throwable) {
                            ex.message
                            // Any parse failure gives null, which leads to the viewEvent fallback
                            // below.
                            null
                        }
                        if (data != null) {
                            (AppSharePreferences.instance as AppSharePreferences).putObject(data, "vn_fundin_napas")

                            // The services load runs in its own coroutine on viewModelScope, so
                            // this collector does not wait for it. The elvis branch runs only when
                            // the service id chain gives null.
                            data.serviceId?.toInt()?.let { serviceId ->
                                viewModel.viewModelScope.launch {
                                    LoadBankServicesAction(listOf(serviceId), viewModel)()
                                }
                            } ?: viewModel.viewEvent.setValue(Resource(true))
                        } else {
                            viewModel.viewEvent.setValue(Resource(true))
                        }
                    } else {
                        viewModel.viewEvent.setValue(Resource(true))
                    }
                }
            }
    }
}
