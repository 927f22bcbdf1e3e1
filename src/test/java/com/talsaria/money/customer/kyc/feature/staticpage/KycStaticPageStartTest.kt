/*
 * Opens the KYC graph at the why-verify guide with the truemoney provider and waits for the
 * guide's KycViewModel to load its template. It then presses Start verifying and checks that the
 * identity choice is on the back stack.
 */
package com.talsaria.money.customer.kyc.feature.staticpage

import android.os.Looper
import androidx.core.os.bundleOf
import app.shared.model.VerificationGuideType
import com.talsaria.money.customer.kyc.databinding.KycFragmentStaticPageBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Start verifying on the why-verify guide goes on to the ID choice once the KYC template has loaded. */
@RunWith(RobolectricTestRunner::class)
class KycStaticPageStartTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345477", "device-kyc-guide")

    @Test
    fun startVerifyingOpensTheIdChoice() {
        val navHost = hostGraph(R.xml.kyc_navigation_graph, R.id.kyc_kycstaticpagefragment, bundleOf("staticPageType" to VerificationGuideType.WHY_VERIFY.pageType, "kycProvider" to "truemoney"))
        idleMain { (navHost.screen as? KycStaticPageFragment)?.kycViewModel?.profileConfig != null }
        val guide = navHost.screen as KycStaticPageFragment
        // Runs main-looper work due in the next two seconds before the button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        (guide.binding as KycFragmentStaticPageBinding).btStartVerifying.performClick()
        // Returns once navigation has left the guide.
        idleMain { navHost.navController.currentDestination?.id != R.id.kyc_kycstaticpagefragment }

        // getBackStackEntry throws if the identity screen was never reached, so the check holds
        // even if another screen now sits above it.
        assertEquals(R.id.kyc_kycidentityfragment, navHost.navController.getBackStackEntry(R.id.kyc_kycidentityfragment).destination.id)
    }
}
