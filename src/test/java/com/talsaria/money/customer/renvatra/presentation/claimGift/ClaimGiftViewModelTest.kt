/*
 * Tests the claim path of ClaimGiftViewModel against a GatewayServer. One customer creates and
 * pays a gift for two, and another customer claims it through ClaimGiftRequest. The first claim's
 * result is read from claimResults and checked against the receiver's balance. A second claim of
 * the same code reports status 200051 on statusLiveData and leaves claimAttempts at 0.
 */
package com.talsaria.money.customer.renvatra.presentation.claimGift

import app.analytics.AnalyticsDispatcher
import app.data.claim.CreateGiftRequest
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraStatusUseCase
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class ClaimGiftViewModelTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
    }

    @After
    fun tearDown() = server.stop()

    private fun repository(customer: SignedInCustomer) =
        RenvaTraRepository(RuntimeEnvironment.getApplication(), customer.retrofit().create(RenvaTraApi::class.java))

    @Test
    fun claimCreditsTheReceiverAndASecondClaimIsRefused() = runBlocking {
        val sender = SignedInCustomer(server, "0912345070")
        val gift = repository(sender).createGift(CreateGiftRequest(2, "MMK", null,
            BigDecimal.ONE, "Enjoy", BigDecimal("2000"), emptyList())).single().data!!
        sender.payGift(gift.transactionId)
        val code = gift.renvaTraCode!!
        val receiver = SignedInCustomer(server, "0912345071")
        // Only the receiver's repository is wired into the view model, so every claim below is
        // made as the receiver.
        val viewModel = ClaimGiftViewModel(GetRenvaTraStatusUseCase(repository(receiver)), AnalyticsDispatcher(emptyList()))

        // Started undispatched, so the collector is already waiting on claimResults before
        // execute() emits.
        val claimed = async(start = CoroutineStart.UNDISPATCHED) { viewModel.claimResults.first() }
        ClaimGiftRequest(code, viewModel).execute()
        val parcel: ConfirmGiftClaimedResponse = claimed.await()
        // The receiver's balance moves from 50000 by exactly the parcel amount it claimed.
        assertEquals(0, BigDecimal("50000").add(parcel.myParcel!!.parcelAmount).compareTo(receiver.balance()))

        // claimAttempts is set to 1 before the repeat claim, so the check below shows the refused
        // claim brings it back to 0.
        viewModel.claimAttempts = 1
        ClaimGiftRequest(code, viewModel).execute()
        // A repeat claim by the same receiver is refused with status code 200051.
        assertEquals("200051", viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.code)
        assertEquals(0, viewModel.claimAttempts)
    }
}
