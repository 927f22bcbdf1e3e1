/*
 * Parcelable id-and-name pair whose fields both default to null.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigType(val id: Int? = null, val name: String? = null): Parcelable
