/*
 * Parcelable menu entry with a title, local title, deep links, an order number and two icons; only
 * redirectDeepLink can be reassigned.
 */
package com.talsaria.money.customer.superapp.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrueMoneyMenuItem(
    val title: String? = null,
    val localTitle: String? = null,
    val deepLink: String? = null,
    var redirectDeepLink: String? = null,
    val order: Int = 0,
    val selectedIcon: String? = null,
    val unselectedIcon: String? = null
) : Parcelable
