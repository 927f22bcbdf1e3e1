/*
 * Holds the country list for the selection screen as LiveData and receives a repository injector
 * through Hilt.
 */
package com.talsaria.money.customer.ir.feature.selectcountry

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import model.CountryConfigModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.injection.usecase.IrRepositoryInjector

@HiltViewModel
class SelectCountryViewModel @Inject constructor(
    val countryRepository: IrRepositoryInjector
) : BaseViewModel() {

    private val countriesDelegate = lazy { MutableLiveData<List<CountryConfigModel>>() }
    /**
     * The lazy delegate is read during construction, so this LiveData instance exists before
     * anything observes it.
     */
    val countriesLiveData: MutableLiveData<List<CountryConfigModel>> = countriesDelegate.value
}
