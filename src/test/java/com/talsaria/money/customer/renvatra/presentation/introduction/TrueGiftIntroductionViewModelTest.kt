/*
 * Checks how TrueGiftIntroductionViewModel places one paid gift from a sender on the gift home.
 * The gift is created and paid through RenvaTraRepository. loadGifts() then emits a state on
 * events, and the test captures it. The paid, unclaimed gift is expected in inactiveGifts with the
 * ITEM_ACTIVE view type, and marked as both first and last item. activeGifts must be empty and
 * isTrueGift false.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import app.analytics.AnalyticsDispatcher
import app.data.claim.CreateGiftRequest
import app.pref.AppSharePreferences
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraConfigUseCase
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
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
class TrueGiftIntroductionViewModelTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun giftHomeListsTheActiveGiftFirstAndMarksItsEdges() = runBlocking {
        val sender = SignedInCustomer(server, "0912345090")
        val repository = RenvaTraRepository(RuntimeEnvironment.getApplication(), sender.retrofit().create(RenvaTraApi::class.java))
        // Creates a gift of 2000 for two, and pays it on the next line so it appears on the gift
        // home.
        val id = repository.createGift(CreateGiftRequest(2, "MMK", null, BigDecimal.ONE, "Enjoy",
            BigDecimal("2000"), emptyList())).single().data!!.transactionId
        sender.payGift(id)

        val viewModel = TrueGiftIntroductionViewModel(GetRenvaTraConfigUseCase(repository), AnalyticsDispatcher(emptyList()))
        // Started undispatched, so the collector is waiting before loadGifts() emits its state.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.loadGifts()
        val state = event.await()
        val active = state.inactiveGifts!!.single()
        assertEquals(id, active.transactionId.toString())
        assertEquals(TrueGiftIntroAdapter.ViewType.ITEM_ACTIVE.ordinal, active.viewType)
        // With a single item in the list, it carries both the first and the last edge flags.
        assertTrue(active.isFirstItem && active.isLastItem)
        assertTrue(state.activeGifts.isNullOrEmpty())
        assertFalse(viewModel.isTrueGift)
    }
}
