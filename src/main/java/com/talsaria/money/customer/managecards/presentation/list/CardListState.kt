/*
 * Models the card list screen as one of five states: loading, idle, a loaded or editable list of
 * cards, or a failure with an optional status.
 */
package com.talsaria.money.customer.managecards.presentation.list

import cards.CreditCard
import com.talsaria.money.customer.constant.model.response.Status

sealed class CardListState {
    object Loading : CardListState()
    object Idle : CardListState()
    data class Loaded(val cards: List<CreditCard>) : CardListState()
    data class Failure(val status: Status?) : CardListState()

    data class Edit(val cards: List<CreditCard>) : CardListState()
}
