/*
 * Resolves deep links against the inflated global graph without navigating, and checks where each
 * one lands. destinationFor sets up a real activity and registers fragment and dialog navigators
 * so the graph can inflate. It then matches the link with matchDeepLink on the graph itself.
 * screenFor narrows the match to its fragment class name. The last test compares destination ids
 * instead of class names.
 */
package com.talsaria.money.customer.auth.presentation.changepin

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.talsaria.money.customer.auth.R
import com.truemoney.tmnphagentnegoapp.customer.R as AppR
import com.talsaria.money.customer.auth.presentation.forgotpin.ForgotPinFragment
import com.talsaria.money.customer.auth.presentation.loginpin.LoginPinFragment
import com.talsaria.money.customer.auth.presentation.welcome.WelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The sign-in links open the auth screens of the main graph; change PIN opens by its link, the form the account
 * menu's server-driven items navigate by.
 */
@RunWith(RobolectricTestRunner::class)
class AuthLinksTest {

    private fun destinationFor(link: String): NavDestination {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavController(activity)
        // Container id 1 is never used because nothing navigates; the navigator only has to be
        // registered for the graph's fragment destinations to inflate.
        nav.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        // Inflating fails on the graph's dialog destinations unless this navigator is registered
        // too.
        nav.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        // The graph is only inflated and never set on the controller, so no start destination is
        // entered and no fragment is created.
        val graph = nav.navInflater.inflate(R.xml.nav_global_app)
        val match = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())
        // The !! turns a link that no destination accepts into a test failure at this point.
        return match!!.destination
    }

    private fun screenFor(link: String) = (destinationFor(link) as FragmentNavigator.Destination).className

    @Test
    fun theChangePinLinkOpensTheCurrentPinScreen() {
        assertEquals(CurrentPinFragment::class.java.name, screenFor("truemoneycx://change-pin"))
    }

    @Test
    fun theSignInLinksOpenTheAuthScreens() {
        // The links keep their query strings, so the match covers those as well as the paths.
        assertEquals(WelcomeFragment::class.java.name, screenFor("truemoneycx://auth/welcome?mobile_number=0911000771"))
        assertEquals(LoginPinFragment::class.java.name, screenFor("truemoneycx://auth/login-pin?is_user_bounded=true"))
        assertEquals(ForgotPinFragment::class.java.name, screenFor("truemoneycx://auth/forgot-pin?phone=0911000771&clear_stack=false"))
    }

    @Test
    fun theAccountMenuKycLinkAndTheWelcomeLanguageLinkReachTheirScreens() {
        // These two are checked by id from the app's R rather than by fragment class.
        assertEquals(AppR.id.kyc_deeplink_handler, destinationFor("truemoneycx://kyc-upgrade").id)
        assertEquals(AppR.id.core_change_language_bottom_sheet, destinationFor("truemoneycx://change-language-selector-bottom-sheet").id)
    }
}
