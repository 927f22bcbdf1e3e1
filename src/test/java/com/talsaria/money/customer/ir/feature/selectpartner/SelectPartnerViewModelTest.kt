/*
 * Exercises the partner search of SelectPartnerViewModel for country TH against the gateway stub.
 * search() clears the partner list, starts a search, then pumps the main looper until a list is
 * posted or ten seconds pass, and returns the partner names. A null query yields both cash-pick-up
 * partners with a count of 2. A lowercase "bangkok" narrows the list to one, and restoreState
 * brings the full list back. A one-character query passed to DebouncedSearchCoroutine must post
 * neither partners nor a status.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.injection.usecase.ObvaTorUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.navigation.irRepository

@RunWith(RobolectricTestRunner::class)
class SelectPartnerViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var viewModel: SelectPartnerViewModel

    @Before
    fun setUp() {
        val repository = irRepository(SignedInCustomer(server, "0912345204").retrofit())
        viewModel = SelectPartnerViewModel(ObvaTorUseCase(repository), AnalyticsDispatcher(emptyList()))
        // Every search in these tests runs with this country set.
        viewModel.partnerCountry = "TH"
    }

    private fun search(query: String?): List<String?> {
        // The list is cleared first so the wait below ends on this search's result and not on a
        // list left by an earlier call.
        viewModel.partners.value = null
        viewModel.searchPartners(query)
        // Polls for up to 10_000 ms: idle() runs tasks posted to the main looper, and the sleep
        // leaves time for the request running on other threads.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.partners.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.partners.value!!.map { it.partnerName }
    }

    @Test
    fun partnersOfTheCountryOfferingCashPickUp() {
        assertEquals(listOf("Siam Cash Pickup", "Bangkok Express"), search(null))
        assertEquals(2, viewModel.totalCountView.value)
    }

    @Test
    fun searchNarrowsTheListAndAnEmptySearchBringsItBack() {
        search(null)
        assertEquals(listOf("Bangkok Express"), search("bangkok"))
        viewModel.restoreState()
        // This is read without pumping the looper, so restoreState must put the full list back at
        // once.
        assertEquals(listOf("Siam Cash Pickup", "Bangkok Express"), viewModel.partners.value!!.map { it.partnerName })
    }

    @Test
    fun oneCharacterSearchSendsNothing() = runBlocking {
        DebouncedSearchCoroutine("b", viewModel)
        // 50 rounds of 20 ms give about one second for any delayed search to fire.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Both being null means neither results nor a status were posted for the one-character
        // query.
        assertNull(viewModel.partners.value)
        assertNull(viewModel.statusLiveData.value)
    }
}
