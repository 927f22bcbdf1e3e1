package com.talsaria.money.customer.splash.presentation.splash

import app.seltenor.LocalizationManagerHolder
import java.util.concurrent.CancellationException

object ConfigJobErrorLogger : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        cause?.run {
            printStackTrace()
            // Cancellation is treated as normal shutdown; any other failure clears the
            // stored strings.
            if (this !is CancellationException) {
                LocalizationManagerHolder.manager?.clear()
            }
        }
    }
}
