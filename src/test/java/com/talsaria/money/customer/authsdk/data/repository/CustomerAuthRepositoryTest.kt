/*
 * Exercises CustomerAuthRepository.login against a stub gateway. The stub holds a customer with
 * PIN 135790, and the app is signed out from it. pinLogin encrypts the PIN with the stored key,
 * sends a password grant and blocks until the result arrives.
 */
package com.talsaria.money.customer.authsdk.data.repository

import app.common.RsaUtil
import com.talsaria.money.customer.constant.model.LoginRequestModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.signedOutApp

@RunWith(RobolectricTestRunner::class)
class CustomerAuthRepositoryTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var repository: CustomerAuthRepository
    private val mobile = "0911000501"

    @Before
    fun setUp() {
        SignedInCustomer(server, mobile, "135790")
        val app = RuntimeEnvironment.getApplication()
        signedOutApp(app, server)
        repository = CustomerAuthRepository(app)
    }

    private fun pinLogin(pin: String) = runBlocking {
        repository.login(LoginRequestModel(username = mobile, password = RsaUtil.encryptWithStoredKey(pin), grantType = "password"))
    }

    @Test
    fun correctPinOnANewDeviceAsksForDeviceBinding() {
        // A correct PIN from a device that is not bound returns the "Invalid OTP Reference"
        // message instead of a session.
        assertEquals("Invalid OTP Reference", pinLogin("135790").status.message)
    }

    @Test
    fun wrongPinCountsDownAndLocksAtTheLimit() {
        // First wrong PIN: 4 left. Three more wrong PINs bring the fifth to 0. After that, even
        // the correct PIN is refused with access_denied and a suspended message.
        assertEquals(4, pinLogin("000000").data!!.failedLoginRemaining)
        repeat(3) { pinLogin("000000") }
        assertEquals(0, pinLogin("000000").data!!.failedLoginRemaining)
        val locked = pinLogin("135790")
        assertEquals("access_denied", locked.status.code)
        assertEquals("Account has been suspended", locked.status.message)
    }
}
