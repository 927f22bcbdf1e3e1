/*
 * Models a JSON response with Gson names given by @SerializedName and is @Parcelize-d so Android
 * components can pass it in a Parcel. It holds three input-detail lists, string references, a
 * reference policy list and transaction information. Every field is nullable with a null default,
 * so an absent key leaves that field null.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable

import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransactionInformation
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class InputInfoResponse(
    @SerializedName("is_api_integration")
    var isAPIIntegration: Boolean? = null,

    @SerializedName("account_informations")
    var lstAccountInfor: List<ItemInputDetail>? = null,

    @SerializedName("transaction_inputs")
    var lstTransInput: List<ItemInputDetail>? = null,

    @SerializedName("ext_transaction_inputs")
    var lstExtTrans: List<ItemInputDetail>? = null,

    @SerializedName("additional_references")
    var additionalReferences: HashMap<String, String>? = null,

    @SerializedName("references")
    var references: List<ReferencesPolicyModel>? = null,

    @SerializedName("transaction_information")
    var transactionInformations: TransactionInformation? = null
) : Parcelable
