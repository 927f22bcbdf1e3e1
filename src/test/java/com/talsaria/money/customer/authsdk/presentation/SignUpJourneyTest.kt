package com.talsaria.money.customer.authsdk.presentation

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.config.BaseUrlProvider
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.session.LoginSessionHelper
import app.usecase.ProfileUseCase
import app.usecase.RefreshTokenUseCase
import app.usecase.RegisterUseCase
import app.usecase.ResetPasswordUseCase
import app.usecase.SignInUseCase
import app.usecase.VerifyOtpUseCase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talsaria.money.customer.authsdk.data.repository.CustomerAuthRepository
import com.talsaria.money.customer.authsdk.presentation.otp.OtpViewModel
import com.talsaria.money.customer.authsdk.presentation.otp.resendOtp
import com.talsaria.money.customer.authsdk.presentation.otp.verifyOtpCoroutine
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinViewModel
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.LoginPinCoroutine
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.SignUpCoroutine
import com.talsaria.money.customer.authsdk.presentation.welcome.WelcomeViewModel
import com.talsaria.money.customer.authsdk.presentation.welcome.loginSubmit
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
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.OtpDetailModel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionHolder
import stubs.gateway.GatewayServer

/** First run of a new number: check-user, the registration OTP read as the SMS, PIN, sign-up and login. */
@RunWith(RobolectricTestRunner::class)
class SignUpJourneyTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000951"
    private val pin = "246810"
    private lateinit var server: GatewayServer
    private lateinit var auth: CustomerAuthRepository

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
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
        auth = CustomerAuthRepository(app)
    }

    @After
    fun tearDown() = server.stop()

    private fun get(path: String) =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().body!!.string()

    private fun sms() = JsonParser.parseString(get("stub/otp?mobile=$mobile")).asJsonObject["data"].asJsonObject

    private fun <T> await(value: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /** The welcome step for a number the gateway does not know: it routes to sign-up with the OTP check-user sent. */
    private fun welcome(): OtpDetailModel? {
        val model = WelcomeViewModel(RegisterUseCase(auth))
        var otp: OtpDetailModel? = null
        model.viewModelScope.launch { model.otpDetailFlow.collect { otp = it } }
        shadowOf(Looper.getMainLooper()).idle()
        model.viewModelScope.launch { model.loginSubmit(mobile) }
        return await { otp }
    }

    private fun otpModel() = OtpRepositoryImpl(app).let {
        OtpViewModel(AccountStatusUseCase(it), GetContactsUseCase(it), GetTransactionsUseCase(it))
    }

    @Test
    fun newNumberSignsUpThroughOtpAndPin() {
        val otp = welcome()!!
        assertFalse(SessionHolder.checkUserResponse!!.hasProfile)

        val otpModel = otpModel()
        otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, sms()["otp_code"].asString) }
        assertTrue(await { otpModel.response.value.value }!!.data!!.status.isSuccessful)

        val confirm = ConfirmPinViewModel(
            RefreshTokenUseCase(auth), SignInUseCase(auth), ProfileUseCase(auth), ResetPasswordUseCase(auth),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, OkHttpClient().let {
                retrofit2.Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(
                    retrofit2.converter.gson.GsonConverterFactory.create()).build().create(CustomerApi::class.java)
            })),
            VerifyOtpUseCase(auth), LoginSessionHelper(RefreshTokenStore(CryptoUtil(app))), MixpanelTracker(app), BrazeHelper(app)
        )
        runCatching { confirm.mixPanel.getMixpanelInstance() }
        val states = mutableListOf<ConfirmPinState>()
        confirm.viewModelScope.launch { confirm.eventFlow.collect { states.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()
        confirm.viewModelScope.launch { SignUpCoroutine(emptyList(), mobile, pin, otp.otpReferenceId, null, confirm)() }
        assertEquals(ConfirmPinState.Done, await { states.firstOrNull() })

        confirm.pinLiveData.value = pin
        confirm.viewModelScope.launch { LoginPinCoroutine(confirm, mobile, otp.otpReferenceId, "REGISTRATION")() }
        assertEquals(ConfirmPinState.LoginSuccess, await { states.getOrNull(1) })
        assertNotNull(AppDataHolder.instance.accessToken)
    }

    @Test
    fun wrongOtpCountsDownThenHitsTheLimit() {
        val otp = welcome()!!
        val otpModel = otpModel()
        val remaining = mutableListOf<Int>()
        repeat(2) {
            otpModel.otpState.value.value = null
            otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, "000000") }
            val state = await { otpModel.otpState.value.value }!!
            assertEquals("OTP Verification fail", state.second)
            remaining.add(state.first)
        }
        assertEquals(remaining[0] - 1, remaining[1])
        otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, "000000") }
        await { otpModel.statusLiveData.value }
        assertEquals("Maximum OTP verification fail reached", otpModel.statusLiveData.value!!.data.message)
        otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, sms()["otp_code"].asString) }
        await { otpModel.loadingLiveData.value?.takeIf { !it } }
        assertEquals(null, otpModel.response.value.value)
        assertEquals("Maximum OTP verification fail reached", otpModel.statusLiveData.value!!.data.message)
    }

    @Test
    fun resendStopsAtTheRegenerationLimit() {
        val otp = welcome()!!
        val otpModel = otpModel()
        val left = (1..3).map {
            otpModel.dataEvent.value.value = null
            otpModel.viewModelScope.launch { otpModel.resendOtp(otp) }
            await { otpModel.dataEvent.value.value }!!.regenerationRemaining
        }
        assertEquals(listOf(2, 1, 0), left)
        assertEquals(0, otpModel.regenerationRemaining)
        otpModel.viewModelScope.launch { otpModel.resendOtp(otp) }
        assertTrue(await { otpModel.maxReachedFlag.value.value?.takeIf { it } }!!)
    }
}
