package com.talsaria.money.customer.renvatra.presentation.creategift

import android.app.Application
import com.talsaria.money.customer.renvatra.presentation.makeAndPayGift
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp

/**
 * Gift home -> create a gift: the form shows its amount and recipient rows; the gift made there is paid at the order
 * PIN step, and the wallet is debited then, once.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGiftFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aGiftMadeOnTheFormIsPaidWithThePinAndDebitedOnce() {
        val customer = signInApp(app, server, "0912345261", "device-0912345261")
        makeAndPayGift("3000", "3") { assertEquals(0, BigDecimal("50000").compareTo(customer.balance())) }
        assertEquals(0, BigDecimal("47000").compareTo(customer.balance()))
    }
}
