/*
 * Parcelable holder of an optional id and name, both defaulting to null.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Actor(
        val id: Int? = null,
        val name: String? = null
) : Parcelable
