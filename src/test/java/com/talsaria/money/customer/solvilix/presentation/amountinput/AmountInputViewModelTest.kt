/*
 * Builds AmountInputViewModel on a signed-in customer and the served configuration, then checks
 * the reload form it produces. The first test covers the offered amounts, currency, default
 * amount, maximum and selected item. The others check that the amount field starts empty and that
 * a service in a currency the wallet lacks yields no model. Each form test runs
 * AmountInputInitFlow first and waits on the main looper before reading the LiveData values.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.solvilix.R
import datasource.DataSourceProviderImpl
import java.math.BigDecimal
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
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.navigation.useServedConfiguration

@RunWith(RobolectricTestRunner::class)
class AmountInputViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server
    private lateinit var model: AmountInputViewModel

    @Before
    fun setUp() {
        // Preferences are installed before signInApp, so the sign-in and the repositories below
        // find an instance bound to this application.
        AppSharePreferences.instance = AppSharePreferences(app)
        val customer = signInApp(app, server, "0912345517")
        useServedConfiguration()
        val payments = CustomerDataRepository(app)
        val profiles = CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))
        // The same CustomerDataRepository is passed twice: once inside DataSourceProviderImpl and
        // once directly to the ViewModel.
        model = AmountInputViewModel(app, DataSourceProviderImpl(profiles, ApiServiceProvider, payments), payments)
        model.balanceStore = AnalyticsDispatcher(emptyList())
    }

    @Test
    fun theReloadFormOffersTheConfiguredAmountsWithinTheCustomersKycLimit() {
        runBlocking { AmountInputInitFlow(model).run() }
        // Waits until isBusy is true and the service detail has arrived, since the assertions
        // below read both.
        idleMain { model.isBusy && model.serviceDetailLive.value != null }
        val amount = model.commonInputsLiveData.value!!.filterIsInstance<ItemAmountModel>().single()
        assertEquals(listOf("10000", "50000", "100000"), amount.recommendedAmountsList)
        assertEquals("MMK", amount.currency)
        // The default amount is 50000, compared with compareTo so that the scale of the BigDecimal
        // does not matter.
        assertEquals(0, BigDecimal("50000").compareTo(amount.amountUser))
        // The maximum comes as text, 200000, from the limitation LiveData rather than from the
        // amount item.
        assertEquals("200000", model.limitation.value!!.maxAmount)
        assertEquals("MMK", model.serviceDetailLive.value!!.currency)
        // The selected index must point at the amount item's position in the common inputs list.
        assertEquals(model.commonInputsLiveData.value!!.indexOf(amount), model.selectedIndex.value)
    }

    @Test
    fun theReloadAmountFieldStartsEmpty() {
        runBlocking { AmountInputInitFlow(model).run() }
        idleMain { model.isBusy }
        val amount = model.commonInputsLiveData.value!!.filterIsInstance<ItemAmountModel>().single().itemInputDetail!!
        // The display value is empty, even though amountUser defaults to 50000 in the first test.
        assertEquals("", amount.displayValue)
    }

    @Test
    fun aServiceInACurrencyTheWalletLacksIsRefused() {
        val amount = ItemInputDetail(key = "amount", category = "ext_transaction_inputs")
        // With the second argument 7102, buildAmountModel returns null and posts a status whose
        // message is the base_error_sof_not_found string.
        assertNull(runBlocking { model.buildAmountModel(amount, 7102) })
        assertEquals(app.getString(R.string.base_error_sof_not_found), model.statusLiveData.value!!.data!!.message)
    }
}
