/*
 * Lists the view states: Loading, Empty, or View with a bank list that may itself be null.
 */
package com.talsaria.money.customer.fundinvn.presentation

import com.talsaria.money.customer.fundinvn.data.response.BankDetails

sealed class GraphViewState {
    object Loading : GraphViewState()
    object Empty : GraphViewState()
    data class View(val bankList: List<BankDetails>?) : GraphViewState()
}
