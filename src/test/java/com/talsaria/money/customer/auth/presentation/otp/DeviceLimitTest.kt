/*
 * Drives the real sign-in screens of the device-binding flow under SignInScreensRule, whose config
 * JSON sets the phone-number regex and maximum length. Each test picks the device by writing
 * Settings.Secure.ANDROID_ID, then toBindingOtp walks welcome and PIN until OtpInputFragment
 * shows. One test enters a code that differs from the SMS and expects the attempts-left error on
 * the same destination. The other first binds a tablet straight through the gateway, so the phone
 * exceeds the device limit. It then goes from the OTP to the notice to the face/touch ID screen,
 * and checks that a PIN login from the phone succeeds.
 */
package com.talsaria.money.customer.auth.presentation.otp

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.android.core.bottomsheet.ConfirmBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.auth.presentation.loginpin.LoginPinFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.SignedInCustomer
import stubs.gateway.gatewayPost
import stubs.gateway.smsTo
import stubs.gateway.verifiedOtp
import stubs.navigation.screen
import stubs.navigation.idleUntil
import stubs.navigation.SignInScreensRule
import stubs.navigation.pinLoginCode
import stubs.navigation.welcomeToPin

/**
 * A phone over the device limit: PIN, then the bind-device OTP, then the device-limit notice; closing the notice
 * finishes the binding by the OTP step and signs in. A wrong binding OTP is refused on the OTP screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceLimitTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000979"
    @get:Rule val screens = SignInScreensRule(
        """{"mobile.customer.phone_number.regex":"^09[0-9]{7,9}$","mobile.customer.registration.mobile_number.max_length":11}""")
    private val server get() = screens.server
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        customer = SignedInCustomer(server, mobile, "135790")
    }

    private fun smsCode() = smsTo(server, mobile)

    /** Binds a second device the way the app does (bind-device OTP, then login with its reference). */
    private fun bindTablet() {
        // Binds the tablet through the gateway without any screen, using a verified bind_device
        // OTP and its reference, so the phone binding in the UI test is the one over the limit.
        val otp = verifiedOtp(server, "tablet-$mobile", mobile, "bind_device")
        gatewayPost(server, "tablet-$mobile", "customers/devices/login", """{"grant_type":"password","username":"$mobile",""" +
            """"password":"${customer.encrypt("135790")}","otp_reference":"${otp["otp_reference_id"].asString}"}""")
    }

    /** Welcome and PIN on the device [device], up to the binding OTP screen. */
    private fun toBindingOtp(device: String): Pair<NavHostFragment, () -> androidx.fragment.app.Fragment?> {
        // Must be written before welcomeToPin so the screens identify themselves as this device.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        val navHost = welcomeToPin(mobile)
        // A lambda rather than a value, because navHost.screen changes as navigation moves on.
        val screen = { navHost.screen }
        (screen() as LoginPinFragment).binding.pinEditText.setText("135790")
        idleUntil { screen() is OtpInputFragment }
        return navHost to screen
    }

    @Test
    fun aWrongBindingOtpIsRefusedOnTheScreen() {
        val (navHost, screen) = toBindingOtp("tablet-$mobile")
        val otp = screen() as OtpInputFragment
        // Picks a code certain to differ from the SMS: if the SMS code is 000000, 111111 is used
        // instead.
        val wrong = if (smsCode()["otp_code"].asString == "000000") "111111" else "000000"
        otp.binding.otpView.setOTP(wrong)
        idleUntil { !otp.binding.textViewError.text.isNullOrBlank() }

        // After one wrong code the message is formatted with 2 attempts left, and navigation stays
        // on the OTP destination.
        assertEquals(String.format(otp.getString(com.talsaria.money.customer.auth.R.string.base_otp_incorrect_you_have_x_attempt), "2"),
            otp.binding.textViewError.text.toString())
        assertEquals(R.id.auth_otpinputfragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun closingTheDeviceLimitNoticeFinishesTheBindingAndSignsIn() {
        bindTablet()
        val (navHost, screen) = toBindingOtp("phone-$mobile")
        val nav = navHost.navController
        (screen() as OtpInputFragment).binding.otpView.setOTP(smsCode()["otp_code"].asString)
        idleUntil { nav.currentDestination?.id == R.id.core_common_info_bottom_sheet }
        assertEquals(R.id.core_common_info_bottom_sheet, nav.currentDestination?.id)

        // The notice must be the only ConfirmBottomSheetDialog among the nav host's child
        // fragments.
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheetDialog>().single()
        // Lets two seconds of pending main-looper work run before the sheet's binding is read from
        // its view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Clicking the action button closes the notice, which continues the binding with the OTP
        // already verified.
        DataBindingUtil.getBinding<CoreCommonInformationBottomsheetBinding>(sheet.requireView())!!.btnAction.performClick()
        idleUntil { nav.currentDestination?.id == R.id.auth_facetouchidfragment }

        assertEquals(R.id.auth_facetouchidfragment, nav.currentDestination?.id)
        // A PIN login from the phone now returns success, so the phone ended up bound.
        assertEquals("success", pinLoginCode(server, customer, "phone-$mobile", "135790"))
    }
}
