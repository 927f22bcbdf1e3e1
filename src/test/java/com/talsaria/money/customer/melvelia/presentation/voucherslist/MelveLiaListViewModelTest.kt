/*
 * Checks that the voucher catalogue view model loads both the customer's points balance and the
 * voucher list when getAllVoucherRequest is called. Both results are delivered through LiveData,
 * so the test polls the main looper until the vouchers are set. It then expects 50000 points and a
 * voucher named Coffee 10% off.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist

import android.app.Application
import com.talsaria.money.customer.melvelia.data.MelveLiaRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import vouchers2.CancelVoucherUseCase
import vouchers2.RedeemVoucherUseCase
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.MixpanelTracker
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class MelveLiaListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345312", device = "device-melvelia-list")
    private val customer get() = gateway.customer

    @Test
    fun catalogueShowsThePointsBalanceAndTheVouchers() {
        val shop = MelveLiaRepositoryImpl(app)
        val model = MelveLiaListViewModel(RedeemVoucherUseCase(shop), CancelVoucherUseCase(shop), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))

        model.getAllVoucherRequest()
        idleMain { model.vouchersLiveData.value != null }

        // compareTo ignores scale, so a points value with trailing decimal zeros still matches
        // 50000.
        assertEquals(0, BigDecimal("50000").compareTo(BigDecimal(model.pointsLiveData.value!!.first().points)))
        assertTrue(model.vouchersLiveData.value!!.any { it.displayName == "Coffee 10% off" })
    }
}
