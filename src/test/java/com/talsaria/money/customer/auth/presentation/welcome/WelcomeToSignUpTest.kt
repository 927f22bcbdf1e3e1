package com.talsaria.money.customer.auth.presentation.welcome

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.auth.presentation.otp.OtpInputFragment
import com.google.gson.JsonParser
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer

/** New customer: welcome -> registration OTP (read as the SMS) -> the registration form; a wrong code stays on the OTP screen. */
@RunWith(RobolectricTestRunner::class)
class WelcomeToSignUpTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000977"
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.getInstance().apply {
            putString("key_client_host", server.baseUrl())
            putString("key_client_id", "stub-client-id")
            putString("key_client_secret", "stub-client-secret")
            putString("ENCRYPTED_CUSTOMER_OAUTH_KEY", OkHttpClient().newCall(
                Request.Builder().url(server.baseUrl() + "stub/public-key").build()).execute().body!!.string())
            putBoolean("key_location_permission_denied", true)
            putString("customer_configuration",
                """{"mobile.customer.phone_number.regex":"^09[0-9]{7,9}$","mobile.customer.registration.mobile_number.max_length":11}""")
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$mobile")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = null
        PreferenceStore.saveBasicProfile(null)
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    @Test
    fun aNewNumberIsVerifiedByOtpAndReachesTheRegistrationForm() {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(R.xml.auth_navigation_graph)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val welcome = navHost.childFragmentManager.primaryNavigationFragment as WelcomeFragment
        welcome.binding!!.etValue.setText(mobile)
        welcome.binding!!.btnContinue.performClick()
        idleUntil { navHost.childFragmentManager.primaryNavigationFragment is OtpInputFragment }
        val otp = navHost.childFragmentManager.primaryNavigationFragment as OtpInputFragment
        val sms = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "stub/otp?mobile=$mobile").build()).execute().body!!.string()).asJsonObject["data"].asJsonObject

        val wrong = if (sms["otp_code"].asString == "000000") "111111" else "000000"
        otp.binding.otpView.setOTP(wrong)
        idleUntil { !otp.binding.textViewError.text.isNullOrBlank() }
        assertEquals(R.id.auth_otpinputfragment, navHost.navController.currentDestination?.id)

        otp.binding.otpView.setOTP(sms["otp_code"].asString)
        idleUntil { navHost.navController.currentDestination?.id == R.id.auth_registrationfragment }
        assertEquals(R.id.auth_registrationfragment, navHost.navController.currentDestination?.id)
    }
}
