/*
 * Runs the voucher confirmation screen on Robolectric with a real order already created on the
 * gateway. The voucher is looked up and ordered through orderVoucher, and its order is fetched.
 * Both are passed as arguments when the voucher nav graph starts at the confirm destination.
 * Pressing confirm must reach the success destination with the balance down to 48500, and the
 * success screen's done button must then open the my-vouchers tab.
 */
package com.talsaria.money.customer.melvelia.presentation.confirm

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.melvelia.data.MelveLiaRepositoryImpl
import com.talsaria.money.customer.melvelia.data.orderVoucher
import com.talsaria.money.customer.melvelia.presentation.success.MelveLiaSuccessFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Continue on the voucher confirmation pays the order with points; the success screen leads on to my vouchers. */
@RunWith(RobolectricTestRunner::class)
class MelveLiaConfirmFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345478", "device-melvelia-confirm")
    private val customer get() = gateway.customer

    @Before
    fun setUp() {
        // Saves a basic profile with id 8, using the signed-in mobile as both username and phone
        // number, so the profile is already in PreferenceStore when the confirm screen starts.
        PreferenceStore.saveBasicProfile(BasicProfileResponse(id = 8, username = customer.mobile, primaryPhoneNumber = customer.mobile))
    }

    @Test
    fun continuePaysTheOrderAndTheSuccessLeadsToMyVouchers() {
        val shop = MelveLiaRepositoryImpl(app)
        val voucher = runBlocking { shop.getVoucherList() }.data!!.first { it.displayName == "Coffee 10% off" }
        val order = runBlocking { shop.getOrder(shop.orderVoucher(customer, voucher).data!!.orderId!!) }.data!!

        // The keys execute and mm_voucher_confirm_item carry the fetched order and the catalogue
        // voucher, and must match the argument names the confirm destination reads.
        val navHost = hostGraph(R.xml.melvelia_nav_graph, R.id.melvelia_confirm, bundleOf("execute" to order, "mm_voucher_confirm_item" to voucher))
        idleMain { navHost.screen is MelveLiaConfirmFragment }
        val confirm = navHost.screen as MelveLiaConfirmFragment
        // Idling the main looper for two seconds lets the fragment finish binding before its
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        confirm.binding.btConfirm.performClick()
        idleMain { navHost.navController.currentDestination?.id == R.id.melvelia_success }

        assertEquals(R.id.melvelia_success, navHost.navController.currentDestination?.id)
        assertEquals(0, BigDecimal("48500").compareTo(customer.balance()))

        val success = navHost.screen as MelveLiaSuccessFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        success.binding.doneButton.performClick()
        idleMain { navHost.navController.currentDestination?.id == R.id.melvelia_my_voucher_tab }
        assertEquals(R.id.melvelia_my_voucher_tab, navHost.navController.currentDestination?.id)
    }
}
