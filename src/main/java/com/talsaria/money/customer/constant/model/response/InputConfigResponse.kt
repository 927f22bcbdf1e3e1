/*
 * Models one configurable form input as it arrives in JSON and adds the rules a form uses to pick
 * its view type, decide its visibility and validate what is typed into it. The extension function
 * copies the fields shared with ItemInputDetail. Visibility combines isDisplay with
 * isShowByCondition for conditional items, and this class only reads that flag. Whether a
 * condition holds is worked out through conditionIndexMatchedWith and qualifiedToBeVisible against
 * the referenced item. The two regex validators first clear isShowError and then set it, so the
 * error state reflects only the latest call.
 */
package com.talsaria.money.customer.constant.model.response

import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.Validation
import com.talsaria.money.customer.constant.model.ValidationType
import com.talsaria.money.customer.constant.model.ValueLabel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import app.shared.model.Comparison
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import java.util.regex.Pattern
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Copies only the fields the two types share, so resourceUri, section, location, category,
 * language and local flags such as rowIndexForItemBasicInfo, isShowByCondition and isNrcPhoto are
 * not carried over.
 */
fun InputConfigResponse.toItemInputDetail(): ItemInputDetail {
    return ItemInputDetail(
        dataType = this.dataType,
        label = this.label,
        helpText = this.helpText,
        helpImageUrl = this.helpImageUrl,
        ddText = this.ddText,
        key = this.key,
        value = this.value,
        isDisplay = this.isDisplay,
        canCopy = this.canCopy,
        hasCondition = this.hasCondition,
        isMandatory = this.isMandatory,
        priority = this.priority,
        refRowIndex = this.refRowIndex,
        compareOperation = this.compareOperation,
        compareValue = this.compareValue,
        paymentType = this.paymentType,
        validationExpress = this.validationExpress,
        validationCode = this.validationCode,
        valueRefPaymentType = this.valueRefPaymentType,
        valueRefKey = this.valueRefKey,
        transactionValueRefPaymentType = this.transactionValueRefPaymentType,
        transactionValueRefKey = this.transactionValueRefKey,
        options = this.options,
        defaultValue = this.defaultValue,
        maxLength = this.maxLength,
        minLength = this.minLength,
        validations = this.validations,
        extra = this.extra,
        nrcConfigRes = this.nrcConfigRes,
        nrcCodes = this.nrcCodes,
        nrcTownships = this.nrcTownships,
        nrcTypes = this.nrcTypes,
        readonly = this.readonly,
        valueInput = this.valueInput,
        isShowError = this.isShowError,
        displayValue = this.displayValue,
        msgError = this.msgError,
        isDisableEdit = this.isDisableEdit
    )
}

@Parcelize
data class InputConfigResponse(
    @SerializedName("value") var value: String? = null,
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
    @SerializedName("default_value") var defaultValue: String? = null,
    @SerializedName("resource_uri") var resourceUri: String? = null,
    @SerializedName("section") var section: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("max_length") val maxLength: Int? = null,
    @SerializedName("min_length") val minLength: Int? = null,
    @SerializedName("validations") var validations: Validation? = null,
    @SerializedName("extra") var extra: InputConfigExtra? = null,
    @SerializedName("displayValue") var displayValue: String? = null,
    @SerializedName("isDisableEdit") var isDisableEdit: Boolean = false,
    @SerializedName("dataTypeReferencePolicy") var dataTypeReferencePolicy: String? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("isCheckedCheckBox") var isCheckedCheckBox: Boolean = false,
    @SerializedName("isFirstHeaderItem") var isFirstHeaderItem: Boolean = false,
    @SerializedName("readonly") val readonly: Boolean? = null,
    @SerializedName("nrc_config") var nrcConfigRes: MMNrcConfig? = null,
    @SerializedName("nrc_code") var nrcCodes: List<ValueLabel>? = null,
    @SerializedName("nrc_township") var nrcTownships: List<ValueLabel>? = null,
    @SerializedName("nrc_type") var nrcTypes: List<ValueLabel>? = null,
    @SerializedName("category") var category: String? = null,
    var valueInput: @RawValue Any? = null,
    var isShowError: Boolean = false,
    var msgError: String? = null,
    var rowIndexForItemBasicInfo: Int = -1,
    var isShowByCondition: Boolean = false,
    var isNrcPhoto: Boolean = false,
    var sizeValueDDTextOrigin: Int = -1,
    var isDropDownHasValue: Boolean = false
) : TransInputCommon() {
    // An isDisplay of null counts as shown and only an explicit false hides the item.
    // Basic-information items and items whose hasCondition is not true skip the condition. For
    // example, hasCondition = true with isShowByCondition = false gives false even when isDisplay
    // is null.
    override fun getIsDisplay(): Boolean {
        val isValueWithConditionShow = when (category == "basic_information" || hasCondition != true) {
            true -> true
            else -> isShowByCondition
        }
        return isDisplay != false && isValueWithConditionShow
    }

    // Gives both the getter and the setter the JVM name showError, so Java sees showError() and
    // showError(boolean) over the isShowError flag.
    var showError: Boolean
        @JvmName("showError") get() = isShowError
        @JvmName("showError") set(value) { isShowError = value }

    override fun validationsRegexList(): List<String> {
        return super.validationsRegexList()
    }

    // The JSON dataType wins, and the parent's value is used only when dataType is null.
    override val displayType: String get() {
        val displayType = super.displayType
        return dataType ?: displayType
    }

    // Not parceled. The value -1 means unset, so each read derives the type from dataType until
    // something assigns another value, which then takes precedence.
    @IgnoredOnParcel
    override var viewType: Int = -1
        get() {
            if (field != -1) return field
            // Checks dataType against the FieldType strings in order, and a null or unknown
            // dataType falls through to TEXT. The enum names differ in two places: IR_AMOUNT maps
            // to EXCHANGE_RATE and MM_NRC maps to MM_NATIONAL_ID.
            return when {
                dataType == FieldType.DISPLAY.type -> FormComponentType.DISPLAY.value
                dataType == FieldType.REFERENCE_POLICY.type -> FormComponentType.REFERENCE_POLICY.value
                dataType == FieldType.TITLE_HEADER_PROFILE.type -> FormComponentType.TITLE_HEADER_PROFILE.value
                dataType == FieldType.SPACE.type -> FormComponentType.SPACE.value
                dataType == FieldType.DROPDOWN.type -> FormComponentType.DROPDOWN.value
                dataType == FieldType.DATE.type -> FormComponentType.DATE.value
                dataType == FieldType.NUMBER.type -> FormComponentType.NUMBER.value
                dataType == FieldType.PHONE_NUMBER.type -> FormComponentType.PHONE_NUMBER.value
                dataType == FieldType.MM_NRC.type -> FormComponentType.MM_NATIONAL_ID.value
                dataType == FieldType.IR_AMOUNT.type -> FormComponentType.EXCHANGE_RATE.value
                else -> FormComponentType.TEXT.value
            }
        }

    // The refRowIndex of a conditional item is matched against the referenced item's priority, not
    // its list position, and a reference of any other subtype never matches.
    override fun conditionIndexMatchedWith(refItem: TransInputCommon?): Boolean {
        if (refItem !is InputConfigResponse) return false
        return this.refRowIndex == refItem.priority
    }
    // A null or empty reference value never qualifies. Values are compared as strings, so ordering
    // is lexicographic: "10" compared with "9" gives a negative result.
    override fun qualifiedToBeVisible(refItem: TransInputCommon?): Boolean {
        val comparisonResult: Int?

        if (refItem !is InputConfigResponse) return false
        if (refItem.value.isNullOrEmpty()) return false

        val currentComparisonValue = compareValue.orEmpty()
        // The negative, zero or positive result is passed with compareOperation to
        // Comparison.matches, and a null compareValue is compared as empty text.
        comparisonResult = refItem.value?.compareTo(currentComparisonValue)

        return Comparison.matches(
            comparisonResult,
            compareOperation
        )
    }
    // The prevention pattern from validations is preferred, and the parent's pattern is used only
    // when validations or its prevention is null.
    override fun blackListRegex(): String? {
        val regex = super.blackListRegex()
        return validations?.prevention ?: regex
    }
    // Only priority and key are hashed, while the generated equals compares every constructor
    // property. Equal objects still share a hash, but items that differ only in their value
    // collide.
    override fun hashCode(): Int {
        var result = priority?.hashCode() ?: 0
        result += key?.hashCode() ?: 0
        return result
    }

    /**
     * Checks the input against the regex validations without storing it.
     *
     * @param input is a item be inputed
     * @return  Returns true if has error else false
     * */
    fun checkInternalInputValidation(input: Any?): Boolean {
        // Resetting first means a passing call, or one without validations, clears an earlier
        // error.
        isShowError = false
        if (validations == null) return isShowError
        // Only REGEX-type validations are checked, and any other type passes. Each pattern must
        // match the whole input, and the first mismatch returns true at once.
        if (validations?.type == ValidationType.REGEX.type) {
            validations?.data?.forEach {
                try {
                    // A null regex becomes an empty pattern, which matches only empty text. The
                    // input goes through toString, so a null input is tested as the text "null".
                    if (Pattern.compile(it.regex ?: "").matcher(input.toString()).matches()
                            .not()
                    ) {
                        isShowError = true
                        return true
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        return isShowError
    }
    /**
     * Stores values to model. "msgError" message will use data?.inlineErrorMessage, or defaultErrorMsg if that is blank
     *
     * @param input is a item be inputed
     * @return  Returns true if has error else false
     * */
    fun validateItemInputRegex(
        input: Any?,
        defaultErrorMsg: String,
        updateItemValue: Boolean = true
    ): Boolean {
        // Same reset as in checkInternalInputValidation, but msgError is left as it was on
        // success.
        isShowError = false
        if (validations == null) return isShowError
        if (validations?.type == ValidationType.REGEX.type) {
            validations?.data?.forEach {
                try {
                    val pattern = Pattern.compile(it.regex ?: "")
                    // The input is stored before matching, so value and valueInput change even
                    // when it fails. Because storing sits inside the loop, nothing is stored when
                    // validations is not REGEX or has no data.
                    if (updateItemValue) {
                        value = input.toString()
                        valueInput = input
                    }

                    when (pattern.matcher(input.toString()).matches()) {
                        true -> Unit
                        false -> {
                            isShowError = true
                            // A blank message such as " " also falls back, so the example " "
                            // yields defaultErrorMsg.
                            msgError = if (it.inlineErrorMessage.isNullOrBlank()) {
                                defaultErrorMsg
                            } else {
                                it.inlineErrorMessage
                            }
                            // Stops at the first failing pattern, so later patterns are not
                            // checked and msgError comes from that pattern.
                            return isShowError
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        return isShowError
    }

    // Raw dataType strings, some lowercase and some uppercase; viewType compares against FieldType
    // rather than these constants.
    object DataType {
        const val TEXT = "text"
        const val REFERENCE_POLICY = "REFERENCE_POLICY"
        const val TITLE_HEADER_PROFILE = "TITLE_HEADER_PROFILE"
        const val SPACE = "SPACE"
        const val DROPDOWN = "dropdown"
        const val DATE = "date"
        const val NUMBER = "number"
        const val PHONE_NUMBER = "phone_number"
        const val MM_NATIONAL_ID = "mm_national_id"
        const val DRAW_CAPTURE = "draw_capture"
        const val DISPLAY = "DISPLAY"
    }

    // Exact, case-sensitive match against three keys.
    fun isOccupationItem(): Boolean {
        return key == "nature_of_work" || key == "occupation_type" || key == "occupation"
    }

    // Stricter than getIsDisplay: isDisplay must be exactly true, a null hasCondition hides the
    // item, and category plays no part. For example, isDisplay = null gives false here.
    val shouldShowItem: Boolean
        get() = (hasCondition == false || (hasCondition == true && isShowByCondition)) &&
            isDisplay == true

    // Each returns the first option whose isSelect is true, or null when the list is null or
    // nothing is selected; a null isSelect counts as not selected.
    val selectedNrcCode: ValueLabel? get() = nrcCodes?.firstOrNull { it.isSelect == true }
    val selectedNrcTownship: ValueLabel? get() = nrcTownships?.firstOrNull { it.isSelect == true }
    val selectedNrcType: ValueLabel? get() = nrcTypes?.firstOrNull { it.isSelect == true }
}
