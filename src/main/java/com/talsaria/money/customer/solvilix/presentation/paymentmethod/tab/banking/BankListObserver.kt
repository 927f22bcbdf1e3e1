/*
 * Adapts a lambda into a LiveData Observer so that each emitted SolvilixBankResponse goes straight
 * to it.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking

import androidx.lifecycle.Observer
import app.card.model.SolvilixBankResponse

class BankListObserver(private val function : (SolvilixBankResponse) -> Unit) : Observer<SolvilixBankResponse> {
    override fun onChanged(value: SolvilixBankResponse) {
        function(value)
    }
}
