package com.talsaria.money.customer.auth.presentation.otp

import address.model.OtpPurpose
import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.data.OtpRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.AccountDetailsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetAddressesUseCase
import com.talsaria.money.customer.base.domain.usecases.GetSavingsUseCase
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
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
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

/** The auth variant's forgot-PIN OTP: generated for the number, a wrong code counts down, the SMS code passes, resend stops at the limit. */
@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000993"
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        SignedInCustomer(server, mobile)
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$mobile")
        BaseUrlProvider.cachedBaseUrl = null
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> await(value: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun wrongCodeCountsDownAndTheSmsCodePasses() {
        val repository = OtpRepositoryImpl(app)
        val model = OtpViewModel(AccountDetailsUseCase(repository), GetAddressesUseCase(repository),
            GetSavingsUseCase(repository), AnalyticsDispatcher(emptyList()))
        val extra = OtpExtraModel(type = OtpPurpose.OTP_FORGOT_PASSWORD.type, mobileNumber = mobile)
        model.requestOtp(extra)
        val otp = await { model.otpResponse.value }!!

        model.viewModelScope.launch { VerifyOtpAction(otp, model, "000000", extra).execute() }
        val left = await { model.remainingAttemptsLiveData.value }!!
        assertEquals("OTP Verification fail", left.second)

        val sms = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "stub/otp?mobile=$mobile").build()).execute().body!!.string()).asJsonObject["data"].asJsonObject
        model.viewModelScope.launch { VerifyOtpAction(otp, model, sms["otp_code"].asString, extra).execute() }
        assertTrue(await { model.successLiveData.value }!!.data.status.isSuccessful)
    }

    @Test
    fun resendIssuesNewCodesUntilTheRegenerationLimit() {
        val repository = OtpRepositoryImpl(app)
        val model = OtpViewModel(AccountDetailsUseCase(repository), GetAddressesUseCase(repository),
            GetSavingsUseCase(repository), AnalyticsDispatcher(emptyList()))
        val extra = OtpExtraModel(type = OtpPurpose.OTP_FORGOT_PASSWORD.type, mobileNumber = mobile)
        model.requestOtp(extra)
        var otp = await { model.otpResponse.value }!!
        val allowed = otp.regenerationRemaining!!

        repeat(allowed) {
            model.otpResponse.value = null
            model.resendOtp(otp, extra)
            otp = await { model.otpResponse.value }!!
        }
        assertEquals(0, model.regenerationCount)
        model.resendOtp(otp, extra)
        assertEquals(true, await { model.maxOtpReached.value?.takeIf { it } })
    }
}
