/*
 * Calls the splash repository against a running gateway server, once with a mobile that has been
 * signed in and once with a number the server does not know. The repository takes the application
 * and the customer's retrofit API. Each fetch returns a flow whose first emission is checked.
 */
package com.talsaria.money.customer.splash.data.repository

import api.ChannelGatewayApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class SplashRepositoryImplTest {

    /**
     * The server is started when the field is created and stopped after each test, so every test
     * gets its own server.
     */
    private val server = GatewayServer().start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun splashCheckTellsABoundCustomerFromAnUnknownNumber() = runBlocking {
        // Building SignedInCustomer is what makes this mobile known to the server before fetch
        // runs.
        val customer = SignedInCustomer(server, "0917000111")
        val repository = SplashRepositoryImpl(
            RuntimeEnvironment.getApplication(),
            customer.retrofit().create(ChannelGatewayApi::class.java)
        )

        // first() takes only the first emission and cancels the collection afterwards.
        val known = repository.fetch(customer.mobile).first()
        assertEquals("success", known.status.code)
        assertTrue(known.data!!.hasProfile && known.data!!.hasIdentity && known.data!!.isBound)

        // The unknown number still returns data, with its flags set to false rather than a missing
        // body.
        val unknown = repository.fetch("0917000999").first()
        assertFalse(unknown.data!!.hasProfile)
        assertFalse(unknown.data!!.isBound)
    }
}
