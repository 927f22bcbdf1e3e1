/*
 * Tests that the receive-money view model builds its QR from the signed-in customer's mobile and
 * the amount stored for the current user id. The stored amount list is keyed by userId. With
 * KEY_USER_ID set to 42 and an entry {userId 42, amount "1500"}, startCollectingStatus yields a
 * link ending in "mobile=0912345150&amount=1500" and an amount of "1500".
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.network2.PaymentApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.P2PRepositoryImpl
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class P2PWalletReceiveMoneyViewModelTest {

    /**
     * No port is given here, unlike the other tests.
     */
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @Before
    fun setUp() {
        // Fresh preferences, so only the values written in this test are read.
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    @Test
    fun receiveQrCarriesTheReceiverAndTheSetAmount() {
        val app = RuntimeEnvironment.getApplication()
        val customer = SignedInCustomer(server, "0912345150")
        val prefs = AppSharePreferences.instance as AppSharePreferences
        // The set-amount entry below is matched by this id; with a different id, its "1500" would
        // not be picked up.
        prefs.putInt("KEY_USER_ID", 42)
        prefs.putString("_KEY_SET_AMOUNT_", """[{"userId":42,"amount":"1500"}]""")
        val viewModel = P2PWalletReceiveMoneyViewModel(AnalyticsDispatcher(emptyList()),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            P2PRepositoryImpl(customer.retrofit().create(PaymentApi::class.java)),
            GetPaymentSummaryUseCase(CustomerDataRepository(app)))

        viewModel.startCollectingStatus()
        // Waits on the main looper until the QR data has been built.
        idleMain { viewModel.qrData != null }
        assertEquals("truemoneycx://money-transfer?mobile=0912345150&amount=1500", viewModel.qrData!!.link)
        assertEquals("1500", viewModel.qrData!!.amount)
    }
}
