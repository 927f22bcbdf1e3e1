/*
 * Sends a consent link to the view model's lazily held flows: the link itself when isNullOrEmpty
 * is false, otherwise the Default wallet state.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney

import com.talsaria.money.customer.utility.ext.isNullOrEmpty

internal suspend fun emitConsentLink(consentLink: String?, viewModel: TrueMoneyWalletViewModel) {
    when {
        consentLink.isNullOrEmpty() -> viewModel.walletLazy.value.emit(WalletUiState.Default.INSTANCE)
        else -> viewModel.consentLinkLazy.value.emit(consentLink)
    }
}
