/*
 * Extends SelectCountryViewModel with a suspend loader that collects the repository's cash pick-up
 * country flow, shows loading while it runs, and sends each emission to countriesLiveData or, on
 * an unsuccessful status or a thrown error, to statusLiveData.
 */
package com.talsaria.money.customer.ir.feature.selectcountry

import resource.Resource
import com.talsaria.money.customer.constant.model.response.Status
import app.payment.method.PickUpMethod
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Loads the countries that offer cash pick-up and publishes them, or the failed status.
suspend fun SelectCountryViewModel.loadCountries() {
    val viewModel = this
    countryRepository.irRepository.getCountries(
        listOf(
            PickUpMethod.CASH_PICK_UP.value,
        ),
    ).onStart {
        viewModel.showLoading()
    }.catch { cause ->
        viewModel.hideLoading()
        // A thrown error has no status, so one is built from its message, with null turned into an
        // empty one.
        viewModel.statusLiveData.value = Resource(Status(message = cause.message.orEmpty()))
    }.onCompletion {
        viewModel.hideLoading()
    }.collect { model ->
        if (model.status.isSuccessful.not()) {
            // On failure the country list keeps its previous value.
            viewModel.statusLiveData.value = Resource(model.status)
            return@collect
        }
        viewModel.countriesLiveData.value = model.data
    }
}
