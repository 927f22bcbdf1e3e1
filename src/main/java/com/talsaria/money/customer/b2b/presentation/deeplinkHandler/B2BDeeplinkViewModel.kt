/*
 * Fetches the lending template and the account mapping for a deeplink, and publishes each result
 * through its own shared flow. The template is parsed into a lending configuration, stored in
 * shared preferences and emitted. The account mapping check starts only after the template flow
 * finishes, and it runs whether or not parsing succeeded. Non-successful responses go to the base
 * status LiveData instead.
 */
package com.talsaria.money.customer.b2b.presentation.deeplinkHandler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account2.B2BAccountMappingResponse
import app.b2b.B2bDataFetcher
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.utility.models.B2BLendingConfiguration
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Resource
import com.google.gson.GsonBuilder

@HiltViewModel
class B2BDeeplinkViewModel @Inject constructor(
    private val lendingConfigUseCase: GetTemplateFlowUseCase,
    private val checkAccountMappingUseCase: B2bDataFetcher
) : BaseViewModel() {
    internal val accountMappingResults = MutableSharedFlow<B2BAccountMappingResponse?>()
    internal val accountMappingFlow = accountMappingResults

    internal val lendingConfigResults = MutableSharedFlow<B2BLendingConfiguration?>()
    internal val lendingConfigFlow = lendingConfigResults

    val sharedEvents = MutableSharedFlow<B2BAccountMappingResponse?>().asSharedFlow()

    val statusLiveData3 = MutableLiveData<Resource<Boolean>>()

    // Loads and caches the lending configuration, then checks the account mapping.
    fun fetchLendingConfiguration() {
        viewModelScope.launch {
            // Collection suspends this coroutine until the template flow completes.
            lendingConfigUseCase.fetchTemplate("b2b_lending").collect { baseResponse ->
                if (baseResponse.status.isSuccessful) {
                    baseResponse.data?.let { data ->
                        runCatching {
                            // A String payload is parsed as it is. Any other payload is first
                            // serialized back to JSON so that Gson can map it onto the
                            // configuration class.
                            val json = if (data is String) data else Gson().toJson(data)
                            GsonBuilder()
                                .create()
                                .fromJson(json, B2BLendingConfiguration::class.java)
                        }.onFailure {
                            it.message
                        }.getOrNull()?.let { config ->
                            ConfigPreferences.gson.run {
                                AppSharePreferences.instance
                                    ?.putObject(config, "b2b_lending")
                            }
                            // These shared flows have no replay, so a value emitted while nothing
                            // is collecting is lost.
                            lendingConfigResults.emit(config)
                        }
                    }
                } else statusLiveData.setValue(Resource(baseResponse.status))
            }

            // This line is reached only after the template flow completes. If that flow never
            // ends, the mapping is never checked.
            checkAccountMapping()
        }
    }

    private fun checkAccountMapping() {
        viewModelScope.launch {
            // Only this fetch shows the loading indicator; the template fetch does not.
            checkAccountMappingUseCase.fetchBaseResponse()
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .catch { }
                .collect { baseResponse ->
                    if (baseResponse.status.isSuccessful) {
                        // A null payload is emitted as null.
                        accountMappingResults.emit(baseResponse.data)
                    } else statusLiveData.setValue(Resource(baseResponse.status))
                }
        }
    }
}
