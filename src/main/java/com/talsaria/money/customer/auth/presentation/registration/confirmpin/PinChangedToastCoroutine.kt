/*
 * Sends MainEventDispatcher a success toast with the fragment's localized PIN-changed text, and
 * getString needs the fragment attached to a context.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun PinConfirmFragment.pinChangedToast() {
    MainEventDispatcher.dispatchEvent(
        MainEvent.ShowSuccessToast(
            getString(R.string.base_pin_changed_successfully)
        )
    )
}
