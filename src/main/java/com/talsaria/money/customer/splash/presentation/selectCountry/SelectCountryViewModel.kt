/*
 * Backs the country selection screen. loadCountries fills the country flow in viewModelScope, and
 * the caller assigns configuration. saveSelectedCountry then writes that configuration to shared
 * preferences and to in-memory config holders, and decides whether the app language must be reset.
 * publishSelectedCountry emits the resulting flag. The intended order is to set configuration,
 * call saveSelectedCountry and then call publishSelectedCountry.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry

import androidx.lifecycle.viewModelScope

import app.config.BaseUrlProvider
import app.config.ConfigPreferences
import app.config.UnitConfig
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.domain.usecases.FetchRemoteConfigUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ConfigurationsModel
import com.talsaria.money.customer.utility.models.LanguageModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import kotlin.collections.getOrNull

@HiltViewModel
class SelectCountryViewModel @Inject constructor(
    internal val countryUseCase: FetchRemoteConfigUseCase,
    private val cryptoHelper: CryptoUtil
) : BaseViewModel() {


    /**
     * The country whose settings saveSelectedCountry writes out. It stays an empty
     * ConfigurationsModel until the caller replaces it.
     */
    var configuration: ConfigurationsModel = ConfigurationsModel()
    /**
     * Only set to true when the language is reset to the country default, and never reset to false
     * in this class.
     */
    var countrySelected: Boolean = false
    /**
     * This flow has no replay, so a value emitted while nothing is collecting is dropped. The
     * screen must subscribe before publishSelectedCountry runs.
     */
    private val countrySelectedFlow = MutableSharedFlow<Boolean>()
    val countrySelectedState = countrySelectedFlow.asSharedFlow()
    internal val countryFlowSource = lazy(CountriesStateFlowFactory)
    /**
     * Reading .value here runs the lazy factory while the view model is being built, so
     * countryFlowSource is never actually deferred.
     */
    val countryFlow = countryFlowSource.value.asStateFlow()
    val eventFlowSource = lazy(CountriesLiveDataFactory)
    /**
     * This is the same object as the base class's loadingLiveData, not a copy.
     */
    val continueEnabled = loadingLiveData

    fun loadCountries() {
        // The load is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch { LoadCountriesCoroutine(this@SelectCountryViewModel)() }
    }


    fun saveSelectedCountry() {
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("country_code", configuration.code)
        val languages = configuration.localizations.toMutableList()
        // The fallback makes sure languages[0] below always exists.
        if (languages.isEmpty()) languages.add(LanguageModel.DEFAULT)
        (AppSharePreferences.instance as AppSharePreferences).putObject(languages, "localizations")
        val defaultLanguageCode = languages[0].code ?: "en"

        // If a country was picked before, or the current language already equals the default, the
        // current language is kept when it is among this country's languages. Otherwise the
        // language is switched to the default. For example, with languages [ms, en], current
        // language en and no earlier pick, en differs from ms, so the else branch sets ms and
        // marks countrySelected.
        if ((AppSharePreferences.instance as AppSharePreferences).getBoolean("is_selected_country", false)
            || ConfigPreferences.getCurrentLanguageCode() == defaultLanguageCode) {
            var selectedLanguage: LanguageModel? = null
            for (language in languages) {

                if (language.code == ConfigPreferences.getCurrentLanguageCode()) {
                    selectedLanguage = language
                    break
                }
            }
            if (selectedLanguage == null) {
                ConfigPreferences.setCurrentLanguage(defaultLanguageCode)
                countrySelected = true
            }
        } else {
            ConfigPreferences.setCurrentLanguage(defaultLanguageCode)
            countrySelected = true
        }

        // The second language's code is used as the unit code. With a single language, such as the
        // default added above, this falls back to "en".
        val localUnitCode = languages.getOrNull(1)?.code ?: "en"
        UnitConfig.unit = localUnitCode
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("local_language", localUnitCode)
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("country_name", configuration.localName)
        // Both hosts are kept in memory here and also persisted below, where a null host is stored
        // as an empty string.
        BaseUrlProvider.cachedBaseUrl = configuration.host
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("key_client_host", configuration.host ?: "")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("key_client_id", configuration.clientId ?: "")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("key_client_secret", configuration.clientSecret ?: "")
        // The certificate list goes only to AppDataHolder and is not written to preferences in
        // this method.
        AppDataHolder.getInstance().listCertificateKey = configuration.certificate
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("ENCRYPTED_CUSTOMER_OAUTH_KEY", configuration.customerOauthKey)
        (AppSharePreferences.instance as AppSharePreferences)
            .putString(
                "eghl_payment_gateway", cryptoHelper.encrypt(
                    configuration.ghlPaymentGateway) ?: "")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString(
                "eghl_merchant_name", cryptoHelper.encrypt(
                    configuration.ghlMerchantName) ?: "")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString(
                "eghl_callback_host", cryptoHelper.encrypt(
                    configuration.ghlCallbackHost) ?: "")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString(
                "eghl_callback_context_path", cryptoHelper.encrypt(
                    configuration.ghlCallbackContextPath) ?: "")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString(
                "eghl_service_id", cryptoHelper.encrypt(
                    configuration.ghlServiceId) ?: "")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString(
                "eghl_password", cryptoHelper.encrypt(
                    configuration.ghlPassword) ?: "")
        // The sse host becomes the in-memory host override and is also persisted with its context
        // path.
        BaseUrlProvider.cachedHostOverride = configuration.sseHost
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("key_sse_host", configuration.sseHost ?: "")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("key_sse_context_path", configuration.sseContextPath ?: "")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("key_solvilix_api_key", cryptoHelper.encrypt(
                configuration.solvilixApiKey
            ) ?: "")
    }


    fun publishSelectedCountry() {
        // This emits whatever countrySelected holds at the moment the coroutine runs, so it should
        // follow saveSelectedCountry.
        viewModelScope.launch {
            countrySelectedFlow.emit(countrySelected)
        }
    }
}
