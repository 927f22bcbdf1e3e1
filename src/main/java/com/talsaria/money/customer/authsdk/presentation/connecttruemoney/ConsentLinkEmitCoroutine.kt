package com.talsaria.money.customer.authsdk.presentation.connecttruemoney

import com.talsaria.money.customer.utility.ext.isNullOrEmpty

private suspend fun emitConsentLink(consentLink: String, viewModel: TrueMoneyWalletViewModel) {
    when {
        // An empty link goes out as Default on the event flow, so the link flow only receives
        // non-empty links.
        consentLink.isNullOrEmpty() -> viewModel.consentEventFlow.emit(WalletUiState.Default)
        else -> viewModel.consentLinkFlow.emit(consentLink)
    }
}
