/*
 * Closed set of payment entries: an amount with its currency, a saved card, a bank, or an empty
 * singleton, so a when-expression can cover every case.
 */
package paymentitem

import app.card.model.Bank
import app.card.model.Card

sealed class PaymentItem {
    data class PayableAmountItem(
        val reloadAmount: String,
        val currency: String
    ) : PaymentItem()

    data class SavedCardItem(
        val card: Card
    ) : PaymentItem()

    object EmptyItem : PaymentItem()

    data class BankListItem(
        val bank: Bank
    ) : PaymentItem()
}
