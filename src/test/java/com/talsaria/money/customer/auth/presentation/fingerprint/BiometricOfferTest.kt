/*
 * Hosts the auth graph at the face/touch ID destination inside CashBackHostActivity. Before that,
 * it stores a user name and starts a collector that copies every MainEventDispatcher event into a
 * list. Accepting is driven by calling FaceTouchAuthCallback's success method with an
 * AuthenticationResult made through its single declared constructor, forced accessible. Skipping
 * clicks the binding's f view. Both tests then check the biometric flag, the USER_BIOMETRIC_ASK
 * preference and that InitHomeScreen was dispatched.
 */
package com.talsaria.money.customer.auth.presentation.fingerprint

import java.util.concurrent.CopyOnWriteArrayList
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import app.pref.AppSharePreferences
import app.pref.isBiometricEnabled
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** The face/touch ID offer shown after a login: accepting enables biometric login, skipping stops the offer; both go home. */
@RunWith(RobolectricTestRunner::class)
class BiometricOfferTest {

    /**
     * Copy-on-write because the collector can add events from another thread while the test reads
     * the list.
     */
    private val events = CopyOnWriteArrayList<MainEvent>()

    private fun offerAfterLogin(): FaceTouchIDFragment {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        AppSharePreferences.getInstance().putString("KEY_USER_NAME", "0911000981")
        // With the Unconfined dispatcher, collection starts at once on this thread, so events
        // dispatched right after are caught.
        CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }
        val navHost = hostGraph(R.xml.auth_navigation_graph, R.id.auth_facetouchidfragment, bundleOf("navigateType" to ""), activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get())
        // Two seconds of looper time let the fragment create its view before its binding is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return navHost.screen as FaceTouchIDFragment
    }

    @Test
    fun acceptingEnablesBiometricLoginAndOpensHome() {
        val offer = offerAfterLogin()
        // The first argument is the crypto object, passed as null; the second marks the result as
        // biometric.
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)

        FaceTouchAuthCallback(offer).onAuthenticationSucceeded(result as BiometricPrompt.AuthenticationResult)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(isBiometricEnabled())
        // Read with a default of true, so this passes only if the screen stored false.
        assertFalse(AppSharePreferences.getInstance().getBoolean("USER_BIOMETRIC_ASK", true))
        assertTrue(MainEvent.InitHomeScreen in events)
    }

    @Test
    fun skippingAfterLoginStopsTheOfferAndOpensHome() {
        val offer = offerAfterLogin()

        // f is the binding's view that this test clicks to skip.
        offer.binding.f.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(isBiometricEnabled())
        assertFalse(AppSharePreferences.getInstance().getBoolean("USER_BIOMETRIC_ASK", true))
        assertTrue(MainEvent.InitHomeScreen in events)
    }
}
