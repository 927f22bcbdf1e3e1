/*
 * Fetches the address record for the country code held in shared preferences, and saves the
 * returned address id back to preferences when the call succeeds.
 */
package com.talsaria.money.customer.home.presentation.home

import app.dto.CountryAddressResponse
import app.pref.AppSharePreferences
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import resource.Resource

class CountryAddressCoroutine(private val viewModel: HomeViewModel) {
    suspend fun load() {
        val response = viewModel.sessionStore.repository.fetchByCountryCode((AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("country_code", null))
        // The id is stored only when the helper, which also receives statusLiveData, returns true;
        // a null data or id skips the write.
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(viewModel.statusLiveData, Resource(response.status), response)) {
            ((response.data) as CountryAddressResponse?)
                    ?.addressId
                    ?.also { (AppSharePreferences.instance as AppSharePreferences).putString("country_address_id", it) }
        }
    }
}
