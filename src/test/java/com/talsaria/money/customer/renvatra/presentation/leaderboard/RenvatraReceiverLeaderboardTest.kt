package com.talsaria.money.customer.renvatra.presentation.leaderboard

import app.data.claim.ClaimRequest
import app.data.claim.CreateGiftRequest
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import java.math.BigDecimal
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
class RenvatraReceiverLeaderboardTest {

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
    fun claimResultListsEveryClaimWithTheOwnParcelUnderTheReceiversName() = runBlocking {
        val sender = repository(SignedInCustomer(server, "0912345060"))
        val code = sender.createGift(CreateGiftRequest(3, "MMK", null, BigDecimal.ONE, "Enjoy",
            BigDecimal("3000"), emptyList())).single().data!!.renvaTraCode
        repository(SignedInCustomer(server, "0912345061")).confirmGiftClaimed(ClaimRequest(code)).single()
        val response = repository(SignedInCustomer(server, "0912345062")).confirmGiftClaimed(ClaimRequest(code)).single().data!!

        val rows = RenvatraReceiverLeaderboardFragment.buildParcelDetails(response)
        assertEquals(2, rows.size)
        val own = rows.single { it.parcelId == response.myParcel!!.parcelId }
        assertEquals(response.myParcel!!.receiverName, own.receiverName)
        assertEquals(0, response.myParcel!!.parcelAmount.compareTo(own.parcelAmount))
    }
}
