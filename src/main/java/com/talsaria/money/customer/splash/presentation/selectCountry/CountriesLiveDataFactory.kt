/*
 * Creates a new, empty MutableLiveData for lists of country configurations each time the object is
 * invoked as a function.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.ConfigurationsModel

object CountriesLiveDataFactory : () -> MutableLiveData<List<ConfigurationsModel>> {
    override operator fun invoke(): MutableLiveData<List<ConfigurationsModel>> {
        return MutableLiveData()
    }
}
