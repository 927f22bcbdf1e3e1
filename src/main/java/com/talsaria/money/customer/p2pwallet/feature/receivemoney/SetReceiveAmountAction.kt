/*
 * Wraps the given amount string in a success state and writes it to the ViewModel's set-amount
 * state.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount.SetAmountState

/**
 * Stores amount value into receive-money state.
 */
suspend fun P2PWalletReceiveMoneyViewModel.setReceiveAmount(amount: String) {
    // The string goes into the state exactly as passed, without parsing.
    setAmountState.value = SetAmountState.Success(amount)
}
