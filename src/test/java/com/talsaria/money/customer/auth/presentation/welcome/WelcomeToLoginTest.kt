/*
 * Runs a returning customer's sign-in through the auth graph against a stub gateway from
 * SignInScreensRule, which also takes the configuration and a device id. signInThroughWelcome
 * enters a known number, then its PIN, then accepts the face/touch ID offer. It expects
 * InitHomeScreen as the last MainEvent other than connection errors. Other tests open the PIN
 * screen directly with isUserBounded, to sign in again after the session ends and to count wrong
 * PINs down to the locked sheet, whose action opens forgot-PIN for the same number.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import java.util.concurrent.CopyOnWriteArrayList
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.auth.R as AuthR
import com.talsaria.money.customer.auth.presentation.fingerprint.FaceTouchIDFragment
import com.talsaria.money.customer.auth.presentation.loginpin.LoginPinFragment
import com.talsaria.money.customer.auth.presentation.loginpin.PinFailMaxBottomSheetDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.SignedInCustomer
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.idleUntil
import stubs.navigation.SignInScreensRule

/** Returning customer: welcome -> check-user -> PIN screen -> PIN accepted -> face/touch ID offer -> home. */
@RunWith(RobolectricTestRunner::class)
class WelcomeToLoginTest {

    private val mobile = "0911000976"
    /**
     * The rule receives the phone pattern and length configuration plus a device id derived from
     * the test number.
     */
    @get:Rule val screens = SignInScreensRule(
        """{"mobile.customer.phone_number.regex":"^09[0-9]{7,9}$","mobile.customer.registration.mobile_number.max_length":11}""", "device-$mobile")
    private val server get() = screens.server

    @Before
    fun setUp() {
        // Set before every test; signInThroughWelcome expects the face/touch ID offer after a
        // correct PIN.
        screens.prefs.putBoolean("USER_BIOMETRIC_ASK", true)
    }

    /**
     * Filled by a collector launched in signInThroughWelcome. The copy-on-write list lets that
     * collector append while assertions read.
     */
    private val events = CopyOnWriteArrayList<MainEvent>()

    /** The auth graph in a Hilt host, opened at [start] (its first screen when null). */
    private fun open(start: Int? = null, args: Bundle? = null): NavHostFragment {
        // A null start opens the graph's own first screen.
        val navHost = hostGraph(R.xml.auth_navigation_graph, start, args)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return navHost
    }

    private fun signInThroughWelcome() {
        // Registers the number with PIN 135790 on the stub; clearing the token means only this
        // login can set it.
        SignedInCustomer(server, mobile, "135790")
        AppDataHolder.instance.accessToken = null
        // The Unconfined dispatcher starts collecting at once on the calling thread, so events
        // emitted later are recorded without idling another dispatcher.
        CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }
        val navHost = open()

        val welcome = navHost.screen as WelcomeFragment
        welcome.binding!!.etValue.setText(mobile)
        welcome.binding!!.btnContinue.performClick()
        idleUntil { navHost.screen is LoginPinFragment }
        assertEquals(R.id.auth_loginpinfragment, navHost.navController.currentDestination?.id)

        val login = navHost.screen as LoginPinFragment
        // Setting the full six-digit PIN is enough to submit it; no button is pressed.
        login.binding.pinEditText.setText("135790")
        idleUntil { navHost.screen is FaceTouchIDFragment }
        assertNotNull(AppDataHolder.instance.accessToken)

        (navHost.screen as FaceTouchIDFragment).binding.f.performClick()
        // Connection-error events are skipped when checking the last event, so only a real outcome
        // counts.
        idleUntil { events.isNotEmpty() }
        assertEquals(MainEvent.InitHomeScreen, events.last { it !is MainEvent.ShowConnectionError })
    }

    @Test
    fun aKnownNumberSignsInWithItsPin() = signInThroughWelcome()

    @Test
    fun afterTheSessionEndsThePinScreenSignsTheSameCustomerInAgain() {
        signInThroughWelcome()
        // Clearing the token ends the session; clearing events means only this second login's
        // events are checked.
        AppDataHolder.instance.accessToken = null
        events.clear()

        // isUserBounded true opens the PIN screen directly, without Welcome.
        val navHost = open(R.id.auth_loginpinfragment, bundleOf("isUserBounded" to true))
        (navHost.screen as LoginPinFragment).binding.pinEditText.setText("135790")
        idleUntil { MainEvent.InitHomeScreen in events }

        assertTrue(MainEvent.InitHomeScreen in events)
        assertNotNull(AppDataHolder.instance.accessToken)
    }

    @Test
    fun wrongPinsCountDownOnTheScreenThenOpenTheLockedSheet() {
        SignedInCustomer(server, mobile, "135790")
        AppDataHolder.instance.accessToken = null
        // The saved profile gives the directly opened PIN screen its username; forgot-PIN later
        // receives the same number as "phone".
        PreferenceStore.saveBasicProfile(BasicProfileResponse(username = mobile))
        val navHost = open(R.id.auth_loginpinfragment, bundleOf("isUserBounded" to true))
        val login = navHost.screen as LoginPinFragment

        login.binding.pinEditText.setText("000000")
        idleUntil { login.binding.tvPinError.text.isNotBlank() }
        // The first wrong PIN leaves 4 attempts, shown through base_login_fail_2 with "4".
        assertEquals(login.getString(AuthR.string.base_login_fail_2, "4"), login.binding.tvPinError.text.toString())
        // Each round sets five digits and then six again, so every wrong PIN is entered as a new
        // complete value. With the first, this makes five wrong PINs, which opens the locked
        // sheet.
        repeat(4) { login.binding.pinEditText.setText("00000"); login.binding.pinEditText.setText("000000"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        idleUntil { navHost.navController.currentDestination?.id == R.id.auth_pinfailmaxdialog }

        assertEquals(R.id.auth_pinfailmaxdialog, navHost.navController.currentDestination?.id)

        // The sheet is a child fragment of the nav host; single fails unless exactly one is
        // present.
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<PinFailMaxBottomSheetDialog>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sheet.binding.btnAction.performClick()
        // The sheet's action leads to forgot-PIN, and the number arrives as the "phone" argument.
        idleUntil { navHost.navController.currentDestination?.id == R.id.auth_forgotpinfragment }
        assertEquals(R.id.auth_forgotpinfragment, navHost.navController.currentDestination?.id)
        assertEquals(mobile, navHost.navController.currentBackStackEntry!!.arguments!!.getString("phone"))
    }
}
