/*
 * Two screen states, each holding an optional amount string.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount

sealed class SetAmountState {
    data class Init(val amount : String?): SetAmountState()
    data class Success(val amount : String?): SetAmountState()
}
