/*
 * Holds mutable display state for one view item: an optional header, contact, boolean flag and
 * background theme color.
 */
package com.talsaria.money.customer.constant.model

import kotlinx.parcelize.Parcelize
import app.shared.model.ThemeColor

@Parcelize
data class ContactItemViewState(
        var header: String?,
        var contactItem: ContactItem? = null,
        var showBackwardCompatible: Boolean = false,
        var backgroundColorType: ThemeColor? = null
) : ViewItem()
