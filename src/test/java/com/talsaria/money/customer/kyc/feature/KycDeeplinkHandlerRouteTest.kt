/*
 * Opens the KYC navigation graph in a fresh host activity with a chosen KYC update status and
 * checks where the deep-link handler sends it. Each test seeds the shared AppDataHolder status and
 * the stored customer configuration. tearDown then clears the status and stores an empty
 * configuration, so state from one test does not leak into the next. openKycLink is the single
 * entry point: it sets the status, builds the host, waits for the handler to route away and
 * returns the NavController that the assertions inspect.
 */
package com.talsaria.money.customer.kyc.feature

import androidx.navigation.NavController
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import com.talsaria.money.customer.kyc.feature.rejection.KycRejectionBottomSheetDialog
import com.talsaria.money.customer.kyc.feature.rejection.KycRejectionBottomSheetDialogArgs
import com.talsaria.money.customer.kyc.databinding.KycDialogRejectionBinding
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.hostActivity
import stubs.navigation.hostGraph

/** The KYC link routes by the customer's KYC update status once the KYC template has loaded. */
@RunWith(RobolectricTestRunner::class)
class KycDeeplinkHandlerRouteTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345470", "device-kyc-route")
    private lateinit var activity: HiltHostActivity

    @Before
    fun setUp() {
        AppSharePreferences.getInstance().putString("customer_configuration",
            javaClass.getResource("/stubs/gateway/configurations.json")!!.readText())
    }

    @After
    fun tearDown() {
        // AppDataHolder.instance outlives a single test, so a status left here would steer the
        // routing of the next test.
        AppDataHolder.instance.kycUpdateStatus = null
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
    }

    private fun openKycLink(status: KycUpdateStatus): NavController {
        // Set before the graph is built so the handler finds this status when it first runs; the
        // activity is kept in a field so the rejection test can reach its fragment manager.
        AppDataHolder.instance.kycUpdateStatus = status
        activity = hostActivity()
        val navHost = hostGraph(R.xml.kyc_navigation_graph, activity = activity)
        // Returns once the handler destination is no longer current, that is, after it has
        // navigated on.
        idleMain { navHost.navController.currentDestination?.id != R.id.kyc_deeplink_handler }
        return navHost.navController
    }

    @Test
    fun restartOnTheRejectionOpensTheIdChoice() {
        val rejected = openKycLink(KycUpdateStatus("rejected", "The ID photo is blurred"))
        // The sheet is looked up in the nav host's child fragment manager under the current back
        // stack entry's id as its tag; the cast fails if anything else is found there.
        val sheet = (rejected.currentBackStackEntry!!.let { entry ->
            activity.supportFragmentManager.fragments.single().childFragmentManager.findFragmentByTag(entry.id) as KycRejectionBottomSheetDialog })
        idleMain { sheet.createViewModel().profileConfig != null }
        // Runs main-looper work that falls due within the next two seconds before the sheet's
        // state is read and its button pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleMain { sheet.createViewModel().activeIndex != -1 }
        (sheet.binding as KycDialogRejectionBinding).btnCta.performClick()
        idleMain { rejected.currentDestination?.id != R.id.kyc_rejection }
        // getBackStackEntry throws if the identity destination is absent from the back stack, so
        // reaching this assertion already proves the restart led there.
        assertEquals(R.id.kyc_kycidentityfragment, rejected.getBackStackEntry(R.id.kyc_kycidentityfragment).destination.id)
    }

    @Test
    fun anOpenUpdateOpensTheIdChoiceAndARejectedKycTheRejection() {
        val update = openKycLink(KycUpdateStatus("update", null))
        assertEquals(R.id.kyc_kycidentityfragment, update.getBackStackEntry(R.id.kyc_kycidentityfragment).destination.id)

        val rejected = openKycLink(KycUpdateStatus("rejected", "The ID photo is blurred"))
        assertEquals(R.id.kyc_rejection, rejected.currentDestination?.id)
        assertEquals("The ID photo is blurred",
            KycRejectionBottomSheetDialogArgs.fromBundle(rejected.currentBackStackEntry!!.arguments!!).rejectedReason)
    }
}
