/*
 * Looks up a system service through the EditText's context. It throws NullPointerException with
 * the given message when the lookup returns null.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import android.widget.EditText

object SystemServiceHelper {

    fun EditText.getSystemServiceFrom(
        name: String,
        message: String,
    ): Any = context.getSystemService(name) ?: throw NullPointerException(message)
}
