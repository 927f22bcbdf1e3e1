/*
 * Resolves the access status of one service through the view model's use case and emits it on the
 * view model's event flow, with loading shown before and hidden after. The service id is passed as
 * a one-element list.
 */
package com.talsaria.money.customer.favorite.ui.list

import app.shared.model.UpgradeStatus
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun fetchServiceCoroutine(model: FavoriteListViewModel, serviceId: Int) {
    model.showLoading()
    val accessCode = (model.toggleFavoriteUseCase as KycAccessUseCaseImpl).resolveServiceStatus(listOf(serviceId))
    (model.eventsLazy.value as MutableSharedFlow<UpgradeStatus>).emit(accessCode)
    model.hideLoading()
}
