/*
 * Drives card reloads through SolvilixRepositoryImpl and a card-vault client, against the gateway
 * server that GatewayRule supplies. Each reload first tokenizes a card with the vault, then asks
 * the repository for a charge whose authorize URI leads to an issuer page. The tests answer that
 * page's challenge either with the SMS code sent to the customer or with a wrong code. They then
 * check the charge status, the wallet balance and any saved card. Two further tests cover a card
 * number the vault refuses and the bank list for online banking.
 */
package com.talsaria.money.customer.solvilix.data.repository

import android.app.Application
import app.shared.model.PaymentGateway
import co.solvilix.android.api.Client
import co.solvilix.android.models.CardParam
import com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteDataSource
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.OmiseRepository
import request.CardRequest
import request.CardSearchRequest
import solvilix.SolvilixAssets
import solvilix.SolvilixPaymentField
import solvilix.SolvilixPaymentRequest
import stubs.gateway.GatewayRule
import stubs.gateway.gatewayGet
import stubs.gateway.smsTo

@RunWith(RobolectricTestRunner::class)
class SolvilixRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345414")
    /**
     * These getters read through the rule on every access instead of copying its values when the
     * test instance is built.
     */
    private val server get() = gateway.server
    private val customer get() = gateway.customer
    private lateinit var repository: OmiseRepository
    private lateinit var sdk: SolvilixRemoteDataSource

    @Before
    fun setUp() {
        repository = SolvilixRepositoryImpl(app)
        sdk = SolvilixRemoteDataSource(Client("pkey_stub", server.baseUrl() + "stub/vault"))
    }

    private fun page(path: String) = gatewayGet(server, path)

    /**
     * Reads the otp_code field of the SMS the gateway recorded for this customer's mobile.
     */
    private fun sms() = smsTo(server, customer.mobile)["otp_code"].asString

    /**
     * Returns the first response of createCardToken. The amount goes in as an
     * ext_transaction_inputs field, and the card only as the vault's token id.
     */
    private fun reload(amount: String, saveCard: Boolean = false) = runBlocking {
        val token = sdk.createToken(CardParam("A CARDHOLDER", "4242424242424242", 12, 2030, "123")).first()
        repository.createCardToken(SolvilixPaymentRequest(SolvilixAssets(token = token.id, saveCard = saveCard),
            listOf(SolvilixPaymentField("amount", amount, "ext_transaction_inputs", 1)))).first()
    }

    /**
     * Returns everything after "charge=" in the authorize URI. If the marker is missing,
     * substringAfter returns the whole URI.
     */
    private fun charge(authorizeUri: String) = authorizeUri.substringAfter("charge=")

    @Test
    fun aCardReloadPassingTheIssuersChallengeCreditsTheWallet() {
        val order = reload("20000", saveCard = true)
        assertTrue(order.status.isSuccessful)
        val authorize = order.data!!.authorizeUri!!
        // The authorize URI is absolute, so the base URL is cut off to leave the path that
        // gatewayGet takes.
        assertTrue(page(authorize.substringAfter(server.baseUrl())).contains("id=\"otp\""))
        val back = page("stub/3ds/verify?charge=${charge(authorize)}&otp=${sms()}")
        assertTrue(back.contains("order_id=${order.data!!.orderId}"))
        val status = runBlocking { repository.retrieveCharge(order.data!!.orderId!!).first() }
        assertEquals("successful", (status.data as Map<*, *>)["status"])
        // 50000 before the reload plus the 20000 charged gives 70000.
        assertEquals(0, BigDecimal("70000").compareTo(customer.balance()))
        val saved = runBlocking { repository.createSource(CardSearchRequest(listOf(PaymentGateway.SOLVILIX.type), 15)).first() }
        // Exactly one saved card is expected, and the last of its asset references holds the
        // masked number ending in the card's last four digits.
        assertEquals("XXXX-XXXX-XXXX-4242", saved.data!!.cards!!.single().assetReferences!!.last().value)
    }

    @Test
    fun aFailedChallengeEndsTheReloadAsFailedAndCreditsNothing() {
        val order = reload("20000")
        val authorize = order.data!!.authorizeUri!!
        page(authorize.substringAfter(server.baseUrl()))
        // The wrong code is chosen to differ from the real one: if the SMS holds 000000 the test
        // sends 111111, otherwise it sends 000000.
        val wrong = if (sms() == "000000") "111111" else "000000"
        // The first two wrong codes each return a page asking to try again. The third ends the
        // challenge with a page that carries order_id.
        repeat(2) { assertTrue(page("stub/3ds/verify?charge=${charge(authorize)}&otp=$wrong").contains("try again")) }
        assertTrue(page("stub/3ds/verify?charge=${charge(authorize)}&otp=$wrong").contains("order_id="))
        val status = runBlocking { repository.retrieveCharge(order.data!!.orderId!!).first() }
        assertEquals("failed", (status.data as Map<*, *>)["status"])
        // Nothing is credited, so the balance stays at the starting 50000.
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }

    @Test
    fun anInvalidCardNumberIsRefusedByTheVault() {
        val refused = runCatching {
            // This number differs from the accepted one only in its last digit. The test expects
            // createToken's flow to throw, which runCatching records as a failure.
            runBlocking { sdk.createToken(CardParam("A CARDHOLDER", "4242424242424241", 12, 2030, "123")).first() }
        }
        assertTrue(refused.isFailure)
    }

    @Test
    fun onlineBankingListsTheBanksOfTheProvider() {
        val banks = runBlocking { repository.createChargeFlow(CardRequest(listOf(PaymentGateway.SOLVILIX.type))).first() }
        assertTrue(banks.status.isSuccessful)
        assertEquals(listOf("bank_a", "bank_b"), banks.data!!.banks!!.map { it.code })
    }
}
