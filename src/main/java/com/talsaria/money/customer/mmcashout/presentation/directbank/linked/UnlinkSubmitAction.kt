package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.util.PreferenceStore
import kotlinx.coroutines.launch
import t6.LinkBankAccountRequest

/**
 * Calls on Unlink Bank account Negative Button Click, proceed for Unlink action.
 *
 * @property fragment The [LinkedBankAccountFragment] instance use to get currently linked Bank Account details.
 */
internal class UnlinkSubmitAction(private val fragment: LinkedBankAccountFragment) : () -> Unit {
    override fun invoke() {
        // If there is no stored basic profile, the user id is sent as "0".
        val request = LinkBankAccountRequest(fragment.serviceId.toInt(),
                fragment.accountNumber,
                (PreferenceStore.getBasicProfile()?.id ?: 0).toString())
        val viewModel = fragment.viewModel
        // Runs in the ViewModel's scope, so the work stops when the ViewModel is cleared.
        viewModel.viewModelScope.launch { viewModel.unlinkBankAccount(request) }
    }
}
