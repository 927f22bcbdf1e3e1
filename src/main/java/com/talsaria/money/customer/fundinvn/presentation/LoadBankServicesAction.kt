/*
 * Emits the resolved status of the given services into the view model's services flow, and does
 * nothing for an empty list.
 */
package com.talsaria.money.customer.fundinvn.presentation

import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl

class LoadBankServicesAction(
    private val servicesList: List<Int>,
    private val model: FundInVNGraphViewModel
) {
    suspend operator fun invoke() {
        if (servicesList.isEmpty()) return
        model._servicesFlow.emit((model.getServicesUseCase as KycAccessUseCaseImpl).resolveServiceStatus(servicesList))
    }
}
