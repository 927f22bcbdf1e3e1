/*
 * Tests how the deep-link view model sorts a looked-up recipient. A number that has a signed-in
 * wallet customer comes back on dialogState along with the favorite id passed in. A number without
 * one comes back on resultState, and its profile carries only the number that was asked for. The
 * lookup goes through a real CustomerApi signed in as a third number against the gateway stub.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.SaveCustomerProfileUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class P2PDeeplinkHandlerViewModelTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server

    @Before
    fun setUp() {
        // Gives the singleton a fresh preference store for every test.
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    @Test
    fun recipientLookupTellsWalletUsersFromOtherNumbers() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Creates the wallet customer that the first lookup should find; 0912399999 never gets
        // one.
        SignedInCustomer(server, "0912345101")
        val api = SignedInCustomer(server, "0912345100").retrofit().create(CustomerApi::class.java)
        val viewModel = P2PDeeplinkHandlerViewModel(GetTemplateFlowUseCase(ApiServiceProvider),
            SaveCustomerProfileUseCase(CustomerProfileRepositoryImpl(app, api)), AnalyticsDispatcher(emptyList()))

        viewModel.resolveRecipient("0912345101", 7)
        // getContentIfNotHandled returns the event once, so reading it here uses it up.
        val found = viewModel.dialogState.value!!.getContentIfNotHandled()!!
        assertEquals("0912345101", found.customerProfileResponse!!.primaryMobileNumber)
        assertEquals(7, found.favoriteId)
        // A found wallet recipient must not also be posted as a non-wallet result.
        assertNull(viewModel.resultState.value)

        viewModel.resolveRecipient("0912399999", null)
        // The unknown number still yields a profile, built from the number that was looked up.
        assertEquals("0912399999", viewModel.resultState.value!!.getContentIfNotHandled()!!.customerProfileResponse!!.primaryMobileNumber)
    }
}
