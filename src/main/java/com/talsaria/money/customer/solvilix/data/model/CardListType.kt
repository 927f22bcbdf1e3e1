package com.talsaria.money.customer.solvilix.data.model

import app.card.model.Bank
import app.card.model.Card2

/** The rows of the card and bank list: the amount being reloaded, the add-card row, a saved card, a bank. */
sealed class CardListType {
    data class PayableAmountItem(val reloadAmount: String, val currency: String) : CardListType()
    object AddNewCardItem : CardListType()
    data class SavedCardItem(val card: Card2) : CardListType()
    data class BankListItem(val bank: Bank) : CardListType()
}
