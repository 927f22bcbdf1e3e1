/*
 * Holds the contacts returned by a contact search, read from the contacts key.
 */
package com.talsaria.money.customer.constant.model.response

import com.talsaria.money.customer.constant.model.ContactItem
import com.google.gson.annotations.SerializedName

/**
 * When that key is missing, the list stays null, not empty.
 */
data class SearchContactResponse(
    @SerializedName("contacts")
    val contacts: List<ContactItem>? = null
)
