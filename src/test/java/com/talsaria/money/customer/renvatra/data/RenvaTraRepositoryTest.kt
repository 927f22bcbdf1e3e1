package com.talsaria.money.customer.renvatra.data

import app.data.claim.ClaimRequest
import app.data.claim.ClaimedParcelsRequest
import app.data.claim.CreateGiftRequest
import app.data.claim.GiftFilterRequest
import app.data.claim.GiftFilterRequest2
import app.renvatra.RenvaTraApi
import java.math.BigDecimal
import kotlinx.coroutines.flow.single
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
class RenvaTraRepositoryTest {

    private lateinit var server: GatewayServer
    private lateinit var sender: SignedInCustomer
    private lateinit var receiver: SignedInCustomer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        sender = SignedInCustomer(server, "0912345010")
        receiver = SignedInCustomer(server, "0912345011")
    }

    @After
    fun tearDown() = server.stop()

    private fun repository(customer: SignedInCustomer) =
        RenvaTraRepository(RuntimeEnvironment.getApplication(), customer.retrofit().create(RenvaTraApi::class.java))

    private fun gift(amount: String, recipients: Int, message: String = "Enjoy") = runBlocking {
        repository(sender).sendRenvaTra(CreateGiftRequest(recipients, "MMK", null, BigDecimal.ONE, message,
            BigDecimal(amount), emptyList())).single().getOrThrow()
    }

    private fun field(data: Any?, key: String) = (data as Map<*, *>)[key].toString()

    @Test
    fun giftIsCreatedClaimedAndListed() = runBlocking {
        val created = gift("3000", 3)
        assertTrue(created.status.isSuccessful)
        assertEquals(0, BigDecimal("47000").compareTo(sender.balance()))

        val claimed = repository(receiver).getRenvaTraSummary(ClaimRequest(field(created.data, "money_drop_code"))).single()
        assertTrue(claimed.status.isSuccessful)
        val parcel = BigDecimal(field((claimed.data as Map<*, *>)["my_parcel"], "parcel_amount"))
        assertEquals(0, BigDecimal("50000").add(parcel).compareTo(receiver.balance()))

        val id = BigDecimal(field(created.data, "transaction_id")).toInt().toString()
        val parcels = repository(sender).openRenvaTra(id, ClaimedParcelsRequest(10, 1)).single()
        assertEquals(1, ((parcels.data as Map<*, *>)["parcels"] as List<*>).size)
        val active = repository(sender).getGiftHistory(GiftFilterRequest2(listOf("ACTIVE"), true, 1, 10)).single()
        assertEquals(1, active.data!!.transactionResponses.single().countClaimedReceiver)
    }

    @Test
    fun secondClaimBySameUserIsRefused() = runBlocking {
        val code = field(gift("3000", 3).data, "money_drop_code")
        assertTrue(repository(receiver).getRenvaTraSummary(ClaimRequest(code)).single().status.isSuccessful)
        val balance = receiver.balance()
        val again = repository(receiver).getRenvaTraSummary(ClaimRequest(code)).single()
        assertFalse(again.status.isSuccessful)
        assertEquals("200051", again.status.code)
        assertEquals(0, balance.compareTo(receiver.balance()))
    }

    @Test
    fun cancelReturnsTheUnclaimedRest() = runBlocking {
        val created = gift("3000", 2)
        val claimed = repository(receiver).getRenvaTraSummary(ClaimRequest(field(created.data, "money_drop_code"))).single()
        val parcel = BigDecimal(field((claimed.data as Map<*, *>)["my_parcel"], "parcel_amount"))
        val id = BigDecimal(field(created.data, "transaction_id")).toInt().toString()
        assertTrue(repository(sender).claimRenvaTra(id, GiftFilterRequest(emptyList())).single().status.isSuccessful)
        assertEquals(0, BigDecimal("50000").subtract(parcel).compareTo(sender.balance()))
    }

    @Test
    fun giftAboveBalanceIsRefused() {
        val refused = gift("60000", 2)
        assertEquals("insufficient_fund", refused.status.code)
        assertEquals(0, BigDecimal("50000").compareTo(sender.balance()))
    }
}
