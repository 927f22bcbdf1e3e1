/*
 * Runs InitPaymentSessionUseCase over PaymentSessionRepositoryImpl, using a Retrofit API signed in
 * as a test customer. The single response must be successful, carry a non-empty session key and
 * have an expiry time in the future.
 */
package com.talsaria.money.customer.ccp.domain.repositories

import java.time.Instant
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import telnoto.PaymentSessionApi
import usecase.InitPaymentSessionUseCase

@RunWith(RobolectricTestRunner::class)
class PaymentSessionRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @Test
    fun merchantPaymentSessionIsOpened() = runBlocking {
        val api = SignedInCustomer(server, "0912345002").retrofit().create(PaymentSessionApi::class.java)
        val useCase = InitPaymentSessionUseCase(PaymentSessionRepositoryImpl(RuntimeEnvironment.getApplication(), api))
        // single() also fails if the flow emits more than one value or none.
        val response = useCase.execute().single()
        assertTrue(response.status.isSuccessful)
        assertTrue(response.data!!.sessionKey.isNotEmpty())
        // expiredTime must be ISO-8601 text that Instant.parse accepts; any other form throws and
        // fails the test.
        assertTrue(Instant.parse(response.data!!.expiredTime).isAfter(Instant.now()))
    }
}
