/*
 * Click handler for the sign-out row that logs a menu event with an empty group and SignOut as
 * label and target, then notifies the listener.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View
import analytics.PaymentEvent

class SignOutClickLambda(private val adapter: AccountMenuAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.navigator.trackEvent(
            PaymentEvent.Menu2(
                "myaccount", "", "SignOut",
                "SignOut"
            )
        )
        adapter.listener.onSignOutClicked()
    }
}
