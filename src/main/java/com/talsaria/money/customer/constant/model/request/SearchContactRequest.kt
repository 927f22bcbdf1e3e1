/*
 * Gson body wrapping a contact list; under Gson's default settings, a null list is left out of the
 * JSON.
 */
package com.talsaria.money.customer.constant.model.request

import com.talsaria.money.customer.constant.model.ContactRequestItem
import com.google.gson.annotations.SerializedName

data class SearchContactRequest(
    @SerializedName("contacts")
    val contacts: List<ContactRequestItem>? = null
)
