package com.talsaria.money.customer.solvilix.presentation.amountinput

import android.app.Application
import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.solvilix.R
import datasource.DataSourceProviderImpl
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class AmountInputViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var model: AmountInputViewModel

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = SignedInCustomer(server, "0912345517")
        val prefs = AppSharePreferences(app).also { AppSharePreferences.instance = it }
        prefs.putString("key_client_host", server.baseUrl())
        prefs.putString("key_client_id", "stub-client-id")
        prefs.putString("key_client_secret", "stub-client-secret")
        prefs.putString("customer_configuration", javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().readText())
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        val payments = CustomerDataRepository(app)
        val profiles = CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))
        model = AmountInputViewModel(app, DataSourceProviderImpl(profiles, ApiServiceProvider, payments), payments)
        model.balanceStore = AnalyticsDispatcher(emptyList())
    }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theReloadFormOffersTheConfiguredAmountsWithinTheCustomersKycLimit() {
        runBlocking { AmountInputInitFlow(model).run() }
        await { model.isBusy && model.serviceDetailLive.value != null }
        val amount = model.commonInputsLiveData.value!!.filterIsInstance<ItemAmountModel>().single()
        assertEquals(listOf("10000", "50000", "100000"), amount.recommendedAmountsList)
        assertEquals("MMK", amount.currency)
        assertEquals(0, BigDecimal("50000").compareTo(amount.amountUser))
        assertEquals("200000", model.limitation.value!!.maxAmount)
        assertEquals("MMK", model.serviceDetailLive.value!!.currency)
        assertEquals(model.commonInputsLiveData.value!!.indexOf(amount), model.selectedIndex.value)
    }

    @Test
    fun aServiceInACurrencyTheWalletLacksIsRefused() {
        val amount = ItemInputDetail(key = "amount", category = "ext_transaction_inputs")
        assertNull(runBlocking { model.buildAmountModel(amount, 7102) })
        assertEquals(app.getString(R.string.base_error_sof_not_found), model.statusLiveData.value!!.data!!.message)
    }
}
