/*
 * Builds the KYC graph starting at the signature screen with a mandatory signature item and draws
 * one stroke on the pad with synthetic touch events. The test checks that Submit turns on only
 * after the stroke. It then checks that pressing Submit saves the drawing in the screen's view
 * model and moves on to the profile form.
 */
package com.talsaria.money.customer.kyc.feature

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.os.bundleOf
import app.shared.model.imageType
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** A mandatory signature holds Submit back until something is drawn; Submit stores the drawing under its key and opens the form. */
@RunWith(RobolectricTestRunner::class)
class SignatureDrawTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345474", "device-kyc-signature")

    @Test
    fun drawnSignatureIsStoredAndTheFormOpens() {
        val item = InputConfigResponse(key = "kyc.signature", label = "Signature", isMandatory = true)
        val navHost = hostGraph(R.xml.kyc_navigation_graph, R.id.kyc_signaturedrawfragment, bundleOf("inputConfigResponse" to item))
        idleMain { navHost.screen is SignatureDrawFragment }
        val screen = navHost.screen as SignatureDrawFragment
        // Nothing has been drawn yet, so the mandatory item keeps Submit off.
        assertFalse(screen.binding.btnSubmit.enable)

        val pad = screen.binding.signaturePad
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Eight moves 20 ms apart, each 12 px right and 6 px down from the start at (10, 10), end
        // at (106, 58) at 160 ms; the up event then lifts at the same point at 200 ms.
        for (i in 1..8) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10f + i * 12, 10f + i * 6, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 106f, 58f, 0))
        assertTrue(screen.binding.btnSubmit.enable)

        // Lets main-looper work due in the next two seconds run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.binding.btnSubmit.performClick()
        idleMain { navHost.navController.currentDestination?.id == R.id.kyc_kycupgradeprofilefragment }

        // The drawing is stored under the imageType form of the item key, not under the bare key.
        assertTrue(screen.viewModel.imageBase64Map["kyc.signature".imageType].orEmpty().isNotBlank())
        assertEquals(R.id.kyc_kycupgradeprofilefragment, navHost.navController.currentDestination?.id)
    }
}
