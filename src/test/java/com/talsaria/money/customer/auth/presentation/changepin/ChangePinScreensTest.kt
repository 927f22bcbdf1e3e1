package com.talsaria.money.customer.auth.presentation.changepin

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.talsaria.money.android.core.widgets.PinEditText
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.PinConfirmFragment
import com.talsaria.money.customer.auth.presentation.registration.setuppin.PinSetupFragment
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.idleUntil
import stubs.navigation.signInScreensAt
import stubs.navigation.descendants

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
        signInScreensAt(server).putString("KEY_USER_NAME", mobile)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$mobile")
        AppDataHolder.instance.accessToken = customer.accessToken
        AppDataHolder.instance.authorizationModel = AuthorizationModel(mobile, null)
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    private fun entry(screen: Fragment): PinEditText = screen.requireView().descendants().filterIsInstance<PinEditText>().first()

    private fun loginCode(pin: String) = JsonParser.parseString(OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/devices/login")
            .header("client_id", "stub-client-id").header("client_secret", "stub-client-secret")
            .header("device_unique_reference", "device-$mobile")
            .post("""{"grant_type":"password","username":"$mobile","password":"${customer.encrypt(pin)}"}"""
                .toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()).asJsonObject["status"].asJsonObject["code"].asString

    @Test
    fun aWrongCurrentPinIsRefusedAndTheRightOneLeadsToTheNewPin() {
        val navHost = hostGraph(R.xml.auth_navigation_graph, R.id.currentpin)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val screen = { navHost.screen!! }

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
