/*
 * Tests RenvaTraRepository end to end against a GatewayServer, with one sender and one receiver
 * signed in for each test. Each call builds a new repository from the Retrofit of the customer who
 * should make the request, so sender and receiver calls carry different identities. The gift()
 * helper creates a gift and then pays it, and claim() claims a code as the receiver. The tests
 * check each repository result against balances read back from the server. Every balance check
 * assumes each customer starts at 50000 and compares with compareTo, so BigDecimal scale never
 * affects the result.
 */
package com.talsaria.money.customer.renvatra.data

import app.data.claim.ClaimRequest
import app.data.claim.ClaimedParcelsRequest
import app.data.claim.CreateGiftRequest
import app.data.claim.GiftFilterRequest
import app.data.claim.GiftHistoryRequest
import app.renvatra.RenvaTraApi
import java.math.BigDecimal
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
        // Port 0 asks for any free port, and both customers below are built from this server
        // instance.
        server = GatewayServer().start(0)
        sender = SignedInCustomer(server, "0912345010")
        receiver = SignedInCustomer(server, "0912345011")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * This builds a new repository bound to the given customer's Retrofit, so the request is made
     * as that customer.
     */
    private fun repository(customer: SignedInCustomer) =
        RenvaTraRepository(RuntimeEnvironment.getApplication(), customer.retrofit().create(RenvaTraApi::class.java))

    /**
     * Creates an MMK gift of amount split among recipients, and pays it as the sender only when
     * creation succeeds. A refused gift comes back unpaid, so its status code can still be
     * checked. single() requires the create flow to emit exactly once. For example, gift("3000",
     * 3) leaves the sender with 50000 - 3000 = 47000.
     */
    private fun gift(amount: String, recipients: Int) = runBlocking {
        repository(sender).createGift(CreateGiftRequest(recipients, "MMK", null, BigDecimal.ONE, "Enjoy",
            BigDecimal(amount), emptyList())).single()
    }.also { if (it.status.isSuccessful) sender.payGift(it.data!!.transactionId) }

    /**
     * Returns the raw claim result, so tests can check success as well as refusal codes.
     */
    private fun claim(code: String?) = runBlocking { repository(receiver).confirmGiftClaimed(ClaimRequest(code)).single() }

    @Test
    fun giftIsCreatedClaimedAndListed() = runBlocking {
        val created = gift("3000", 3)
        assertTrue(created.status.isSuccessful)
        // Payment already happened inside gift(), so 50000 - 3000 = 47000 is debited by this
        // point.
        assertEquals(0, BigDecimal("47000").compareTo(sender.balance()))
        val code = created.data!!.renvaTraCode
        // The code is validated before it is claimed, and validation alone must succeed for the
        // receiver.
        assertTrue(repository(receiver).validateGiftClaim(ClaimRequest(code)).single().status.isSuccessful)

        val parcel = claim(code).data!!.myParcel!!.parcelAmount
        // The receiver gains exactly its parcel amount, whatever share of the 3000 the server gave
        // it.
        assertEquals(0, BigDecimal("50000").add(parcel).compareTo(receiver.balance()))
        // Requests page size 10, page 1. The single claim above must be the only parcel listed.
        val parcels = repository(sender).getClaimedParcels(created.data!!.transactionId, ClaimedParcelsRequest(10, 1)).single()
        assertEquals(1, parcels.data!!.parcels!!.size)
        val active = repository(sender).fetchGifts(GiftFilterRequest(status = listOf("ACTIVE"), isMine = true, page = 1, limit = 12)).single()
        // After one claim out of three, the gift is still listed as ACTIVE and counts one claimed
        // receiver.
        assertEquals(1, active.data!!.transactionResponses.single().countClaimedReceiver)
    }

    @Test
    fun secondClaimBySameUserIsRefused() {
        val code = gift("3000", 3).data!!.renvaTraCode
        assertTrue(claim(code).status.isSuccessful)
        // The balance is read after the first claim, so the last assertion proves the refused
        // second claim credits nothing.
        val balance = receiver.balance()
        // Validating again and claiming again both answer status code 200051 for a receiver who
        // has already claimed.
        assertEquals("200051", runBlocking { repository(receiver).validateGiftClaim(ClaimRequest(code)).single() }.status.code)
        assertEquals("200051", claim(code).status.code)
        assertEquals(0, balance.compareTo(receiver.balance()))
    }

    @Test
    fun cancelReturnsTheUnclaimedRestAndMovesToHistory() = runBlocking {
        val created = gift("3000", 2)
        val parcel = claim(created.data!!.renvaTraCode).data!!.myParcel!!.parcelAmount
        // claimRenvaTra on the sender's transaction with an empty filter is the cancel step here.
        // It returns the part nobody claimed.
        assertTrue(repository(sender).claimRenvaTra(created.data!!.transactionId, GiftFilterRequest(emptyList())).single().status.isSuccessful)
        // The sender paid 3000 and got back 3000 - parcel, so 50000 - parcel remains.
        assertEquals(0, BigDecimal("50000").subtract(parcel).compareTo(sender.balance()))
        // A stopped gift may appear under any of these three statuses. This asks for page 1 with
        // up to 50 rows.
        val history = repository(sender).getGiftHistory(GiftHistoryRequest(listOf("STOPPED", "EXPIRED", "COMPLETED"), true, 1, 50)).single()
        // The history row's id is turned into a string to match the transactionId returned by
        // createGift.
        assertEquals(created.data!!.transactionId, history.data!!.transactionResponses.single().transactionId.toString())
    }

    @Test
    fun giftAboveBalanceIsRefused() {
        // 60000 is more than the 50000 balance, so creation fails with insufficient_fund and
        // gift() skips the payment.
        assertEquals("insufficient_fund", gift("60000", 2).status.code)
        assertEquals(0, BigDecimal("50000").compareTo(sender.balance()))
    }
}
