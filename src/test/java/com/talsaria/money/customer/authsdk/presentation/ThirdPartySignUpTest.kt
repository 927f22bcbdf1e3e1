/*
 * Drives third-party sign-up end to end against the GatewayRule server. The test first fills an
 * AuthGraphViewModel with a first name, two security questions, one chosen image and two location
 * fixes. It then checks what addSecurityQuestions, addSecureImageUrl and updateLocation leave in
 * its keyValues. Those key values go through AuthShareViewModel.signUp with a verified
 * registration OTP reference, and login then uses the same reference and PIN. setUp puts the
 * public key that signedOutApp returns into the customer_configuration preference, and tearDown
 * sets that preference back to an empty JSON object.
 */
package com.talsaria.money.customer.authsdk.presentation

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.session.LoginSessionHelper
import app.usecase.RefreshTokenUseCase
import app.usecase.VerifyOtpUseCase
import app.user.CustomerResponse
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.awaitMain
import stubs.gateway.bareRetrofit
import stubs.gateway.idleMain
import stubs.gateway.signedOutApp
import stubs.gateway.verifiedOtp

/** Third-party sign-up: security answers, the chosen image and the location join the profile, then sign-up and login. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartySignUpTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000981"
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    /**
     * The key signedOutApp returns for this device; setUp writes it under the security questions
     * entry of customer_configuration, so the answer step has a public key configured when
     * addSecurityQuestions runs.
     */
    private lateinit var publicKey: String

    @Before
    fun setUp() {
        publicKey = signedOutApp(app, server, "device-$mobile")
        (AppSharePreferences.instance as AppSharePreferences)
            .putString("customer_configuration", """{"mobile.customer.security_questions":{"public_key":"$publicKey"}}""")
    }

    /**
     * Resets the configuration to an empty JSON object so the public key from setUp does not carry
     * over into later tests that read the same preferences instance.
     */
    @After
    fun tearDown() {
        (AppSharePreferences.instance as AppSharePreferences).putString("customer_configuration", "{}")
    }

    /** The registration OTP verified as the OTP screen does it, with the code read as the SMS. */
    private fun verifiedOtpReference(): String =
        verifiedOtp(server, "device-$mobile", mobile, "customer_registration")["otp_reference_id"].asString

    @Test
    fun answersImageAndLocationJoinTheProfileAndTheNewCustomerLogsIn() {
        val graph = AuthGraphViewModel()
        graph.keyValues = mutableListOf(KeyValue("first_name", "Aye"))
        // Question 1 has an answer and question 2 has an empty one; the assertions below expect
        // only question 1 to be written into the key values.
        graph.securityQuestions = mutableListOf(
            SecurityQuestion("Pet?", "Pet (local)?", 1, Answer("tiger")),
            SecurityQuestion("City?", "City (local)?", 2, Answer(""))
        )
        graph.securityImages = listOf(SecurityImage("https://img/1.png", "additional.secure_image_url", true))
        // Two location updates in a row: the assertions expect the later latitude, 16.9, and
        // exactly two address.current_address keys, so the second update replaces the first
        // instead of adding another pair.
        graph.updateLocation(16.8, 96.1)
        graph.updateLocation(16.9, 96.2)
        graph.addSecurityQuestions()
        graph.addSecureImageUrl()
        // With duplicate keys associate keeps the last value, so the map alone would hide a
        // doubled address; the count on keyValues at the end of this block catches that.
        val values = graph.keyValues!!.associate { it.key to it.value }
        assertEquals("Pet?", values["additional.security_question_1"])
        // The stored answer must differ from the plain text that was typed.
        assertNotEquals("tiger", values["additional.security_answer_1"])
        assertTrue(!values.containsKey("additional.security_question_2"))
        assertEquals("https://img/1.png", values["additional.secure_image_url"])
        assertEquals(16.9, values["address.current_address.latitude"])
        assertEquals(2, graph.keyValues!!.count { it.key!!.startsWith("address.current_address.") })

        val auth = CustomerAuthRepository(app)
        val customerApi = bareRetrofit(server).create(CustomerApi::class.java)
        val share = AuthShareViewModel(
            VerifyOtpUseCase(auth), RefreshTokenUseCase(auth),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, customerApi)),
            LoginSessionHelper(RefreshTokenStore(CryptoUtil(app))), MixpanelTracker(app), BrazeHelper(app)
        )
        // Asked for once inside runCatching, so the later getMixpanelInstance call in the
        // distinct-id assertion gets the instance back instead of failing.
        runCatching { MixpanelTracker(app).getMixpanelInstance() }
        var signUp: BaseResponseModel<*>? = null
        var state: ConfirmPinState? = null
        // Both collectors are launched and idled before signUp and login, so the emissions those
        // calls make are recorded into signUp and state.
        share.viewModelScope.launch { share.signUpResponseFlow.collect { signUp = it } }
        share.viewModelScope.launch { share.confirmPinFlow.collect { state = it } }
        idleMain()
        val otpReference = verifiedOtpReference()
        share.signUp(graph.keyValues, mobile, "246800", otpReference, null)
        // awaitMain waits until the collector has stored a non-null sign-up response.
        assertTrue(awaitMain { signUp }!!.status.isSuccessful)
        // The new customer, not a shared id 0, is the one identified to analytics.
        assertEquals((signUp!!.data as CustomerResponse).id.toString(), MixpanelTracker(app).getMixpanelInstance().distinctId)
        // Login reuses the verified OTP reference and the PIN given at sign-up, 246800.
        share.login(mobile, otpReference, "246800")
        assertEquals(ConfirmPinState.LoginSuccess, awaitMain { state })
        // A successful login also leaves an access token in AppDataHolder.
        assertNotNull(AppDataHolder.instance.accessToken)
    }
}
