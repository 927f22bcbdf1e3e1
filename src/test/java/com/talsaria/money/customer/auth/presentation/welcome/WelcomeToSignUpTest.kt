/*
 * Drives a new number from Welcome to the OTP screen and on to the registration form.
 * SignInScreensRule is loaded with the configurations.json resource. The real code is read from
 * the stub with smsTo. A different code is entered first to see the error, then the real one, and
 * the form is awaited until its fields load.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import android.os.Looper
import android.view.View
import com.talsaria.money.customer.auth.presentation.otp.OtpInputFragment
import com.talsaria.money.customer.auth.presentation.registration.RegistrationFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.smsTo
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.idleUntil
import stubs.navigation.SignInScreensRule

/** New customer: welcome -> registration OTP (read as the SMS) -> the registration form with its fields; a wrong code stays on the OTP screen. */
@RunWith(RobolectricTestRunner::class)
class WelcomeToSignUpTest {

    private val mobile = "0911000977"
    /**
     * The !! fails at once if the configuration resource is missing from the test classpath.
     */
    @get:Rule val screens = SignInScreensRule(javaClass.getResource("/stubs/gateway/configurations.json")!!.readText(), "device-$mobile")

    @Test
    fun aNewNumberIsVerifiedByOtpAndReachesTheRegistrationForm() {
        val navHost = hostGraph(R.xml.auth_navigation_graph)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val welcome = navHost.screen as WelcomeFragment
        welcome.binding!!.etValue.setText(mobile)
        welcome.binding!!.btnContinue.performClick()
        idleUntil { navHost.screen is OtpInputFragment }
        val otp = navHost.screen as OtpInputFragment
        val sms = smsTo(screens.server, mobile)

        // Picks a code that cannot be the real one: 000000, or 111111 when the real code happens
        // to be 000000.
        val wrong = if (sms["otp_code"].asString == "000000") "111111" else "000000"
        otp.binding.otpView.setOTP(wrong)
        // Waits for the error text; the OTP screen must still be current.
        idleUntil { !otp.binding.textViewError.text.isNullOrBlank() }
        assertEquals(R.id.auth_otpinputfragment, navHost.navController.currentDestination?.id)

        otp.binding.otpView.setOTP(sms["otp_code"].asString)
        idleUntil { navHost.navController.currentDestination?.id == R.id.auth_registrationfragment }
        assertEquals(R.id.auth_registrationfragment, navHost.navController.currentDestination?.id)
        val form = navHost.screen as RegistrationFragment
        // Reads the adapter's count fresh on each call, 0 while no adapter is set. The form fills
        // in later, so the test waits for more than zero and then requires at least three fields.
        val fields = { form.binding.rvBasicInfo.adapter?.itemCount ?: 0 }
        idleUntil { fields() > 0 }
        assertTrue(fields() >= 3)
        assertEquals(View.VISIBLE, form.binding.btnContinue.visibility)
    }
}
