package com.talsaria.money.customer.bscanc.domain.repository

import app.events.EventEmitterApi
import app.events.QrCodeService
import app.payment.PaymentCodeRequest2
import app.shared.model.FundSource
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class BsCancelRepositoryImplTest {

    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var repository: BsCancelRepositoryImpl

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        customer = SignedInCustomer(server, "0912345003")
        val retrofit = customer.retrofit()
        repository = BsCancelRepositoryImpl(RuntimeEnvironment.getApplication(),
            retrofit.create(QrCodeService::class.java), retrofit.create(EventEmitterApi::class.java))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun myPaymentCodeIsIssuedForMyWallet() = runBlocking {
        val response = repository.requestCancellation(PaymentCodeRequest2(FundSource.CASH.key, customer.wallet()["id"].asInt, false))
        assertTrue(response.status.isSuccessful)
        assertEquals(18, response.data!!.paymentCode!!.length)
        assertTrue(response.data!!.expiryDate.after(Date()))
    }

    @Test
    fun paymentCodeForAnotherWalletIsRefused() = runBlocking {
        val response = repository.requestCancellation(PaymentCodeRequest2(FundSource.CASH.key, 999, false))
        assertFalse(response.status.isSuccessful)
        assertEquals("sof_not_found", response.status.code)
    }
}
