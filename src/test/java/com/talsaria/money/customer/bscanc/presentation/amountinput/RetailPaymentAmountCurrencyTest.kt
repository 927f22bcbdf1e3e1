package com.talsaria.money.customer.bscanc.presentation.amountinput

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.repositories.RequestRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetRewardsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.constant.model.ItemAmountModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class RetailPaymentAmountCurrencyTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aServiceInACurrencyTheWalletLacksGetsNoAmountRow() {
        signInApp(app, server, "0912345414")
        val payments = CustomerDataRepository(app)
        val viewModel = RetailPaymentAmountInputViewModel(GetServiceDetailUseCase(payments), GetDataBalanceUseCase(payments),
            TemplateUseCaseImpl(ApiServiceProvider), GetRewardsUseCase(RequestRepositoryImpl(app)), AnalyticsDispatcher(emptyList()))

        viewModel.viewModelScope.launch { viewModel.fetchInputInfoCoroutine(9003, "MERCHANT-B") }
        idleMain { viewModel.commonInputsLiveData.value != null }

        assertTrue(viewModel.commonInputsLiveData.value!!.none { it is ItemAmountModel })
    }
}
