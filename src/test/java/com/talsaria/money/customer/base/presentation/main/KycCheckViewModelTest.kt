/*
 * Checks KycCheckViewModel.searchProfile against the stub gateway while signed in as 0912000021. A
 * registered number fills customerProfileResult with that customer's profile. A number with no
 * wallet comes back in usernameResult instead, with no profile data.
 */
package com.talsaria.money.customer.base.presentation.main

import android.app.Application
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.SaveCustomerProfileUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class KycCheckViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var viewModel: KycCheckViewModel

    @Before
    fun setUp() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        val sender = SignedInCustomer(server, "0912000021")
        // The view model gets a real use case and repository over the sender's Retrofit, so each
        // search is a request to the stub server.
        viewModel = KycCheckViewModel(SaveCustomerProfileUseCase(
            CustomerProfileRepositoryImpl(app, sender.retrofit().create(CustomerApi::class.java))))
    }

    private fun search(mobile: String) {
        viewModel.searchProfile(mobile)
        // Each search waits until loadingLiveData is no longer true, which marks the end of the
        // request.
        idleMain { viewModel.loadingLiveData.value != true }
    }

    @Test
    fun aRegisteredNumberBringsBackThatCustomersProfile() {
        SignedInCustomer(server, "0912000022")

        search("0912000022")

        assertEquals("0912000022", viewModel.customerProfileResult.value!!.data?.primaryMobileNumber)
        assertNull(viewModel.usernameResult.value)
    }

    @Test
    fun aNumberWithNoWalletIsHandedBackAsTheUsernameToInvite() {
        // 0912000029 is never registered in this test, so the gateway has no profile for it.
        search("0912000029")

        assertEquals("0912000029", viewModel.usernameResult.value!!.data)
        assertNull(viewModel.customerProfileResult.value!!.data)
    }
}
