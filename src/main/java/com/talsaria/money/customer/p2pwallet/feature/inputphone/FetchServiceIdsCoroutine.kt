/*
 * Shows loading while it resolves the status of the configured send-to-non-true and P2P service
 * ids, passes the result to lazyStateFlow, then hides loading.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import app.config.ConfigPreferences

suspend fun P2PWalletEnterPhoneViewModel.fetchServiceIds() {
    showLoading()
    (profileUseCase as KycAccessUseCaseImpl).resolveServiceStatus(
        phoneInfoList = listOf(
            ConfigPreferences.customerConfiguration.sendMoneyToNonTrueServiceId,
            ConfigPreferences.customerConfiguration.p2pServiceId
        )
    ).apply {
        // emit suspends, so hideLoading runs only after this emission returns.
        lazyStateFlow.value.emit(this)
    }
    hideLoading()
}
