package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Fetches the receive-money status for the current reference id and collects the responses,
 * showing the loader while the request runs.
 */
suspend fun P2PWalletReceiveMoneyViewModel.collectReceiveStatus(actionStatus: String?) {
    // With no reference id, nothing is requested and the loader is never shown.
    val refId = referenceId.value ?: return
    // Upstream errors are swallowed after hiding the loader, so no collector handling or analytics
    // runs for them.
    repository.service.getReceiveStatus(refId)
        .onStart { showLoading() }
        .onCompletion { hideLoading() }
        .catch { hideLoading()}
        .collect(ReceiveMoneyResponseCollector(this, actionStatus))
}
