/*
 * Resolves the status of two service ids from the customer configuration through the balance use
 * case. It emits the result into the view model's lazily created flow, with loading shown before
 * and hidden after.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import app.config.ConfigPreferences

class LoadServicesCoroutine(private val viewModel: HomeViewModel) {
  public suspend operator fun invoke() {
    viewModel.showLoading()
    val useCase = viewModel.balanceUseCase
    val sendMoneyToNonTrueServiceId =
        ConfigPreferences.getCustomerConfiguration().sendMoneyToNonTrueServiceId
    val p2pServiceId = ConfigPreferences.getCustomerConfiguration().p2pServiceId
    val list = listOf(sendMoneyToNonTrueServiceId, p2pServiceId)
    // The use case must be a KycAccessUseCaseImpl, or the cast throws and hideLoading is never
    // reached.
    val status = (useCase as KycAccessUseCaseImpl).resolveServiceStatus(list)
    viewModel.stateLazy.value.emit(status)
    viewModel.hideLoading()
  }
}
