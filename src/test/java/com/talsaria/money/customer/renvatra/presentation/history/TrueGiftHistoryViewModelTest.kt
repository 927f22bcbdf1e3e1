package com.talsaria.money.customer.renvatra.presentation.history

import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.data.claim.CreateGiftRequest
import app.pref.AppSharePreferences
import app.data.claim.GiftFilterRequest
import app.renvatra.RenvaTraApi
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraConfigUseCase
import gift.history.GiftHistoryResponse
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class TrueGiftHistoryViewModelTest {

    private lateinit var server: GatewayServer
    private lateinit var repository: RenvaTraRepository

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        val api = SignedInCustomer(server, "0912345030").retrofit().create(RenvaTraApi::class.java)
        repository = RenvaTraRepository(RuntimeEnvironment.getApplication(), api)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun cancelledGiftShowsInHistory() {
        val created = runBlocking {
            repository.createGift(CreateGiftRequest(2, "MMK", null, BigDecimal.ONE, "Enjoy", BigDecimal("2000"), emptyList())).single()
        }
        val id = created.data!!.transactionId
        runBlocking { repository.claimRenvaTra(id, GiftFilterRequest(emptyList())).single() }

        val viewModel = TrueGiftHistoryViewModel(GetRenvaTraConfigUseCase(repository), AnalyticsDispatcher(emptyList()))
        val pages = mutableListOf<GiftHistoryResponse>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.gifts.collect { pages += it } }
        viewModel.loadPage(1, false)
        val deadline = System.currentTimeMillis() + 10_000
        while (pages.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        job.cancel()
        val gift = pages.single().transactionResponses.single()
        assertEquals(id, gift.transactionId.toString())
        assertEquals("STOPPED", gift.renvaTraStatus)
        assertFalse(viewModel.loadingLiveData.value!!)
    }
}
