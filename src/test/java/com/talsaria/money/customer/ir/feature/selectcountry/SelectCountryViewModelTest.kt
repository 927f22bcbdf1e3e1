/*
 * Loads the country list through SelectCountryViewModel over a repository signed in against the
 * gateway stub. It then checks the LiveData: the cash-pick-up country names in served order,
 * Thailand then Nepal, and the loading flag at false.
 */
package com.talsaria.money.customer.ir.feature.selectcountry

import app.injection.usecase.IrRepositoryInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.navigation.irRepository

@RunWith(RobolectricTestRunner::class)
class SelectCountryViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @Test
    fun countryListHoldsTheCashPickUpCountries() = runBlocking {
        val repository = irRepository(SignedInCustomer(server, "0912345203").retrofit())
        val viewModel = SelectCountryViewModel(IrRepositoryInjector(repository))

        viewModel.loadCountries()

        // The !! fails the test if no list was posted.
        assertEquals(listOf("Thailand", "Nepal"), viewModel.countriesLiveData.value!!.map { it.countryName })
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
