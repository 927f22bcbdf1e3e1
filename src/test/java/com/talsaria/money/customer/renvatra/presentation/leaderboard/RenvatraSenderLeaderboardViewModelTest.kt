/*
 * Checks the sender's leaderboard for a split gift with one of its three parcels claimed, running
 * end to end against a gateway server. Two signed-in customers share that server. The sender
 * creates and pays a 3000 MMK gift, and the receiver claims one parcel. The ViewModel is then
 * built on the sender's repository, so the parcels, claim count and title it loads can be compared
 * with that claim. The last step expects the unclaimed rest to be back in the sender's wallet.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import app.analytics.AnalyticsDispatcher
import app.data.claim.ClaimRequest
import app.data.claim.CreateGiftRequest
import app.pref.AppSharePreferences
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import com.talsaria.money.customer.renvatra.domain.usecase.GetKycStatusUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraDetailsUseCase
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
class RenvatraSenderLeaderboardViewModelTest {

    private lateinit var server: GatewayServer
    private lateinit var sender: SignedInCustomer
    private lateinit var receiver: SignedInCustomer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        // The shared preferences singleton is replaced for each test with one bound to the
        // Robolectric application, before any customer or repository is built.
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        sender = SignedInCustomer(server, "0912345050")
        receiver = SignedInCustomer(server, "0912345051")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each customer gets its own repository, because the API comes from that customer's retrofit,
     * so calls through it act as that customer.
     */
    private fun repository(customer: SignedInCustomer) =
        RenvaTraRepository(RuntimeEnvironment.getApplication(), customer.retrofit().create(RenvaTraApi::class.java))

    @Test
    fun leaderboardListsTheClaimAndCancelReturnsTheRest() = runBlocking {
        val mine = repository(sender)
        // single() makes this call throw unless the flow emits exactly one response.
        val created = mine.createGift(CreateGiftRequest(3, "MMK", null, BigDecimal.ONE, "Enjoy",
            BigDecimal("3000"), emptyList())).single()
        val id = created.data!!.transactionId!!
        sender.payGift(id)
        val parcel = repository(receiver).confirmGiftClaimed(ClaimRequest(created.data!!.renvaTraCode)).single()
            .data!!.myParcel!!.parcelAmount!!

        val viewModel = RenvatraSenderLeaderboardViewModel(GetRenvaTraDetailsUseCase(mine),
            GetRenvaTraRewardsUseCase(mine), GetKycStatusUseCase(mine), AnalyticsDispatcher(emptyList()))
        viewModel.loadLeaderboard(id)
        assertEquals(1, viewModel.parcelsList.size)
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // 1000 and 1000.00 would count as different.
        assertEquals(0, parcel.compareTo(viewModel.parcelsList.single().parcelAmount))
        assertEquals(1, viewModel.transactionInfo.value!!.countClaimedReceiver)
        assertTrue(!viewModel.title.value.isNullOrBlank())

        LeaderboardFetchCoroutine(viewModel, id).load()
        assertEquals(true, viewModel.loading.value)
        // With a 3000 gift and one parcel claimed, the sender is expected to hold 50000 less that
        // parcel. For example, a parcel of 1200 leaves 50000 − 1200 = 48800.
        assertEquals(0, BigDecimal("50000").subtract(parcel).compareTo(sender.balance()))
    }
}
