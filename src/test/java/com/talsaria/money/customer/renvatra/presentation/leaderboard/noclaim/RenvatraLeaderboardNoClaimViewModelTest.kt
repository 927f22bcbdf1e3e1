/*
 * Checks a paid gift that nobody has claimed: its transaction info reports it as ACTIVE with a
 * gift link, and cancelling it returns the whole amount. setUp wires one signed-in sender, one
 * repository and the ViewModel's use cases over that repository. The gift created in the test is
 * therefore the one the ViewModel reads and cancels.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import app.analytics.AnalyticsDispatcher
import app.data.claim.CreateGiftRequest
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import com.talsaria.money.customer.renvatra.domain.usecase.GetKycStatusUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraRewardsUseCase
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
class RenvatraLeaderboardNoClaimViewModelTest {

    private lateinit var server: GatewayServer
    private lateinit var sender: SignedInCustomer
    private lateinit var viewModel: RenvatraLeaderboardNoClaimViewModel
    private lateinit var repository: RenvaTraRepository

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        sender = SignedInCustomer(server, "0912345040")
        repository = RenvaTraRepository(RuntimeEnvironment.getApplication(), sender.retrofit().create(RenvaTraApi::class.java))
        viewModel = RenvatraLeaderboardNoClaimViewModel(GetKycStatusUseCase(repository),
            GetRenvaTraRewardsUseCase(repository), AnalyticsDispatcher(emptyList()))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun unclaimedGiftShowsItsLinkAndCancelReturnsTheWholeAmount() = runBlocking {
        val created = repository.createGift(CreateGiftRequest(2, "MMK", null, BigDecimal.ONE, "Enjoy",
            BigDecimal("2000"), emptyList())).single()
        val id = created.data!!.transactionId!!
        sender.payGift(id)
        // Paying the 2000 gift takes the expected 50000 starting balance down to 48000. The cancel
        // assertion below expects all 2000 back.
        assertEquals(0, BigDecimal("48000").compareTo(sender.balance()))

        // The assertions right after fetch() read transactionInfo without waiting, so they expect
        // it to be set by the time fetch() returns.
        TransactionInfoFetcher(viewModel, id).fetch()
        val info = viewModel.transactionInfo.value!!
        assertEquals("ACTIVE", info.status)
        assertTrue(!info.giftUrl.isNullOrBlank())

        viewModel.cancelGift(id)
        assertEquals(true, viewModel.cancelSuccessStatus.value)
        assertEquals(0, BigDecimal("50000").compareTo(sender.balance()))
    }
}
