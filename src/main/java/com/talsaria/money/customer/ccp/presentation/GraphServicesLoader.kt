/*
 * Resolves upgrade status for the given service ids while showing loading, then publishes it to
 * graphState; an empty list does nothing.
 */
package com.talsaria.money.customer.ccp.presentation

import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl

suspend fun CCPGraphViewModel.loadGraphServices(servicesList: List<Int>) {
    if (servicesList.isEmpty()) return
    showLoading()
    val upgradeStatus = (useCase as KycAccessUseCaseImpl).resolveServiceStatus(servicesList)
    mutableGraphState.emit(upgradeStatus)
    hideLoading()
}
