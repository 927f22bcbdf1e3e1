/*
 * Parcelable security image entry whose selection flag can be changed in place.
 */
package com.talsaria.money.customer.authsdk.presentation.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityImage(
    val url: String,
    val key: String,
    var isSelected: Boolean
): Parcelable
