/*
 * Closed set of bank-account linking events: linked with a bank id, order created, or unlinked.
 */
package app.transfer.target

sealed class LinkedBankAccountEvent {
    class AccountLinked(val bankId: String?) : LinkedBankAccountEvent()
    class OrderCreated(val orderId: String) : LinkedBankAccountEvent()
    object UnlinkedState : LinkedBankAccountEvent()
}
