/*
 * Holds two hot shared flows, one for consent links and one for navigation actions. Code such as
 * ConsentLinkEmitter emits into them, and the screen collects the read-only views.
 */
package com.talsaria.money.customer.auth.presentation.connecttruemoney

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import auth.TrueWalletUseCase

@HiltViewModel
class TrueMoneyWalletViewModel @Inject constructor(
    trueWalletUseCase: TrueWalletUseCase,
) : BaseViewModel() {
    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the value,
     * and a value emitted with no collector is lost.
     */
    val consentLinkSource by lazy {
        MutableSharedFlow<String?>()
    }
    /**
     * Reading consentLinkSource here runs its lazy initializer while the view model is
     * constructed.
     */
    val consentLinkState: SharedFlow<String?> = consentLinkSource.asSharedFlow()

    val navigationSource by lazy {
        MutableSharedFlow<ConnectAction>()
    }

    val navigationState: SharedFlow<ConnectAction?> = navigationSource.asSharedFlow()
}
