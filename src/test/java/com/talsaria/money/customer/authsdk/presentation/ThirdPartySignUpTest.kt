package com.talsaria.money.customer.authsdk.presentation

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.config.BaseUrlProvider
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.session.LoginSessionHelper
import app.usecase.RefreshTokenUseCase
import app.usecase.VerifyOtpUseCase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talsaria.money.customer.authsdk.data.repository.CustomerAuthRepository
import com.talsaria.money.customer.authsdk.presentation.entity.SecurityImage
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.base.common.BrazeHelper
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.utility.models.Answer
import com.talsaria.money.customer.utility.models.SecurityQuestion
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer

/** Third-party sign-up: security answers, the chosen image and the location join the profile, then sign-up and login. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartySignUpTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000981"
    private lateinit var server: GatewayServer
    private lateinit var publicKey: String

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        val settings = javaClass.getResourceAsStream("/stubs/gateway/settings.json")!!.reader().use {
            JsonParser.parseReader(it) as JsonObject
        }
        publicKey = get("stub/public-key")
        (AppSharePreferences.instance as AppSharePreferences).apply {
            putString("key_client_host", server.baseUrl())
            putString("key_client_id", settings["client_id"].asString)
            putString("key_client_secret", settings["client_secret"].asString)
            putString("ENCRYPTED_CUSTOMER_OAUTH_KEY", publicKey)
            putString("customer_configuration", """{"mobile.customer.security_questions":{"public_key":"$publicKey"}}""")
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$mobile")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = null
    }

    @After
    fun tearDown() {
        (AppSharePreferences.instance as AppSharePreferences).putString("customer_configuration", "{}")
        server.stop()
    }

    private fun get(path: String) =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().body!!.string()

    private fun post(path: String, json: String) = JsonParser.parseString(OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
            .header("client_id", "stub-client-id").header("client_secret", "stub-client-secret")
            .header("device_unique_reference", "device-$mobile")
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()).asJsonObject["data"].asJsonObject

    /** The registration OTP verified as the OTP screen does it, with the code read as the SMS. */
    private fun verifiedOtpReference(): String {
        val otp = post("customers/otp/generation", """{"username":"$mobile","function_type":"customer_registration"}""")
        val sms = JsonParser.parseString(get("stub/otp?mobile=$mobile")).asJsonObject["data"].asJsonObject
        post("customers/otp/verification", """{"otp_ref":"${otp["otp_reference_id"].asString}",""" +
            """"user_ref_code":"${sms["user_reference_code"].asString}","otp_code":"${sms["otp_code"].asString}"}""")
        return otp["otp_reference_id"].asString
    }

    private fun <T> await(value: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun answersImageAndLocationJoinTheProfileAndTheNewCustomerLogsIn() {
        val graph = AuthGraphViewModel()
        graph.keyValues = mutableListOf(KeyValue("first_name", "Aye"))
        graph.securityQuestions = mutableListOf(
            SecurityQuestion("Pet?", "Pet (local)?", 1, Answer("tiger")),
            SecurityQuestion("City?", "City (local)?", 2, Answer(""))
        )
        graph.securityImages = listOf(SecurityImage("https://img/1.png", "additional.secure_image_url", true))
        graph.updateLocation(16.8, 96.1)
        graph.updateLocation(16.9, 96.2)
        graph.addSecurityQuestions()
        graph.addSecureImageUrl()
        val values = graph.keyValues!!.associate { it.key to it.value }
        assertEquals("Pet?", values["additional.security_question_1"])
        assertNotEquals("tiger", values["additional.security_answer_1"])
        assertTrue(!values.containsKey("additional.security_question_2"))
        assertEquals("https://img/1.png", values["additional.secure_image_url"])
        assertEquals(16.9, values["address.current_address.latitude"])
        assertEquals(2, graph.keyValues!!.count { it.key!!.startsWith("address.current_address.") })

        val auth = CustomerAuthRepository(app)
        val customerApi = retrofit2.Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(CustomerApi::class.java)
        val share = AuthShareViewModel(
            VerifyOtpUseCase(auth), RefreshTokenUseCase(auth),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, customerApi)),
            LoginSessionHelper(RefreshTokenStore(CryptoUtil(app))), MixpanelTracker(app), BrazeHelper(app)
        )
        runCatching { MixpanelTracker(app).getMixpanelInstance() }
        var signUp: BaseResponseModel<*>? = null
        var state: ConfirmPinState? = null
        share.viewModelScope.launch { share.signUpResponseFlow.collect { signUp = it } }
        share.viewModelScope.launch { share.confirmPinFlow.collect { state = it } }
        shadowOf(Looper.getMainLooper()).idle()
        val otpReference = verifiedOtpReference()
        share.signUp(graph.keyValues, mobile, "246800", otpReference, null)
        assertTrue(await { signUp }!!.status.isSuccessful)
        share.login(mobile, otpReference, "246800")
        assertEquals(ConfirmPinState.LoginSuccess, await { state })
        assertNotNull(AppDataHolder.instance.accessToken)
    }
}
