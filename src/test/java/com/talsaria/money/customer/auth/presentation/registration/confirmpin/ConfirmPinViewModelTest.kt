/*
 * Checks ConfirmPinViewModel against GatewayRule in three flows: registration, forgot-PIN reset
 * and conversion of a profile without identity. Each flow uses a real OTP reference obtained from
 * the gateway. setUp builds the model over a device-scoped Retrofit, and next() reads its
 * ConfirmPinState events one by one. PINs are encrypted with RsaUtil's stored key, as the app
 * sends them. Registration and conversion then log in through confirmPinLogin, and registration
 * also changes the PIN.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.common.RsaUtil
import app.pref.AppSharePreferences
import com.google.gson.JsonParser
import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest
import com.talsaria.money.customer.constant.model.AppDataHolder
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import com.talsaria.money.customer.auth.data.entity.request.UserResetPinRequest
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import com.talsaria.money.customer.auth.data.entity.request.UserConvertRequest
import com.talsaria.money.customer.constant.model.request.UserCreationIdentityRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.Sent
import stubs.gateway.deviceRetrofit
import stubs.gateway.gatewayPost
import stubs.gateway.signedOutApp
import stubs.gateway.verifiedOtp
import stubs.gateway.verifyOtp
import stubs.navigation.authConfirmPin

/** The auth variant's PIN confirm: register after the OTP, log in with the confirmed PIN, then change it. */
@RunWith(RobolectricTestRunner::class)
class ConfirmPinViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000991"
    private val device = "device-$mobile"
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server
    private lateinit var model: ConfirmPinViewModel
    private lateinit var events: Sent<ConfirmPinState>

    @Before
    fun setUp() {
        signedOutApp(app, server, device)
        // The model is built with authConfirmPin over a Retrofit tied to this test's device.
        model = authConfirmPin(app, deviceRetrofit(server) { device })
        events = Sent(model.viewModelScope, model.eventsFlow)
    }

    private fun next(): ConfirmPinState? = events.next()

    @Test
    fun registersLogsInAndChangesThePin() {
        // One verified customer_registration reference serves both the registration and the login
        // after it.
        val reference = verifiedOtp(server, device, mobile, "customer_registration")["otp_reference_id"].asString

        model.registerUser(emptyList(), mobile, "135791", reference, null)
        assertEquals(ConfirmPinState.Loading, next())

        // confirmPinLogin takes no PIN argument, so pinFlow must hold the registered 135791 before
        // the call.
        model.pinFlow.value = "135791"
        model.viewModelScope.launch { model.confirmPinLogin(mobile, reference, "REGISTRATION") }
        assertEquals(ConfirmPinState.Idle, next())
        assertNotNull(AppDataHolder.instance.accessToken)

        // The two change requests differ only in the last encrypted PIN: 000000, not the current
        // PIN, yields Error, and 135791, the registered PIN, yields Loading.
        model.changePin(ChangePinRequest(7, RsaUtil.encryptWithStoredKey("246802"), RsaUtil.encryptWithStoredKey("000000")))
        assertTrue(next() is ConfirmPinState.Error)
        model.changePin(ChangePinRequest(7, RsaUtil.encryptWithStoredKey("246802"), RsaUtil.encryptWithStoredKey("135791")))
        assertEquals(ConfirmPinState.Loading, next())
    }

    @Test
    fun forgotPinResetsThePinOnlyWithAVerifiedOtp() {
        val member = "0911000992"
        SignedInCustomer(server, member, "135790")
        // Generates a forgot_password OTP and keeps its reference without verifying it.
        val reference = gatewayPost(server, device, "customers/otp/generation",
            """{"username":"$member","function_type":"forgot_password"}""")["data"].asJsonObject["otp_reference_id"].asString

        // The first reset uses the unverified reference and is refused. The same request after
        // verifyOtp is accepted and stores the member as KEY_USER_NAME.
        model.triggerResetPin(UserResetPinRequest(null, member, member, reference, RsaUtil.encryptWithStoredKey("975310")))
        assertTrue(next() is ConfirmPinState.Error)

        verifyOtp(server, device, member, reference)
        model.triggerResetPin(UserResetPinRequest(null, member, member, reference, RsaUtil.encryptWithStoredKey("975310")))
        assertEquals(ConfirmPinState.Loading, next())
        assertEquals(member, AppSharePreferences.getInstance().getStringWithDefault("KEY_USER_NAME", ""))
    }

    @Test
    fun aProfileWithoutIdentityIsConvertedAndLogsIn() {
        val nonMember = "0911000500"
        // Calls the OTP check endpoint directly with OkHttp to learn the non-member's profile
        // state and customer_id before converting.
        val check = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/otp/check/$nonMember")
            .header("client_id", "stub-client-id").header("client_secret", "stub-client-secret")
            .header("device_unique_reference", device).build()).execute().body!!.string()).asJsonObject["data"].asJsonObject
        // Conversion applies only to a number with a profile but no identity and no membership,
        // which this assertion confirms first.
        assertTrue(check["has_profile"].asBoolean && !check["has_identity"].asBoolean && !check["is_member"].asBoolean)
        val reference = verifiedOtp(server, device, nonMember, "customer_registration")["otp_reference_id"].asString

        // The customer_id from the check selects the profile to convert, and the new PIN 135792 is
        // sent encrypted.
        model.triggerConvertUser(check["customer_id"].asInt, UserConvertRequest(emptyList(),
            UserCreationIdentityRequest(nonMember, RsaUtil.encryptWithStoredKey("135792"), 7, reference, false)))
        assertEquals(ConfirmPinState.Loading, next())

        // As after registration, the login reads the PIN from pinFlow, here marked
        // CONVERT_NON_MEMBER.
        model.pinFlow.value = "135792"
        model.viewModelScope.launch { model.confirmPinLogin(nonMember, reference, "CONVERT_NON_MEMBER") }
        assertEquals(ConfirmPinState.Idle, next())
        assertNotNull(AppDataHolder.instance.accessToken)
    }
}
