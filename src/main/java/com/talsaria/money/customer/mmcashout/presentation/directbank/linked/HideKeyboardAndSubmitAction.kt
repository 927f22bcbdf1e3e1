package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import t6.BankAccountRequest

/**
 * The function used on the Button Continue click that hides the Keyboard and performs the submit action.
 *
 * @property fragment The [LinkedBankAccountFragment] to perform the submit action.
 */
class HideKeyboardAndSubmitAction(private val fragment: LinkedBankAccountFragment) : (View) -> Unit {
    /**
     * The keyboard is hidden before the request is built, using the clicked button's window token.
     */
    override fun invoke(buttonContinue: View) {
        val imm = buttonContinue.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(buttonContinue.windowToken, 0)
        // Reads the fragment's current service id and account number at click time, not when this
        // action was created.
        val request = BankAccountRequest(fragment.serviceId.toInt(), fragment.accountNumber)
        val viewModel = fragment.viewModel
        // Runs in the ViewModel's scope, so the work is cancelled when the ViewModel is cleared.
        viewModel.viewModelScope.launch { LinkBankAccountFlowAction(viewModel, request)(this) }
    }
}
