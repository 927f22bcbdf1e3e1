/*
 * Routes a consent link: when the imported isNullOrEmpty check is true, it emits the default
 * navigation action, otherwise it pushes the link into the view model's consent flow.
 */
package com.talsaria.money.customer.auth.presentation.connecttruemoney

import com.talsaria.money.customer.utility.ext.isNullOrEmpty

class ConsentLinkEmitter(private val consentLink: String?, private val model: TrueMoneyWalletViewModel) {
    suspend fun emit() {
        when (consentLink.isNullOrEmpty()) {
            true -> model.navigationSource.emit(ConnectAction.Default.INSTANCE)
            else -> model.consentLinkSource.emit(consentLink)
        }
    }
}
