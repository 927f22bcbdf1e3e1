/*
 * Zero-argument callback that opens a contact channel through ContactLauncher, using the adapter's
 * context and one ContactUsResponse's action and action value.
 */
package com.talsaria.money.customer.account.ui.detail

import app.share.ContactLauncher
import com.talsaria.money.customer.constant.model.response.ContactUsResponse

internal class ContactActionLambda(
    private val adapter: AccountDetailAdapter,
    private val contact: ContactUsResponse
) : () -> Unit {
    override fun invoke() {
        ContactLauncher.openContact(adapter.context, contact.action, contact.actionValue)
    }
}
