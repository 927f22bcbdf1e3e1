/*
 * Exercises the saved-cards view model against the gateway without any screen. setUp signs the
 * customer in, builds a repository on the app's Retrofit client and passes it to both card
 * interactors. The test runs LoadCardsJob and DeleteCardJob directly inside runBlocking and reads
 * uiState as soon as each call returns.
 */
package com.talsaria.money.customer.managecards.presentation.list

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.card.model.CardField
import app.cards.interactor.MngCardInteractor
import app.cards.interactor.MngCardsInteractor
import com.talsaria.money.customer.managecards.data.repository.ManageCardsRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.MngCardsService
import stubs.gateway.GatewayRule
import stubs.gateway.appRetrofit
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class MyCreditDebitCardsViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var model: MyCreditDebitCardsViewModel
    private val mobile = "0912345330"

    @Before
    fun setUp() {
        val customer = signInApp(app, server, mobile, "device-manage-cards")
        val retrofit = appRetrofit(app, server)
        val repository = ManageCardsRepositoryImpl(app, retrofit.create(MngCardsService::class.java))
        model = MyCreditDebitCardsViewModel(MngCardInteractor(repository), MngCardsInteractor(repository), AnalyticsDispatcher(emptyList()))
    }

    /**
     * Reads each loaded card's name from the last asset reference keyed by the card-name field. It
     * throws if the state is not Loaded or if a card has no such reference.
     */
    private fun names() = (model.uiState.value as CardListState.Loaded).cards
        .map { card -> card.assetReferences!!.last { it.key == CardField.CARD_NAME.value }.value }

    @Test
    fun deletedCardIsGoneFromTheList() {
        val visa = server.saveCard(mobile, "Solvilix", "My Visa", "**** 1111")
        server.saveCard(mobile, "GHL", "Bank card", "**** 2222")
        server.saveCard(mobile, "NAPAS", "Napas card", "**** 3333")

        runBlocking { LoadCardsJob(model).execute() }
        // Three cards are saved, but only the first two names are expected after loading, so the
        // list leaves the third card out.
        assertEquals(listOf("My Visa", "Bank card"), names())

        val loaded = model.uiState.value as CardListState.Loaded
        model.mutableState.value = CardListState.Edit(loaded.cards.map { it.copy(isSelected = true) })
        // Deletes the card whose id saveCard returned, at list position 0. The state must stay
        // Edit with one card left, and a fresh load then confirms that the gateway no longer
        // returns that card.
        runBlocking { DeleteCardJob(model, visa.toString(), 0).execute() }
        assertEquals(1, (model.uiState.value as CardListState.Edit).cards.size)

        runBlocking { LoadCardsJob(model).execute() }
        assertEquals(listOf("Bank card"), names())
    }
}
