/*
 * Checks that on both the auth and the authsdk graph a confirmation PIN differing from the new PIN
 * is refused on the confirm screen. confirmAfterSetup opens the create-PIN destination, types the
 * PIN, then types the confirmation on whichever screen navigation reached. assertRefused expects
 * the shared tvError view to be visible with the wrong-input text.
 */
package com.talsaria.money.customer.auth.presentation.registration.setuppin

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talsaria.money.android.core.widgets.PinEditText
import com.talsaria.money.customer.auth.R as AuthR
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.PinConfirmFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.descendants

/** Create PIN: the new PIN leads to its confirmation, and a confirmation that differs is refused there. */
@RunWith(RobolectricTestRunner::class)
class PinSetupConfirmTest {

    /** Enters [pin] on the create-PIN screen of [graphId], then [confirmation] on the screen it leads to. */
    private fun confirmAfterSetup(graphId: Int, setupId: Int, pin: String, confirmation: String): Fragment {
        val navHost = hostGraph(graphId, setupId)
        // Idles so the create-PIN screen is laid out before its entry field is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Entering the full PIN moves navigation to the confirm screen, which navHost.screen
        // returns after the next idle.
        entry(navHost.screen!!).setText(pin)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val confirm = navHost.screen!!
        entry(confirm).setText(confirmation)
        // One idle is enough for the confirmation to be checked and the error shown.
        shadowOf(Looper.getMainLooper()).idle()
        return confirm
    }

    /**
     * Takes the first PinEditText in the view tree, so the same helper works for the fragments of
     * both graphs without knowing their ids.
     */
    private fun entry(screen: Fragment): PinEditText = screen.requireView().descendants().filterIsInstance<PinEditText>().first()

    private fun assertRefused(confirm: Fragment) {
        // Both graphs' confirm screens are expected to use the same tvError id and the auth
        // module's error string.
        val error = confirm.requireView().findViewById<TextView>(R.id.tvError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(confirm.getString(AuthR.string.base_title_error_input_wrong), error.text.toString())
    }

    @Test
    fun aConfirmationThatDiffersFromTheNewPinIsRefused() {
        val confirm = confirmAfterSetup(R.xml.auth_navigation_graph, R.id.auth_pinsetupfragment, "135790", "135791")
        assertTrue(confirm is PinConfirmFragment)
        assertRefused(confirm)
    }

    @Test
    fun theThirdPartySignUpRefusesADifferingConfirmationToo() {
        val confirm = confirmAfterSetup(R.xml.authsdk_navigation_graph, R.id.authsdk_pinsetupfragment, "135790", "135791")
        assertTrue(confirm is com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.PinConfirmFragment)
        assertRefused(confirm)
    }
}
