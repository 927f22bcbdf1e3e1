package com.talsaria.money.customer.ir.feature.selectcountry

import app.api.remittance.RemittanceApi
import app.injection.usecase.IrRepositoryInjector
import com.talsaria.money.customer.ir.data.repository.IrRepositoryImpl
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class SelectCountryViewModelTest {

    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun countryListHoldsTheCashPickUpCountries() = runBlocking {
        val api = SignedInCustomer(server, "0912345203").retrofit().create(RemittanceApi::class.java)
        val repository = IrRepositoryImpl(RuntimeEnvironment.getApplication(), api, CacheDataSource(), LocalDataSource(), PreferenceDataSource())
        val viewModel = SelectCountryViewModel(IrRepositoryInjector(repository))

        viewModel.loadCountries()

        assertEquals(listOf("Thailand", "Nepal"), viewModel.countriesLiveData.value!!.map { it.countryName })
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
