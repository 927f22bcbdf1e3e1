/*
 * Tests that the money-transfer deep link stops before any transfer in three cases: the customer's
 * own number, a number the served configuration rejects, and a KYC level that is blacklisted for
 * the service. Each case opens the P2P wallet graph inside the global graph with a "mobile"
 * argument. It then waits for the common info bottom sheet and reads the sheet's text arguments.
 * The saved basic profile supplies "own". The served configuration supplies the number pattern
 * and, in one test, the blacklist.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import android.app.Application
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.hostGraph
import stubs.navigation.useServedConfiguration

/** A money-transfer link to one's own number, to a number the configured pattern refuses, or from a KYC level barred from transfers, ends on a sheet. */
@RunWith(RobolectricTestRunner::class)
class P2PDeeplinkHandlerChecksTest {

    /**
     * The string resources are resolved through this application, so the expected sheet texts
     * match the running locale.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The same number is used for the gateway sign-in, the saved profile and the first deep link,
     * so the same-number check has a match to find.
     */
    private val own = "0912345473"
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, own, "device-p2p-checks")

    @Before
    fun setUp() {
        // The own-number check compares the link's number against this saved profile.
        PreferenceStore.saveBasicProfile(BasicProfileResponse(id = 1, username = own, primaryPhoneNumber = own))
        useServedConfiguration()
    }

    @After
    fun tearDown() {
        // Resets the stored configuration to an empty JSON object, so the blacklist written by the
        // KYC test does not carry over.
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
    }

    /**
     * Returns once the info sheet is the current destination. Callers still assert the
     * destination, because the wait alone does not fail the test.
     */
    private fun sendTo(mobile: String): NavController {
        val navHost = hostGraph(R.xml.nav_global_app, R.id.p2pwallet_nav_graph, bundleOf("mobile" to mobile))
        idleMain { navHost.navController.currentDestination?.id == R.id.core_common_info_bottom_sheet }
        return navHost.navController
    }

    /**
     * Reads the sheet's "bodyText" argument; the `!!` makes a missing back-stack entry or argument
     * fail the test.
     */
    private fun NavController.sheetBody() = currentBackStackEntry!!.arguments!!.getString("bodyText")

    @Test
    fun ownNumberAndMalformedNumberAreRefused() {
        val self = sendTo(own)
        assertEquals(R.id.core_common_info_bottom_sheet, self.currentDestination?.id)
        assertEquals(app.getString(R.string.p2pwallet_error_sender_receiver_same_description), self.sheetBody())

        // "0812" is too short for the configured pattern, so the sheet asks for a correct phone
        // number instead.
        val malformed = sendTo("0812")
        assertEquals(R.id.core_common_info_bottom_sheet, malformed.currentDestination?.id)
        assertEquals(app.getString(R.string.base_label_correct_phone), malformed.sheetBody())
    }

    @Test
    fun kycLevelBarredFromTransfersIsAskedToUpgrade() {
        // Drops the served JSON's closing brace and appends one more key, which lists 12 as barred
        // for KYC level "1".
        AppSharePreferences.getInstance().putString("customer_configuration", useServedConfiguration().trim().removeSuffix("}") +
            ""","mobile.customer.kyc-level.services.blacklist":{"1":[12]}}""")

        val barred = sendTo("0912345101")
        assertEquals(R.id.core_common_info_bottom_sheet, barred.currentDestination?.id)
        // The barred case is told apart by the sheet's "titleText" argument, not its body.
        assertEquals(app.getString(R.string.core_kyc2_upgrade_to_use), barred.currentBackStackEntry!!.arguments!!.getString("titleText"))
    }
}
