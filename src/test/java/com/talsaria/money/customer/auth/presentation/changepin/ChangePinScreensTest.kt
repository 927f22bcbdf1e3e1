package com.talsaria.money.customer.auth.presentation.changepin

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.google.gson.JsonParser
import com.talsaria.money.android.core.widgets.PinEditText
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.PinConfirmFragment
import com.talsaria.money.customer.auth.presentation.registration.setuppin.PinSetupFragment
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.AuthorizationModel
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import stubs.gateway.SignedInCustomer

/** Change PIN through its screens: current PIN (checked), new PIN, confirmation; the gateway then takes the new PIN. */
@RunWith(RobolectricTestRunner::class)
class ChangePinScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000982"
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        customer = SignedInCustomer(server, mobile, "135790")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.getInstance().apply {
            putString("key_client_host", server.baseUrl())
            putString("key_client_id", "stub-client-id")
            putString("key_client_secret", "stub-client-secret")
            putString("ENCRYPTED_CUSTOMER_OAUTH_KEY", OkHttpClient().newCall(
                Request.Builder().url(server.baseUrl() + "stub/public-key").build()).execute().body!!.string())
            putBoolean("key_location_permission_denied", true)
            putString("KEY_USER_NAME", mobile)
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$mobile")
        BaseUrlProvider.cachedBaseUrl = null
        PreferenceStore.saveBasicProfile(null)
        AppDataHolder.instance.accessToken = customer.accessToken
        AppDataHolder.instance.authorizationModel = AuthorizationModel(mobile, null)
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    private fun entry(screen: Fragment): PinEditText = generateSequence(listOf(screen.requireView())) { views ->
        views.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null }
    }.flatten().filterIsInstance<PinEditText>().first()

    private fun loginCode(pin: String) = JsonParser.parseString(OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/devices/login")
            .header("client_id", "stub-client-id").header("client_secret", "stub-client-secret")
            .header("device_unique_reference", "device-$mobile")
            .post("""{"grant_type":"password","username":"$mobile","password":"${customer.encrypt(pin)}"}"""
                .toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()).asJsonObject["status"].asJsonObject["code"].asString

    @Test
    fun aWrongCurrentPinIsRefusedAndTheRightOneLeadsToTheNewPin() {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.auth_navigation_graph)
        graph.setStartDestination(R.id.currentpin)
        navHost.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val screen = { navHost.childFragmentManager.primaryNavigationFragment!! }

        val current = screen() as CurrentPinFragment
        entry(current).setText("000000")
        idleUntil { current.binding.errorText.visibility == View.VISIBLE }
        assertEquals(R.id.currentpin, navHost.navController.currentDestination?.id)

        entry(current).setText("135790")
        idleUntil { screen() is PinSetupFragment }
        entry(screen()).setText("246813")
        idleUntil { screen() is PinConfirmFragment }
        entry(screen()).setText("246813")
        idleUntil { navHost.navController.currentDestination?.id != R.id.auth_pinconfirmfragment }

        assertEquals(R.id.auth_facetouchidfragment, navHost.navController.currentDestination?.id)
        assertEquals("success", loginCode("246813"))
    }
}
