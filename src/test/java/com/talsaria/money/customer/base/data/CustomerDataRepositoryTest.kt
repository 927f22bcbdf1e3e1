/*
 * Calls CustomerDataRepository.getBalances against the stub gateway from GatewayRule, signed in as
 * the rule's customer. One call uses the rule's valid token and the other uses a token the gateway
 * refuses.
 */
package com.talsaria.money.customer.base.data

import android.app.Application
import com.talsaria.money.customer.constant.model.AppDataHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule

@RunWith(RobolectricTestRunner::class)
class CustomerDataRepositoryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345210", device = "device-base-data")
    private val customer get() = gateway.customer

    @Test
    fun balancesOfTheSignedInCustomer() {
        val reply = runBlocking { CustomerDataRepository(app).getBalances() }

        assertEquals("success", reply.status.code)
        // A compareTo result of 0 means the first balance returned matches the customer's balance
        // held by the gateway.
        assertEquals(0, customer.balance().compareTo(reply.data!!.first().balance))
    }

    @Test
    fun refusedTokenComesBackAsTheGatewayStatus() {
        // Overwrites the token on the shared AppDataHolder instance, so the same request fails at
        // the gateway and the repository has to pass that status through with no data.
        AppDataHolder.instance.accessToken = "not-a-token"

        val reply = runBlocking { CustomerDataRepository(app).getBalances() }

        assertEquals("access_denied", reply.status.code)
        assertEquals("Access token is invalid", reply.status.message)
        assertTrue(reply.data == null)
    }
}
