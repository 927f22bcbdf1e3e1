/*
 * Hilt view model for the splash screen, holding the use cases and flows used by its extension
 * functions: checkUser emits into uiState and fetchDevicePairs into onDevicePairReady. The
 * companion's cacheLocalizedStrings turns a screen-keyed JSON object of localized strings into
 * per-language maps. It then replaces the global localization manager's contents with those maps.
 */
package com.talsaria.money.customer.splash.presentation.splash

import app.analytics.AnalyticsDispatcher
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetRemoteConfigUseCase
import com.talsaria.money.customer.splash.domain.usecases.HostConfigFetchUseCase
import com.talsaria.money.customer.splash.domain.usecases.SplashUseCase
import com.talsaria.money.customer.splash.domain.usecases.SplashAccessUseCase
import com.talsaria.money.customer.splash.domain.usecases.SplashDataUseCase
import com.talsaria.money.customer.splash.domain.usecases.SplashStatusUseCase
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.seltenor.LocalizationManagerHolder
import resource.Resource
import app.result.model.LoadState

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class SplashViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    val splashConfigUseCase: SplashStatusUseCase,
    val splashSessionUseCase: SplashDataUseCase,
    devicePairsUseCase: HostConfigFetchUseCase,
    val checkUserUseCase: SplashAccessUseCase,
    val networkDevicePairsUseCase: GetRemoteConfigUseCase,
    val analyticsProvider: AnalyticsDispatcher,
) : BaseViewModel() {

    /**
     * The HostConfigFetchUseCase parameter is exposed as SplashUseCase; this assignment compiles
     * only because it is a subtype.
     */
    val devicePairsUseCase: SplashUseCase = devicePairsUseCase

    /**
     * Internal so module code can toggle loading; outside observers get only the read-only
     * isLoading.
     */
    internal val _loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loading.asStateFlow()

    var hasNavigatedFromSplash: Boolean = false

    val getData = MutableLiveData<Resource<Unit>>()
    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted with no collector is lost; the next property reads it during construction.
     */
    val uiState by lazy { MutableSharedFlow<LoadState>() }
    val uiStateFlow: SharedFlow<LoadState> = uiState.asSharedFlow()
    /**
     * Same no-replay behaviour: only collectors already subscribed when fetchDevicePairs emits get
     * the signal.
     */
    val onDevicePairReady by lazy { MutableSharedFlow<Unit>() }
    val devicePairReadyFlow: SharedFlow<Unit> = onDevicePairReady.asSharedFlow()

    companion object {
        // Lets Java call this as a static method on SplashViewModel.
        @JvmStatic
        fun cacheLocalizedStrings(
            viewModel: SplashViewModel, btnLocalizedStringsResponse: JsonObject,
        ) {
            // language key -> (screen key -> localized text)
            val languageStringsMap = HashMap<String, MutableMap<String, String>>()

            val allData = btnLocalizedStringsResponse.keySet()
            // Example: {"android_login": {"en": "Log in"}} yields
            // languageStringsMap["en"]["base_login"] = "Log in"; top-level values that are not
            // objects are ignored.
            allData.forEach { screenId_ ->
                val localizes: JsonElement? = btnLocalizedStringsResponse.get(screenId_)
                if (localizes != null && localizes.isJsonObject) {
                    // Android screen keys are stored under the "base_" prefix
                    val formScreenId = screenId_.replace("android_", "base_", false)
                    localizes.asJsonObject.keySet().forEach { keyItem ->
                        val stringsMap = localizes.asJsonObject
                        // asString throws for values such as JsonNull, objects or multi-element
                        // arrays; the failure is reported and only that entry is skipped.
                        val myValue: String? = try {
                            if (!keyItem.isBlank() && stringsMap.has(keyItem)) {
                                stringsMap.get(keyItem)?.asString
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            CrashReportingRegistrar.reportException(e, e)
                            null
                        }
                        when (myValue) {
                            null -> {}
                            else -> {
                                val compositeVal = languageStringsMap
                                    .getOrPut(keyItem) { HashMap() }
                                compositeVal[formScreenId] = myValue
                                languageStringsMap[keyItem] = compositeVal
                            }
                        }
                    }
                }
            }
            // Clearing first leaves the manager holding only this response's languages; if any
            // string was parsed, the manager must be set, since the loop below uses !!.
            LocalizationManagerHolder.manager?.clear()
            languageStringsMap.forEach { passedLangMap: Map.Entry<String, Map<String, String>> ->
                LocalizationManagerHolder.manager!!.putStrings(
                    passedLangMap.key, passedLangMap.value
                )
            }
        }
    }

}
