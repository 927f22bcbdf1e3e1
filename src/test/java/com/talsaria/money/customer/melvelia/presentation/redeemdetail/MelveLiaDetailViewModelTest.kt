/*
 * Covers redeeming from the voucher detail in two ways. The first calls BuyVoucherContinuation
 * directly on MelveLiaDetailViewModel. The second hosts the detail fragment in the voucher nav
 * graph and taps redeem. setUp signs a customer in, saves a basic profile with id 7 and builds the
 * model on the same repository that the redeem helper uses to look up vouchers.
 */
package com.talsaria.money.customer.melvelia.presentation.redeemdetail

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.melvelia.data.MelveLiaRepositoryImpl
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen
import vouchers2.GetVouchersUseCase
import vouchers2.VoucherHistoryUseCase

/** Redeem on the voucher detail orders the voucher with points and hands its order to the confirm screen; back from there returns to the detail. */
@RunWith(RobolectricTestRunner::class)
class MelveLiaDetailViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server
    private lateinit var shop: MelveLiaRepositoryImpl
    private lateinit var model: MelveLiaDetailViewModel

    @Before
    fun setUp() {
        val customer = signInApp(app, server, "0912345471", "device-melvelia-detail")
        PreferenceStore.saveBasicProfile(BasicProfileResponse(id = 7, username = customer.mobile, primaryPhoneNumber = customer.mobile))
        shop = MelveLiaRepositoryImpl(app)
        model = MelveLiaDetailViewModel(GetVouchersUseCase(shop), VoucherHistoryUseCase(shop), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))
    }

    /**
     * Selects the named catalogue voucher, runs the buy continuation and waits until either an
     * order result or a status arrives, so it returns on success and on refusal alike.
     */
    private fun redeem(name: String) {
        val voucher = runBlocking { shop.getVoucherList() }.data!!.first { it.displayName == name }
        model.voucherSelection.value = voucher
        runBlocking { BuyVoucherContinuation(voucher, model)() }
        idleMain { model.orderResult.value != null || model.statusLiveData.value != null }
    }

    @Test
    fun redeemOrdersTheVoucherAndTooFewPointsIsRefused() {
        redeem("Coffee 10% off")
        // A successful order reports 50000 points before and 48500 after, a cost of 1500.
        assertEquals(50000.0, model.orderResult.value!!.preBalanceWallet!!, 0.0)
        assertEquals(48500.0, model.orderResult.value!!.postBalanceWallet!!, 0.0)

        // The order result is cleared first so the wait in redeem cannot end on the previous
        // order, and a null afterwards shows the second order produced none.
        model.orderResult.value = null
        redeem("Free ride")
        assertNull(model.orderResult.value)
        // The refusal arrives as status code insufficient_point instead of an order.
        assertEquals("insufficient_point", model.statusLiveData.value!!.data.code)
    }

    @Test
    fun backFromTheConfirmScreenReturnsToTheDetail() {
        val voucher = runBlocking { shop.getVoucherList() }.data!!.first { it.displayName == "Coffee 10% off" }
        // The detail destination receives the catalogue voucher under the mm_voucher_item key.
        val navHost = hostGraph(R.xml.melvelia_nav_graph, R.id.melvelia_redeem_detail, bundleOf("mm_voucher_item" to voucher))
        idleMain { navHost.screen is MelveLiaDetailFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (navHost.screen as MelveLiaDetailFragment).binding.redeemButton.performClick()
        idleMain { navHost.navController.currentDestination?.id == R.id.melvelia_confirm }

        // Popping the back stack from the confirm destination must land on the detail again, so
        // the redeem navigation must keep the detail on the stack.
        navHost.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.melvelia_redeem_detail, navHost.navController.currentDestination?.id)
    }
}
