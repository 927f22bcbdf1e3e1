/*
 * Shows loading, resolves an upgrade status for the given service IDs, publishes it through the
 * view model's stateLazy flow, then hides loading.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import kotlinx.coroutines.flow.MutableSharedFlow
import app.shared.model.UpgradeStatus
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl

class LoadServiceStatusCoroutine(
    private val model: OrderDetailViewModel,
    private val listServiceID: List<Int>
) {

    suspend fun run() {
        model.showLoading()
        // If voucherUseCase is not a KycAccessUseCaseImpl, status is null and NORMAL is emitted
        // instead.
        val status = (model.voucherUseCase as? KycAccessUseCaseImpl)?.resolveServiceStatus(listServiceID)
        (model.stateLazy.value as MutableSharedFlow<UpgradeStatus?>).emit(status ?: UpgradeStatus.NORMAL)
        model.hideLoading()
    }
}
