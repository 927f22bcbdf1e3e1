/*
 * After-change callback that stores the input's current text on the widget, so bind can restore it
 * later.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.text.Editable
import com.talsaria.money.customer.constant.model.response.WidgetResponse

class SendMoneyPhoneNumberUpdater(
    private val widget: WidgetResponse
) : (Editable?) -> Unit {
    override fun invoke(text: Editable?) {
        widget.sendMoneyPhoneNumber = text.toString()
    }
}
