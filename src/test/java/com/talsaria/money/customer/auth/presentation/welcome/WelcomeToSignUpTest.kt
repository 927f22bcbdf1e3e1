package com.talsaria.money.customer.auth.presentation.welcome

import android.app.Application
import android.os.Looper
import android.view.View
import android.provider.Settings
import com.talsaria.money.customer.auth.presentation.otp.OtpInputFragment
import com.talsaria.money.customer.auth.presentation.registration.RegistrationFragment
import com.google.gson.JsonParser
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.idleUntil
import stubs.navigation.signInScreensAt

/** New customer: welcome -> registration OTP (read as the SMS) -> the registration form with its fields; a wrong code stays on the OTP screen. */
@RunWith(RobolectricTestRunner::class)
class WelcomeToSignUpTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000977"
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInScreensAt(server, javaClass.getResource("/stubs/gateway/configurations.json")!!.readText())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$mobile")
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    @Test
    fun aNewNumberIsVerifiedByOtpAndReachesTheRegistrationForm() {
        val navHost = hostGraph(R.xml.auth_navigation_graph)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val welcome = navHost.screen as WelcomeFragment
        welcome.binding!!.etValue.setText(mobile)
        welcome.binding!!.btnContinue.performClick()
        idleUntil { navHost.screen is OtpInputFragment }
        val otp = navHost.screen as OtpInputFragment
        val sms = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "stub/otp?mobile=$mobile").build()).execute().body!!.string()).asJsonObject["data"].asJsonObject

        val wrong = if (sms["otp_code"].asString == "000000") "111111" else "000000"
        otp.binding.otpView.setOTP(wrong)
        idleUntil { !otp.binding.textViewError.text.isNullOrBlank() }
        assertEquals(R.id.auth_otpinputfragment, navHost.navController.currentDestination?.id)

        otp.binding.otpView.setOTP(sms["otp_code"].asString)
        idleUntil { navHost.navController.currentDestination?.id == R.id.auth_registrationfragment }
        assertEquals(R.id.auth_registrationfragment, navHost.navController.currentDestination?.id)
        val form = navHost.screen as RegistrationFragment
        val fields = { form.binding.rvBasicInfo.adapter?.itemCount ?: 0 }
        idleUntil { fields() > 0 }
        assertTrue(fields() >= 3)
        assertEquals(View.VISIBLE, form.binding.btnContinue.visibility)
    }
}
