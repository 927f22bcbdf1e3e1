/*
 * Creates a new MutableStateFlow for lists of country configurations that starts at null, so
 * collectors see null before any list is set.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry

import com.talsaria.money.customer.constant.model.ConfigurationsModel
import kotlinx.coroutines.flow.MutableStateFlow

object CountriesStateFlowFactory : () -> MutableStateFlow<List<ConfigurationsModel>?> {
    override operator fun invoke(): MutableStateFlow<List<ConfigurationsModel>?> {
        return MutableStateFlow(null)
    }
}
