/*
 * Builds the amount-input view model on the stub gateway for one mobile number and checks which
 * form rows it produces for a given service. load launches the fetch in the view model's own scope
 * and idles the main looper until either the form list is published or the status reports an
 * unsuccessful call. That way a failing fetch ends the wait instead of hanging it. The tests then
 * filter the returned rows by type.
 */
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
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class RetailPaymentAmountInputViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345414")
    private lateinit var viewModel: RetailPaymentAmountInputViewModel

    @Before
    fun setUp() {
        // A single repository instance backs both the service-detail and balance use cases.
        val payments = CustomerDataRepository(app)
        viewModel = RetailPaymentAmountInputViewModel(GetServiceDetailUseCase(payments), GetDataBalanceUseCase(payments),
            TemplateUseCaseImpl(ApiServiceProvider), GetRewardsUseCase(RequestRepositoryImpl(app)), AnalyticsDispatcher(emptyList()))
    }

    /**
     * Returns null when the status reports a failure before any form list arrives; callers apply
     * !! so that case fails the test outright.
     */
    private fun load(serviceId: Int): List<Any>? {
        viewModel.viewModelScope.launch { viewModel.fetchInputInfoCoroutine(serviceId, "MERCHANT-B") }
        idleMain { viewModel.commonInputsLiveData.value != null || viewModel.statusLiveData.value?.data?.isSuccessful == false }
        return viewModel.commonInputsLiveData.value
    }

    @Test
    fun theShopsAmountFormOffersTheWalletInTheServiceCurrency() {
        // single() fails if the form holds zero amount rows or more than one. compareTo is used
        // because BigDecimal equals also compares scale, so 50000 would not equal 50000.00 under
        // equals.
        val amount = load(9002)!!.filterIsInstance<ItemAmountModel>().single()
        assertEquals("MMK", amount.currency)
        assertEquals(0, BigDecimal("50000").compareTo(amount.amountUser))
        assertEquals("amount", amount.itemInputDetail!!.key)
    }

    @Test
    fun aServiceInACurrencyTheWalletLacksGetsNoAmountRow() {
        // Service 9003 must still produce a form, since !! requires a list, but that form must
        // contain no amount row at all.
        assertTrue(load(9003)!!.none { it is ItemAmountModel })
    }
}
