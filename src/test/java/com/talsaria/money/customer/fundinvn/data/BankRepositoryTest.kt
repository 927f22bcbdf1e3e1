/*
 * Tests the NAPAS bank repository across the full round trip against a stub gateway. payAtNapas
 * searches for the bank, creates an order and fetches the NAPAS page it returns. It then pulls the
 * first link out of that page, which carries the data and checksum the app would receive. Each
 * test executes the order with that data and compares the customer's balance before and after. A
 * good checksum credits exactly the amount; a checksum changed in one character is refused and the
 * balance stays the same.
 */
package com.talsaria.money.customer.fundinvn.data

import android.app.Application
import android.net.Uri
import app.napas.NapasApi
import app.order.OrderResponse
import app.order.model.BankInformation
import app.order.model.BankSearchRequest
import app.order.model.ExecuteOrderRequest
import app.order.model.OrderCreationRequest
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class BankRepositoryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    /** Pays a NAPAS page for [amount] and returns the result deep link the page hands back to the app. */
    private fun payAtNapas(repository: BankRepository, amount: String): Uri = runBlocking {
        val bank = repository.searchBanks(BankSearchRequest("vietcom"))!!.first()!!.data!!.bankList!!.single()
        val page = repository.fetchBankDetails(
            OrderCreationRequest(listOf(KeyValueRequest("amount", amount)), BankInformation(bank.bankCode, false))
        )!!.first()!!.data as OrderResponse
        val html = OkHttpClient().newCall(Request.Builder().url(page.napasPage!!).build()).execute().body!!.string()
        // Takes only the first href in the page, so the result link must be the page's first link.
        Uri.parse(Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1])
    }

    @Test
    fun napasResultWithItsChecksumCreditsTheWallet() = runBlocking {
        val customer = SignedInCustomer(server, "0912345243")
        val repository = BankRepository(app, customer.retrofit().create(NapasApi::class.java))
        val before = customer.balance()
        val link = payAtNapas(repository, "20000")
        // The data and checksum query parameters are forwarded unchanged; the first argument is
        // left null.
        val reply = repository.fetchBanks(ExecuteOrderRequest(null, link.getQueryParameter("data"), link.getQueryParameter("checksum")))!!.first()!!
        assertTrue(reply.status.isSuccessful)
        // The balance must rise by exactly the paid amount; for example, a balance of 100000
        // becomes 120000 after paying 20000.
        assertEquals(before.add(java.math.BigDecimal("20000")), customer.balance())
    }

    @Test
    fun wrongChecksumIsRefused() = runBlocking {
        val customer = SignedInCustomer(server, "0912345244")
        val repository = BankRepository(app, customer.retrofit().create(NapasApi::class.java))
        val before = customer.balance()
        val link = payAtNapas(repository, "20000")
        val checksum = link.getQueryParameter("checksum")!!
        // Changes only the first character and keeps the length. A checksum "a3f9" becomes "03f9",
        // and "03f9" becomes "13f9", so the result always differs from the original.
        val wrong = (if (checksum[0] == '0') "1" else "0") + checksum.drop(1)
        val reply = repository.fetchBanks(ExecuteOrderRequest(null, link.getQueryParameter("data"), wrong))!!.first()!!
        assertFalse(reply.status.isSuccessful)
        assertEquals(before, customer.balance())
    }
}
