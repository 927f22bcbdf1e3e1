/*
 * Parcelable holder for optional receiver and sender profiles plus a fromHome flag, so the whole
 * set can travel in a Bundle or Intent.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInputModel(
    val receiverProfile: CustomerProfileResponse? = null,
    val senderProfile: CustomerProfileResponse? = null,
    val fromHome: Boolean? = null
) : Parcelable
