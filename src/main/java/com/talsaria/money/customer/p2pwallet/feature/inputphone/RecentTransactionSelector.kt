package com.talsaria.money.customer.p2pwallet.feature.inputphone

/**
 * Marks a recent transaction as the input source and tracks it.
 */
class RecentTransactionSelector constructor(private val context: P2PWalletEnterPhoneFragment) : () -> Unit {
    /**
     * The fragment field and the logged event use different casing for the same source.
     */
    override fun invoke() {
        context.inputSource = "Recent transaction"
        // Throws ClassCastException if the fragment holds another ViewModel type.
        val model = context.viewModel as P2PWalletEnterPhoneViewModel
        model.logSendMoneyFindNumberEvent(
            inputSource = "recent transaction"
        )
    }
}
