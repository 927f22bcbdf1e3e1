package com.talsaria.money.customer.ccp.domain.repositories

import java.time.Instant
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import telnoto.PaymentSessionApi
import usecase.InitPaymentSessionUseCase

@RunWith(RobolectricTestRunner::class)
class PaymentSessionRepositoryImplTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun merchantPaymentSessionIsOpened() = runBlocking {
        val api = SignedInCustomer(server, "0912345002").retrofit().create(PaymentSessionApi::class.java)
        val useCase = InitPaymentSessionUseCase(PaymentSessionRepositoryImpl(RuntimeEnvironment.getApplication(), api))
        val response = useCase.execute().single()
        assertTrue(response.status.isSuccessful)
        assertTrue(response.data!!.sessionKey.isNotEmpty())
        assertTrue(Instant.parse(response.data!!.expiredTime).isAfter(Instant.now()))
    }
}
