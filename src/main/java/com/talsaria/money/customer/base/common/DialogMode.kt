/*
 * Two dialog modes: full screen with an optional message, or none.
 */
package com.talsaria.money.customer.base.common

sealed class DialogMode {
    class FullScreenMode(val message: String? = null) : DialogMode()
    object NoneMode : DialogMode()
}
