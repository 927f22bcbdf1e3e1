/*
 * Parcelable login details: a username and whether the account is bound.
 */
package com.talsaria.money.customer.authsdk.presentation.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginExtraModel(val username: String, val isBound: Boolean) :
    Parcelable
