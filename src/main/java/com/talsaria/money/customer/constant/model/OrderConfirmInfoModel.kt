/*
 * Groups order, provider, customer and link details into one mutable value that Android can
 * parcel, with a default for every field so callers can fill it piecemeal.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class OrderConfirmInfoModel(
    var subTypeName : String? = null,
    var categoryName : String? = "Operator",
    var providerIcon : String? = null,
    var providerName : String? = null,
    var orderId : String? = null,
    var failUri : String? = null,
    var phone : String? = null,
    var customerName : String? = null,
    var link : String? = null,
    var uri : String? = null,
    var orderType : Int? = null,
    var keepState : Int? = null,
    var doSharing : Int? = null,
    var dataExtend: @RawValue HashMap<String, Any?> = hashMapOf(),
    var profileId : Int? = null,
    var subTypeId : Int? = null,
    var cancelledOrderId : String? = null
) : Parcelable
