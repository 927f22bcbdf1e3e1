package com.talsaria.money.customer.bscanc.presentation.amountinput

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.repositories.RequestRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetRewardsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ItemAmountModel
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class RetailPaymentAmountInputViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var viewModel: RetailPaymentAmountInputViewModel

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = SignedInCustomer(server, "0912345187")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        val payments = CustomerDataRepository(app)
        viewModel = RetailPaymentAmountInputViewModel(
            GetServiceDetailUseCase(payments), GetDataBalanceUseCase(payments), TemplateUseCaseImpl(ApiServiceProvider),
            GetRewardsUseCase(RequestRepositoryImpl(app)), AnalyticsDispatcher(emptyList())
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aShopWithoutAmountGetsAnAmountRowAgainstTheWalletBalance() = runBlocking {
        viewModel.fetchInputInfoCoroutine(9002, "MERCHANT-B")

        val amount = viewModel.commonInputsLiveData.value!!.filterIsInstance<ItemAmountModel>().single()
        assertEquals("MMK", amount.currency)
        assertEquals(0, BigDecimal("50000").compareTo(amount.amountUser))
        assertEquals("amount", amount.itemInputDetail!!.key)
    }
}
