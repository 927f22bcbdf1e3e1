package com.talsaria.money.customer.valtavia.data.model

import android.os.Parcelable
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import kotlinx.parcelize.Parcelize

/**
 * Ui model for user input data
 * @param receiverProfile customer profile response
 * @param senderProfile sender profile response
 */
@Parcelize
internal data class UserInputModel(
    val receiverProfile: CustomerProfileResponse? = null,
    val senderProfile: CustomerProfileResponse? = null
) : Parcelable
