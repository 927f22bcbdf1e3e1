/*
 * Holds the consent link and wallet UI state as shared flows, exposed read-only for the fragment.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.usecase.TrueWalletUseCase

@HiltViewModel
class TrueMoneyWalletViewModel @Inject constructor(
    trueWalletUseCase: TrueWalletUseCase
) : BaseViewModel() {

    /**
     * Read at construction; with default settings there is no replay, so a link emitted before any
     * collector subscribes is dropped.
     */
    val consentLinkLazy = lazy { MutableSharedFlow<String?>() }
    val consentLinkState = consentLinkLazy.value.asSharedFlow()

    val walletLazy = lazy { MutableSharedFlow<WalletUiState>() }
    val walletState = walletLazy.value.asSharedFlow()

}
