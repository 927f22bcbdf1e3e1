/*
 * Collects configuration lists from sendRemoteConfigurations, called inside a callback flow with
 * the use case's remote config provider, and stores each list as the value of
 * viewModel.countryFlowSource.value.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.catch
import com.talsaria.money.customer.network.domain.sendRemoteConfigurations
import kotlinx.coroutines.flow.callbackFlow

class LoadCountriesCoroutine(
    private val viewModel: SelectCountryViewModel
) {
    suspend operator fun invoke() {
        callbackFlow { sendRemoteConfigurations(viewModel.countryUseCase.remoteConfigProvider) }.catch {
            // Records upstream errors to Crashlytics, after which the flow ends without
            // rethrowing.
            FirebaseCrashlytics.getInstance().recordException(it)
        }.collect { models ->
            viewModel.countryFlowSource.value.value = models
        }
    }
}
