/*
 * Parcelable pair of a username and a bound flag that can travel in bundles.
 */
package com.talsaria.money.customer.auth.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginExtraModel(val username: String, val isBound: Boolean) : Parcelable
