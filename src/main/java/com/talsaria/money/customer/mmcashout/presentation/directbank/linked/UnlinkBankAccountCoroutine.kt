/*
 * Runs the repository's unlink flow for this view model, showing loading when collection starts
 * and hiding it at the end, and routes each emitted response either to an unlinked event with an
 * analytics record or to a status update.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import analytics.AnalyticsKey
import analytics.AnalyticsValue
import resource.Resource
import t6.LinkBankAccountRequest
import app.transfer.target.LinkedBankAccountEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun LinkedBankAccountViewModel.unlinkBankAccount(
    unlinkRequest: LinkBankAccountRequest
) {
    useCase.repository.unlinkBankAccount(unlinkRequest)
        .onStart {
            showLoading()
        }
        .catch {
            // Swallows the error, so nothing reaches collect; onCompletion below still runs
            // afterwards.
            hideLoading()
        }
        .onCompletion {
            hideLoading()
        }
        .collect {
            if (it.status.isSuccessful) {
                lazyResult.value.emit(
                    LinkedBankAccountEvent.UnlinkedState
                )
                mixPanel.trackEvent(
                    "Unlink Bank Account",
                    hashMapOf(AnalyticsKey.UNLINK_BANK_ACC.key to AnalyticsValue.YES.value)
                )
            } else {
                // Non-successful statuses reach observers only through statusLiveData.
                statusLiveData.value  = Resource(it.status)
            }
        }
}
