/*
 * Callback that opens a contact channel by passing the ContactUsResponse's action and action
 * value, with the adapter's context, to ContactLauncher.
 */
package com.talsaria.money.customer.account.ui.menu

import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import app.share.ContactLauncher

class FacebookActionLambda(
    private val adapter: AccountMenuAdapter,
    private val facebookData: ContactUsResponse
) : () -> Unit {
    override fun invoke() {
        ContactLauncher.openContact(
            adapter.context,
            facebookData.action,
            facebookData.actionValue
        )
    }
}
