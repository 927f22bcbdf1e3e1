/*
 * Follows the entry step of B2BDeeplinkViewModel for a customer signed in as 0912345172 against a
 * GatewayRule server on API_SERVICE_PORT. fetchLendingConfiguration yields the lending
 * configuration and the account mapping that decides the consent. The test records both flows from
 * before the call and expects exactly one of each: the stub lending page URL and a mapping that is
 * not active. Loading must be off at the end.
 */
package com.talsaria.money.customer.b2b.presentation.deeplinkHandler

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.account2.B2BAccountMappingResponse
import app.b2b.B2bDataFetcher
import b2bapi.ApiService
import com.talsaria.money.customer.b2b.domain.repositories.B2BRepositoryImpl
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.utility.models.B2BLendingConfiguration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class B2BDeeplinkViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server

    @Test
    fun entryLoadsTheLendingPageThenFindsAnUnmappedWalletForTheConsent() {
        val customer = signInApp(app, server, "0912345172")
        val viewModel = B2BDeeplinkViewModel(GetTemplateFlowUseCase(ApiServiceProvider),
            B2bDataFetcher(B2BRepositoryImpl(app, customer.retrofit().create(ApiService::class.java))))
        val configs = mutableListOf<B2BLendingConfiguration?>()
        val mappings = mutableListOf<B2BAccountMappingResponse?>()
        // Both collectors start before fetchLendingConfiguration, and idleMain lets them
        // subscribe, so single() sees every emission.
        viewModel.viewModelScope.launch { viewModel.lendingConfigFlow.collect { configs += it } }
        viewModel.viewModelScope.launch { viewModel.accountMappingFlow.collect { mappings += it } }
        idleMain()

        viewModel.fetchLendingConfiguration()
        // The wait also ends on any status, so an error status stops it as well as a received
        // mapping.
        idleMain { mappings.isNotEmpty() || viewModel.statusLiveData.value != null }

        assertEquals("http://127.0.0.1/stub/b2b-lending", configs.single()!!.lendingPageURL)
        assertEquals(false, mappings.single()!!.isActive)
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
