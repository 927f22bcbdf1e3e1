package com.talsaria.money.customer.managecards.presentation.list

import cards.CreditCard
import com.talsaria.money.customer.constant.model.response.Status

sealed class CardListState {
    object Loading : CardListState()
    object Idle : CardListState()
    data class View(val cardList: List<CreditCard>) : CardListState()
    data class Failure(val status: Status?) : CardListState()

    data class Edit(val cardList: List<CreditCard>) : CardListState()
}
