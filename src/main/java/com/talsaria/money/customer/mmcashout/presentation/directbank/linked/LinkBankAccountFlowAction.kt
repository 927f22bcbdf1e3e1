/*
 * Links a bank account through the repository flow, with the same loading and exception handling
 * as order creation. A successful result emits AccountLinked only when the account data is present
 * and both of its status fields match. Every other result posts its status to statusLiveData.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.transfer.target.LinkedBankAccountEvent
import q6.BankAccountStatus
import t6.BankAccountRequest

class LinkBankAccountFlowAction(
    private val viewModel: LinkedBankAccountViewModel,
    private val linkBankAccount: BankAccountRequest
) {
    // Runs in the launching scope; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.useCase.repository.linkBankAccount(linkBankAccount)
            .onStart { viewModel.showLoading() }
            .catch { viewModel.hideLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collectLatest { resource ->
                // Only an active and linked account is reported as linked; anything else shows the status.
                if (resource.status.isSuccessful && resource.data != null) {
                    // The null check above is what the !! assertions rely on. Both fields must
                    // match, so an active account that is not yet linked fails.
                    if (resource.data!!.accountStatus == BankAccountStatus.IS_ACTIVE.status &&
                            resource.data!!.linkageStatus == BankAccountStatus.IS_LINKAGE.status) {
                        viewModel.lazyResult.value.emit(
                                LinkedBankAccountEvent.AccountLinked(resource.data!!.accountId))
                    } else {
                        // The status posted here can still be successful, because the account
                        // itself is not usable.
                        viewModel.statusLiveData.value = Resource(resource.status)
                    }
                } else {
                    // Either the call failed or it succeeded with no account data.
                    viewModel.statusLiveData.value = Resource(resource.status)
                }
            }
    }
}
