/*
 * Holds the card list screen's data: the card interactors, the analytics dispatcher, a state flow
 * that starts at Loading and a shared flow for one-off events. Both mutable flows are exposed
 * read-only as uiState and events.
 */
package com.talsaria.money.customer.managecards.presentation.list

import app.analytics.AnalyticsDispatcher
import app.cards.interactor.MngCardInteractor
import app.cards.interactor.MngCardsInteractor
import app.shared.model.PaymentGateway
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MyCreditDebitCardsViewModel @Inject constructor(
    val cardRepository: MngCardInteractor,
    val manageCardsUseCase: MngCardsInteractor,
    analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    val analytics = analyticsProvider

    var isInitialized = false

    val mutableState = MutableStateFlow<CardListState>(CardListState.Loading)
    val uiState: StateFlow<CardListState> = mutableState.asStateFlow()

    /**
     * Built with default settings, so it has no replay or buffer. Events sent while nothing
     * collects are dropped, and emit suspends until every current collector takes the value.
     */
    val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    // Every gateway type except NAPAS
    var cardTypes: Collection<String> = PaymentGateway.values().filter {
        // The match is case-sensitive against "NAPAS", and the list is built once when the view
        // model is created.
        it.type != "napas".uppercase()
    }.map { it.type }.toList()

}
