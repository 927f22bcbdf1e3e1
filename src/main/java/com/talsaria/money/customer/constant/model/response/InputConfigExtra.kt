/*
 * Models one configurable input entry read from JSON. Gson fills each property from the key in its
 * SerializedName annotation, and Parcelize makes the object Parcelable. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * leaving absent keys at null and isShowError at false. Most properties are var and can be changed
 * after parsing, but defaultValue, maxLength and minLength are val and change only through copy().
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.Validation
import com.talsaria.money.customer.constant.model.ValueLabel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class InputConfigExtra(
    @SerializedName("value") var value: @RawValue Any? = null,
    @SerializedName("data_type") var dataType: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("help_text") var helpText: String? = null,
    @SerializedName("help_image_url") var helpImageUrl: String? = null,
    @SerializedName("dd_text") var ddText: List<String>? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("is_display") var isDisplay: Boolean? = null,
    @SerializedName("can_copy") var canCopy: Boolean? = null,
    @SerializedName("has_condition") var hasCondition: Boolean? = null,
    @SerializedName("is_mandatory") var isMandatory: Boolean? = null,
    @SerializedName("priority") var priority: Int? = null,
    @SerializedName("ref_row_index") var refRowIndex: Int? = null,
    @SerializedName("compare_operation") var compareOperation: String? = null,
    @SerializedName("compare_value") var compareValue: String? = null,
    @SerializedName("payment_type") var paymentType: Int? = null,
    @SerializedName("validation") var validationExpress: String? = null,
    @SerializedName("validation_code") var validationCode: String? = null,
    @SerializedName("value_ref_payment_type") var valueRefPaymentType: String? = null,
    @SerializedName("value_ref_key") var valueRefKey: String? = null,
    @SerializedName("transaction_value_ref_payment_type") var transactionValueRefPaymentType: String? = null,
    @SerializedName("transaction_value_ref_key") var transactionValueRefKey: String? = null,
    @SerializedName("options") var options: List<ValueLabel>? = null,
    @SerializedName("default_value") val defaultValue: String? = null,
    @SerializedName("resource_uri") var resourceUri: String? = null,
    @SerializedName("section") var section: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("max_length") val maxLength: Int? = null,
    @SerializedName("min_length") val minLength: Int? = null,
    @SerializedName("validations") var validations: Validation? = null,
    @SerializedName("msgError") var msgError: String? = null,
    @SerializedName("isShowError") var isShowError: Boolean = false,
    @SerializedName("exchangeRate") var exchangeRate: ExchangeRateResponse? = null,
    @SerializedName("dataBalance") var dataBalance: DataBalance? = null,
    @SerializedName("note") var note: String? = null,
) : Parcelable
