/*
 * Checks that the destinations shared by the auth and authsdk graphs resolve to the right graph's
 * fragment class. Each is reached by link, by id, and after state is saved and restored into a new
 * controller. controller() registers a fragment navigator that only creates destinations, plus a
 * dialog navigator. It restores a saved bundle if one is given, then sets the global graph.
 * restoreState has to come before setGraph, because the controller applies saved state when the
 * graph is set. The screen extension reads the current destination's class name, which the tests
 * compare with the full names built by auth() and authsdk().
 */
package com.talsaria.money.customer.auth.presentation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.DialogNavigatorStandIn

/**
 * auth_welcomefragment, currentpin and auth_truemoneywalletfragment stand in both the auth graph (the app's flow, which
 * the links and MainActivity reach) and the authsdk graph (the SDK's flow): each way in lands on its own graph's screen.
 */
@RunWith(RobolectricTestRunner::class)
class SharedAuthDestinationsTest {

    /** Records the screen class each destination names, without a host activity. */
    @Navigator.Name("fragment")
    class ScreenNavigator : Navigator<FragmentNavigator.Destination>() {
        /**
         * Only destinations are created and no fragment transaction runs, so the controller's back
         * stack alone holds the current screen.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    private fun controller(state: android.os.Bundle? = null) = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        navigatorProvider.addNavigator(DialogNavigatorStandIn())
        state?.let { restoreState(it) }
        setGraph(R.xml.nav_global_app)
    }

    /**
     * A current destination that is not a fragment destination makes this cast throw, failing the
     * test.
     */
    private val NavController.screen get() = (currentDestination as FragmentNavigator.Destination).className
    private fun auth(screen: String) = "com.talsaria.money.customer.auth.presentation.$screen"
    private fun authsdk(screen: String) = "com.talsaria.money.customer.authsdk.presentation.$screen"

    @Test
    fun theAppsLinksAndWalletConnectLandOnTheAuthScreensAlsoAfterARecreate() {
        val nav = controller()
        DeepLinkNavigator(nav).navigateTo(Uri.parse("truemoneycx://auth/welcome?mobile_number=0911000771"))
        assertEquals(auth("welcome.WelcomeFragment"), nav.screen)
        // A fresh controller restored from saveState() must land on the same class, which stands
        // for an activity recreate.
        assertEquals(auth("welcome.WelcomeFragment"), controller(nav.saveState()).screen)

        // Navigating by the shared id from inside the auth flow must resolve to the auth graph's
        // copy of the screen.
        nav.navigate(R.id.auth_truemoneywalletfragment)
        assertEquals(auth("connecttruemoney.TrueMoneyWalletFragment"), nav.screen)

        nav.navigate(Uri.parse("truemoneycx://change-pin"))
        assertEquals(auth("changepin.CurrentPinFragment"), nav.screen)
        assertEquals(auth("changepin.CurrentPinFragment"), controller(nav.saveState()).screen)
    }

    @Test
    fun theSdkFlowsOwnActionsStayOnItsScreens() {
        val nav = controller()
        // Entering the authsdk graph by its id starts at its own welcome screen, so the shared ids
        // used next resolve within that graph.
        nav.navigate(R.id.authsdk_navigation_graph)
        assertEquals(authsdk("welcome.WelcomeFragment"), nav.screen)

        // A round trip through the login-PIN action and its pop back must leave the SDK's welcome
        // screen on top, not the app's.
        nav.navigate(R.id.auth_act_welcome_to_login_pin)
        nav.navigate(R.id.auth_act_login_pin_pop_to_welcome)
        assertEquals(authsdk("welcome.WelcomeFragment"), nav.screen)
        nav.navigate(R.id.auth_truemoneywalletfragment)
        assertEquals(authsdk("connecttruemoney.TrueMoneyWalletFragment"), nav.screen)
        nav.navigate(R.id.connect_truemoney_wallet_to_welcome)
        assertEquals(authsdk("welcome.WelcomeFragment"), nav.screen)
    }
}
