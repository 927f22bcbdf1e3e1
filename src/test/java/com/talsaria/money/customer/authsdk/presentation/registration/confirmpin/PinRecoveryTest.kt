package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import address.model.OtpPurpose
import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.common.RsaUtil
import app.config.BaseUrlProvider
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.session.LoginSessionHelper
import app.usecase.ProfileUseCase
import app.usecase.RefreshTokenUseCase
import app.usecase.ResetPasswordUseCase
import app.usecase.SignInUseCase
import app.usecase.VerifyOtpUseCase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talsaria.money.customer.authsdk.data.repository.CustomerAuthRepository
import com.talsaria.money.customer.authsdk.presentation.otp.OtpViewModel
import com.talsaria.money.customer.authsdk.presentation.otp.verifyOtpCoroutine
import com.talsaria.money.customer.base.common.BrazeHelper
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.data.OtpRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.AccountStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetContactsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetTransactionsUseCase
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.constant.model.AppDataHolder
import kotlinx.coroutines.launch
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
import request.ChangePinRequest
import request.UserResetPinRequest
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

/** Forgot PIN (OTP then a new PIN) and change PIN, through the PIN-confirm view model against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PinRecoveryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000961"
    private val pin = "135790"
    private lateinit var server: GatewayServer
    private lateinit var model: ConfirmPinViewModel
    private val events = mutableListOf<ConfirmPinState>()
    private val results = mutableListOf<ConfirmPinState>()

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, mobile, pin)
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        val settings = javaClass.getResourceAsStream("/stubs/gateway/settings.json")!!.reader().use {
            JsonParser.parseReader(it) as JsonObject
        }
        (AppSharePreferences.instance as AppSharePreferences).apply {
            putString("key_client_host", server.baseUrl())
            putString("key_client_id", settings["client_id"].asString)
            putString("key_client_secret", settings["client_secret"].asString)
            putString("ENCRYPTED_CUSTOMER_OAUTH_KEY", get("stub/public-key"))
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$mobile")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = null
        val auth = CustomerAuthRepository(app)
        model = ConfirmPinViewModel(
            RefreshTokenUseCase(auth), SignInUseCase(auth), ProfileUseCase(auth), ResetPasswordUseCase(auth),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            VerifyOtpUseCase(auth), LoginSessionHelper(RefreshTokenStore(CryptoUtil(app))), MixpanelTracker(app), BrazeHelper(app)
        )
        runCatching { model.mixPanel.getMixpanelInstance() }
        model.viewModelScope.launch { model.eventFlow.collect { events.add(it) } }
        model.viewModelScope.launch { model.resultFlow.collect { results.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = server.stop()

    private fun get(path: String) =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().body!!.string()

    private fun <T> await(value: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    private fun signIn(withPin: String): ConfirmPinState? {
        val before = results.size
        model.login(mobile, withPin, null)
        return await { results.getOrNull(before) }
    }

    @Test
    fun forgotPinSetsTheNewPinAfterTheOtp() {
        val otpModel = OtpRepositoryImpl(app).let {
            OtpViewModel(AccountStatusUseCase(it), GetContactsUseCase(it), GetTransactionsUseCase(it))
        }
        otpModel.sendOtpRequest(OtpExtraModel(type = OtpPurpose.OTP_FORGOT_PASSWORD.type, mobileNumber = mobile))
        val otp = await { otpModel.dataEvent.value.value }!!
        val sms = JsonParser.parseString(get("stub/otp?mobile=$mobile")).asJsonObject["data"].asJsonObject
        otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, sms["otp_code"].asString) }
        assertTrue(await { otpModel.response.value.value }!!.data!!.status.isSuccessful)

        val request = UserResetPinRequest(null, mobile, mobile, otp.otpReferenceId, RsaUtil.encryptWithStoredKey("864200"))
        model.viewModelScope.launch { CreatePinCoroutine(model, request)() }
        assertEquals(ConfirmPinState.Done, await { events.firstOrNull() })
        assertTrue(signIn(pin) is ConfirmPinState.Error)
        assertEquals(ConfirmPinState.LoginSuccess, signIn("864200"))
    }

    @Test
    fun changePinRejectsAWrongCurrentPinAndTakesTheRightOne() {
        assertEquals(ConfirmPinState.LoginSuccess, signIn(pin))
        model.setPin(ChangePinRequest(7, RsaUtil.encryptWithStoredKey("112233"), RsaUtil.encryptWithStoredKey("000000")))
        assertTrue(await { events.getOrNull(0) } is ConfirmPinState.Error)
        model.setPin(ChangePinRequest(7, RsaUtil.encryptWithStoredKey("112233"), RsaUtil.encryptWithStoredKey(pin)))
        assertEquals(ConfirmPinState.Done, await { events.getOrNull(1) })
        assertEquals(ConfirmPinState.LoginSuccess, signIn("112233"))
    }
}
