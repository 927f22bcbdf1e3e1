/*
 * Fetches a named system service via the view's context, or throws NullPointerException with the
 * message.
 */
package com.talsaria.money.customer.auth.presentation.changepin

import android.view.View

object SystemServices {
    @JvmStatic
    fun getSystemService(view: View, name: String, message: String): Any =
        view.context.getSystemService(name) ?: throw NullPointerException(message)
}
