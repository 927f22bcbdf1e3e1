/*
 * Abstract base for list items that are either a category or a provider, with optional fields for
 * showing an item as a contact search result.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable

abstract class ViewItem(
    open val labelByLanguage: String? = null,
    open val imageUrl: String? = null,
    var type: Int = TYPE_UNDEFINED, // 0 is category; 1 is provider
    var displayAsSearchResult: Boolean = false,
    var searchContactName: String? = null,
    var searchPhoneNumber: String? = null
) : LocalizableNameModel(), Parcelable {
    companion object {
        const val TYPE_CATEGORY = 0
        const val TYPE_PROVIDER = 1
        const val TYPE_UNDEFINED = -1
    }
}
