/*
 * Exercises LoginPinViewModel's PIN login against a GatewayRule server on API_SERVICE_PORT. A
 * customer is registered under mobile and pin, and the app is signed out on device-<mobile>. Each
 * attempt goes through enter, which sets inputPin, submits with AuthMethod.PIN and takes the next
 * loginEvents item once loading is off. The tests cover a right PIN, five wrong PINs that count
 * down and then lock the account, and logins from new devices. For a new device the Android ID is
 * changed and a bind-device OTP verified on that device is handed to the model first.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.session.LoginSessionHelper
import app.usecase.RefreshTokenUseCase
import app.usecase.SignOutUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.talsaria.money.customer.authsdk.data.repository.CustomerAuthRepository
import com.talsaria.money.customer.authsdk.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.base.common.BrazeHelper
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.network.domain.ConfigRepository
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.AuthMethod
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.Sent
import stubs.gateway.SignedInCustomer
import stubs.gateway.signedOutApp
import stubs.gateway.smsTo

@RunWith(RobolectricTestRunner::class)
class LoginPinViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000931"
    private val pin = "135790"
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server
    private lateinit var model: LoginPinViewModel
    /**
     * Records loginEvents on the model's own scope from setUp onward; enter reads each result from
     * it with next.
     */
    private lateinit var events: Sent<LoginPinState>

    @Before
    fun setUp() {
        val customer = SignedInCustomer(server, mobile, pin)
        signedOutApp(app, server, "device-$mobile")
        val auth = CustomerAuthRepository(app)
        val mixpanel = MixpanelTracker(app)
        // Mixpanel's push set-up needs firebase-iid, which the build does not serve: the first getInstance
        // keeps the instance before that set-up throws, later calls get it back.
        runCatching { mixpanel.getMixpanelInstance() }
        model = LoginPinViewModel(
            RefreshTokenUseCase(auth), SignOutUseCase(auth), GetDataBalanceUseCase(CustomerDataRepository(app)),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            ConfigRepository(FirebaseRemoteConfig.getInstance(), FirebaseRemoteConfigSettings.Builder().build(), Gson()),
            LoginSessionHelper(RefreshTokenStore(CryptoUtil(app))), mixpanel, BrazeHelper(app)
        )
        // Set before any submit, since every enter logs in this same mobile.
        model.loginExtraData = LoginExtraModel(mobile, true)
        events = Sent(model.viewModelScope, model.loginEvents)
    }

    /** The six digits typed on the bound device: the fragment sets inputPin and submits. */
    private fun enter(digits: String): LoginPinState? {
        model.inputPin = digits
        model.submitPin(AuthMethod.PIN)
        // Waits for the next event that arrives with the loading flag back to false, so the
        // returned state follows a finished request; the tests read null as no event after the
        // call.
        return events.next { model.loadingLiveData.value == false }
    }

    @Test
    fun rightPinSignsInAndLoadsTheProfile() {
        // A right PIN yields Loading rather than a success state, so the effect is checked through
        // the access token, the stored user name and the loaded account detail.
        val state = enter(pin)
        assertTrue("$state", state is LoginPinState.Loading)
        assertTrue(AppDataHolder.instance.accessToken!!.isNotEmpty())
        assertEquals(mobile, (AppSharePreferences.instance as AppSharePreferences).getString("KEY_USER_NAME"))
        assertEquals(mobile, AppDataHolder.instance.accountDetail?.primaryMobileNumber)
    }

    @Test
    fun wrongPinCountsDownThenLocksTheAccount() {
        // Four wrong PINs in a row: each ShowError reason is the number of attempts left, counting
        // down 4, 3, 2, 1.
        val left = (1..4).map { (enter("000000") as LoginPinState.ShowError).reason }
        assertEquals(listOf("4", "3", "2", "1"), left)
        // The fifth wrong PIN no longer gives a count but a StatusResult whose code is
        // pin_remaining_max.
        val last = enter("000000")
        assertEquals("pin_remaining_max", (last as LoginPinState.StatusResult).status.code)
        // Once the account is locked, even the right PIN produces no event and leaves no access
        // token.
        assertNull(enter(pin))
        assertNull(AppDataHolder.instance.accessToken)
    }

    /** A bind-device OTP that the SMS step verified on [device], as the OTP screen hands it back. */
    private fun verifiedOtp(device: String): OtpDetailModel {
        // Verifies a bind_device OTP for the given device, then reads the SMS sent to the mobile,
        // so the model gets the SMS's user_reference_code together with the verified
        // otp_reference_id.
        val otp = stubs.gateway.verifiedOtp(server, device, mobile, "bind_device")
        val sms = smsTo(server, mobile)
        return OtpDetailModel(sms["user_reference_code"].asString, otp["otp_reference_id"].asString, Date(), Date(), 3, mobile, null)
    }

    private fun onNewDevice(device: String): LoginPinState? {
        // The Android ID is changed first so that both the OTP and the login run as the new
        // device; otpDetail is set before enter so the submit carries the verified OTP.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        model.otpDetail = verifiedOtp(device)
        return enter(pin)
    }

    @Test
    fun deviceOverTheLimitIsBoundAndTheBoundDevicesReported() {
        // device-b is bound alongside the first device, which makes two bound devices.
        assertTrue(onNewDevice("device-b") is LoginPinState.Loading)
        // The first device signs in again, so device-b is the least recently used one the gateway unbinds.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$mobile")
        assertTrue(enter(pin) is LoginPinState.Loading)
        // device-c goes over the limit: the result is an AuthorizationResult listing two bound
        // devices, and statusLiveData carries login_max_device.
        val state = onNewDevice("device-c")
        assertEquals(2, ((state as LoginPinState.AuthorizationResult).response!!.data!!.boundDevices)!!.size)
        assertEquals("login_max_device", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
