/*
 * Drives the change-PIN screens as a user would. The test types into each screen's first
 * PinEditText and idles until the next screen appears. The rule supplies the stub server,
 * preferences and device id. setUp signs the customer in with the old PIN and puts the mobile,
 * token and authorization model into preferences and AppDataHolder before any screen starts. After
 * the confirmation, the test expects the face/touch ID destination and checks at the gateway that
 * the new PIN logs in.
 */
package com.talsaria.money.customer.auth.presentation.changepin

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.talsaria.money.android.core.widgets.PinEditText
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.PinConfirmFragment
import com.talsaria.money.customer.auth.presentation.registration.setuppin.PinSetupFragment
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.AuthorizationModel
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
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
import stubs.navigation.pinLoginCode
import stubs.navigation.descendants

/** Change PIN through its screens: current PIN (checked), new PIN, confirmation; the gateway then takes the new PIN. */
@RunWith(RobolectricTestRunner::class)
class ChangePinScreensTest {

    private val mobile = "0911000982"
    /**
     * The same device id is later passed to pinLoginCode, so the final login check runs for this
     * device.
     */
    @get:Rule val screens = SignInScreensRule(device = "device-$mobile")
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        customer = SignedInCustomer(screens.server, mobile, "135790")
        screens.prefs.putString("KEY_USER_NAME", mobile)
        AppDataHolder.instance.accessToken = customer.accessToken
        AppDataHolder.instance.authorizationModel = AuthorizationModel(mobile, null)
    }

    /**
     * Takes the first PinEditText in the order descendants() yields under the screen's view.
     */
    private fun entry(screen: Fragment): PinEditText = screen.requireView().descendants().filterIsInstance<PinEditText>().first()

    @Test
    fun aWrongCurrentPinIsRefusedAndTheRightOneLeadsToTheNewPin() {
        val navHost = hostGraph(R.xml.auth_navigation_graph, R.id.currentpin)
        // Two seconds of main-looper time let the start destination create its view before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A lambda, because the current screen changes as the flow moves on and must be read again
        // at each step.
        val screen = { navHost.screen!! }

        val current = screen() as CurrentPinFragment
        // A wrong PIN must show the error text and leave the controller on currentpin.
        entry(current).setText("000000")
        idleUntil { current.binding.errorText.visibility == View.VISIBLE }
        assertEquals(R.id.currentpin, navHost.navController.currentDestination?.id)

        entry(current).setText("135790")
        idleUntil { screen() is PinSetupFragment }
        entry(screen()).setText("246813")
        idleUntil { screen() is PinConfirmFragment }
        entry(screen()).setText("246813")
        // Waits only until the confirm screen is left; the next assertion checks where the flow
        // went.
        idleUntil { navHost.navController.currentDestination?.id != R.id.auth_pinconfirmfragment }

        assertEquals(R.id.auth_facetouchidfragment, navHost.navController.currentDestination?.id)
        assertEquals("success", pinLoginCode(screens.server, customer, "device-$mobile", "246813"))
    }
}
