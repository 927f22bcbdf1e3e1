/*
 * Parcelable image entry whose mutable isSelected can be toggled in place.
 */
package com.talsaria.money.customer.auth.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityImage(val url: String, val key: String, var isSelected: Boolean) : Parcelable
