/*
 * Callback that hands the adapter's context and the ContactUsResponse's action and action value to
 * ContactLauncher to open that contact.
 */
package com.talsaria.money.customer.account.ui.menu

import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import app.share.ContactLauncher

class PhoneActionLambda(
    private val adapter: AccountMenuAdapter,
    private val phoneData: ContactUsResponse
) : () -> Unit {
    override fun invoke() {
        ContactLauncher.openContact(
            adapter.context,
            phoneData.action,
            phoneData.actionValue
        )
    }
}
