/*
 * Runs LoginPinViewModel against the gateway served by GatewayRule, built from real repositories
 * and use cases, and reads each emitted event in order through Sent. The tests cover binding a new
 * device with a verified bind_device OTP, the device-limit notice, the wrong-PIN countdown to a
 * lock, a reference the gateway never issued, biometric login with a valid and a rejected refresh
 * token, and the signed-in number reaching another feature's view model. setUp must run
 * signedOutApp before the Retrofit is built, and SignedInCustomer registers the mobile with PIN
 * 135790.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.session.LoginSessionHelper
import auth.CustomerLoginUseCase
import auth.LogoutUseCase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talsaria.money.customer.auth.data.repository.AuthRepositoryImpl
import com.talsaria.money.customer.auth.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.CustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BoundDeviceResponse
import com.talsaria.money.customer.mmunclaimedremittance.data.DravaRenRepositoryImpl
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels.MMDravaRenReceiveMoneyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.AuthMethod
import remote.AuthApiService
import retrofit2.Retrofit
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.Sent
import stubs.gateway.SignedInCustomer
import stubs.gateway.deviceRetrofit
import stubs.gateway.gatewayPost
import stubs.gateway.signedOutApp

/** The auth variant's PIN login: device binding by OTP up to the device limit, PIN failures and suspension. */
@RunWith(RobolectricTestRunner::class)
class LoginPinViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000771"
    /**
     * A var because bindNewDevice and the device-limit test switch the device identity between
     * logins.
     */
    private var device = "device-$mobile"
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server
    private lateinit var retrofit: Retrofit
    private lateinit var customer: SignedInCustomer
    /**
     * Replaced by every model() call, so next() always reads the events of the most recently built
     * model.
     */
    private lateinit var events: Sent<LoginPinEvent>

    @Before
    fun setUp() {
        signedOutApp(app, server)
        // deviceRetrofit gets a lambda over the device field rather than its value, so a later
        // reassignment of device changes the device this Retrofit reports.
        retrofit = deviceRetrofit(server) { device }
        customer = SignedInCustomer(server, mobile, "135790")
    }

    /**
     * One RefreshTokenStore is shared by LoginSessionHelper and the model, so tokens saved during
     * login are the ones a later biometric login reads.
     */
    private fun model(bound: Boolean): LoginPinViewModel {
        val api = AuthRepositoryImpl(app, retrofit.create(AuthApiService::class.java))
        val store = RefreshTokenStore(CryptoUtil(app))
        return LoginPinViewModel(
            CustomerLoginUseCase(api), LogoutUseCase(api), api, GetPaymentSummaryUseCase(CustomerDataRepository(app)),
            CustomerProfileUseCase(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))),
            LoginSessionHelper(store), AnalyticsDispatcher(emptyList()), store
        ).also {
            it.loginExtraData = LoginExtraModel(mobile, bound)
            events = Sent(it.viewModelScope, it.eventsFlow)
        }
    }

    private fun next(): LoginPinEvent? = events.next()

    private fun post(path: String, json: String): JsonObject = gatewayPost(server, device, path, json)

    /** The bind-device OTP the OTP screen verifies, with the code read as the SMS. */
    private fun verifiedOtp(): OtpDetailModel =
        Gson().fromJson(stubs.gateway.verifiedOtp(server, device, mobile, "bind_device"), OtpDetailModel::class.java)

    /** An unbound device: PIN validated, OTP verified, then the login that binds it. */
    private fun bindNewDevice(name: String): LoginPinViewModel {
        device = name
        // Clears any access token from a previous login, so the binding starts signed out.
        AppDataHolder.instance.accessToken = null
        val model = model(bound = false)
        // With an unbound LoginExtraModel, validating mobile and PIN emits PinCancelled before any
        // OTP exists.
        model.getSentToken(mobile, "135790")
        assertTrue(next() is LoginPinEvent.PinCancelled)
        // Sets the verified OTP and the username directly, as the OTP screen would, so the
        // following login carries the bind_device reference.
        model.otpDetail = verifiedOtp()
        model.lastUsername = "135790"
        model.login(mobile, model.lastUsername, AuthMethod.PIN)
        return model
    }

    @Test
    fun theDeviceOverTheLimitIsBoundByOtpAfterTheLimitNotice() {
        // The tablet is the first extra device and binds within the limit; the test takes the
        // PinMismatch event as that bound outcome.
        assertTrue(bindNewDevice("tablet-$mobile").let { next() } is LoginPinEvent.PinMismatch)

        // A second extra device exceeds the limit: the login yields AuthResponseReceived with
        // status code login_max_device and leaves boundDevice set for the next step.
        val model = bindNewDevice("phone2-$mobile")
        val notice = next()
        assertTrue(notice is LoginPinEvent.AuthResponseReceived)
        assertEquals("login_max_device", model.statusLiveData.value?.data?.code)
        assertTrue(model.boundDevice != null)

        // Called without arguments, getSentToken finishes the binding from the stored boundDevice
        // and otpDetail.
        model.getSentToken()
        assertTrue(next() is LoginPinEvent.PinMismatch)
        device = "tablet-$mobile"
        // A plain password login from the first-bound tablet is now refused with Invalid OTP
        // Reference.
        val again = post("customers/devices/login", """{"grant_type":"password","username":"$mobile","password":"${customer.encrypt("135790")}"}""")
        assertEquals("Invalid OTP Reference", again["status"].asJsonObject["message"].asString)
    }

    @Test
    fun wrongPinCountsDownThenLocksAndTheSuspendedAccountIsRefused() {
        val model = model(bound = true)
        model.login(mobile, "000000", AuthMethod.PIN)
        // The first wrong PIN reports the attempts left, 4, as the error message.
        assertEquals("4", (next() as LoginPinEvent.ErrorShown).errorMessage)
        // Attempts two to four; their events are read and discarded so the fifth event is the next
        // one.
        repeat(3) { model.login(mobile, "000000", AuthMethod.PIN); next() }
        model.login(mobile, "000000", AuthMethod.PIN)
        // The fifth wrong PIN yields a status change with code pin_remaining_max instead of
        // another countdown.
        assertEquals("pin_remaining_max", (next() as LoginPinEvent.StatusChanged).status.code)

        model.login(mobile, "135790", AuthMethod.PIN)
        // The suspended result arrives only through statusLiveData, not as an event, so the main
        // looper is polled 40 times with 25 ms sleeps, about one second of wall time.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals("Account has been suspended", model.statusLiveData.value?.data?.message)
    }

    @Test
    fun aDeviceOtpTheGatewayNeverIssuedKeepsTheLoginBack() {
        val model = model(bound = true)
        model.login(mobile, "135790", AuthMethod.PIN)
        assertTrue(next() is LoginPinEvent.PinMismatch)

        // Sets the bound device and an OTP reference of NONE/0 by hand, so getSentToken sends a
        // reference the gateway never issued.
        model.boundDevice = BoundDeviceResponse(null, null, 1, "device-$mobile", null)
        model.otpDetail = Gson().fromJson("""{"otp_reference_id":"NONE/0"}""", OtpDetailModel::class.java)
        model.getSentToken()

        // The refusal produces no event and shows up only in statusLiveData.
        assertNull(next())
        assertEquals("Invalid OTP Reference", model.statusLiveData.value?.data?.message)
    }

    /** A PIN login that stores the biometric key on the device; then the session ends. */
    private fun pinLoginStoringTheKey() {
        // Installs AndroidKeyStoreStandIn before the PIN login, so the login can store the
        // biometric key.
        AndroidKeyStoreStandIn.install()
        model(bound = true).login(mobile, "135790", AuthMethod.PIN)
        assertTrue(next() is LoginPinEvent.PinMismatch)
        // Ends the session, so the following biometric login has to sign in again.
        AppDataHolder.instance.accessToken = null
    }

    @Test
    fun aBiometricLoginTheGatewayRefusesFallsBackToThePin() {
        pinLoginStoringTheKey()
        // Overwrites the refresh token saved at the PIN login with one the gateway never issued.
        // The biometric login then yields PinCreated and leaves no access token.
        RefreshTokenStore(CryptoUtil(app)).saveRefreshToken("refresh-token-never-issued")
        model(bound = true).login(mobile, null, AuthMethod.BIOMETRIC)

        assertTrue(next() is LoginPinEvent.PinCreated)
        assertNull(AppDataHolder.instance.accessToken)
    }

    @Test
    fun aBiometricLoginWithTheKeyStoredAtThePinLoginSignsIn() {
        pinLoginStoringTheKey()
        // The password is null because biometric login relies on the refresh token stored by the
        // earlier PIN login.
        model(bound = true).login(mobile, null, AuthMethod.BIOMETRIC)

        assertTrue(next() is LoginPinEvent.PinMismatch)
        assertNotNull(AppDataHolder.instance.accessToken)
    }

    @Test
    fun theSignedInNumberIsTheStoredProfilesPhoneNumberForItsReaders() {
        model(bound = true).login(mobile, "135790", AuthMethod.PIN)
        assertTrue(next() is LoginPinEvent.PinMismatch)

        // A view model from another feature, built after the login, reads the number from the
        // stored profile.
        val remittances = MMDravaRenReceiveMoneyViewModel(DravaRenRepositoryImpl(app), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))
        assertEquals(mobile, remittances.primaryPhoneNumber)
    }
}
