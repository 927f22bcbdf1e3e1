/*
 * Callback that opens a contact channel from the adapter's context, using one contact response's
 * action and action value.
 */
package com.talsaria.money.customer.account.ui.menu

import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import app.share.ContactLauncher

class ContactUsAction(
    private val adapter: AccountMenuAdapter,
    private val contact: ContactUsResponse
) : () -> Unit {
    override fun invoke() {
        ContactLauncher.openContact(adapter.context, contact.action, contact.actionValue)
    }
}
