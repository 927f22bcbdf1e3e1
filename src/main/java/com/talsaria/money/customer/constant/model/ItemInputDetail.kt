/*
 * Describes one form field: its server settings are read from JSON through Gson names and sent
 * between Android components as a Parcelable, and it also holds the field's on-screen state
 * (valueInput, displayValue, isShowError, msgError). Call initValue once after parsing to fill
 * value, valueInput and displayValue from value or defaultValue. The two regex validators and
 * mergeMyanmarNationalID then read and write that same state. The viewType getter maps dataType to
 * a form component. The conditionIndexMatchedWith and qualifiedToBeVisible overrides decide
 * whether a field's visibility depends on another field's value.
 */
package com.talsaria.money.customer.constant.model

import com.talsaria.money.customer.constant.model.response.InputConfigExtra
import com.talsaria.money.customer.constant.model.response.MMNrcConfig
import com.talsaria.money.customer.utility.StringUtil
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import app.common.formatTimestamp
import app.shared.model.Comparison
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ItemInputDetail(
    @SerializedName("data_type") var dataType: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("help_text") var helpText: String? = null,
    @SerializedName("help_image_url") var helpImageUrl: String? = null,
    @SerializedName("dd_text") var ddText: List<String>? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("value") var value: @RawValue Any? = null,
    @SerializedName("is_display") var isDisplay: Boolean? = null,
    @SerializedName("can_copy") var canCopy: Boolean? = null,
    @SerializedName("has_condition") val hasCondition: Boolean? = null,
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
    @SerializedName("transaction_value_ref_payment_type")
    var transactionValueRefPaymentType: String? = null,
    @SerializedName("transaction_value_ref_key") var transactionValueRefKey: String? = null,
    @SerializedName("options") val options: List<ValueLabel>? = null,
    @SerializedName("default_value") val defaultValue: String? = null,
    @SerializedName("max_length") val maxLength: Int? = null,
    @SerializedName("min_length") val minLength: Int? = null,
    @SerializedName("validations") var validations: Validation? = null,
    @SerializedName("extra") var extra: InputConfigExtra? = null,
    @SerializedName("nrc_config") var nrcConfigRes: MMNrcConfig? = null,
    @SerializedName("nrc_code") var nrcCodes: List<ValueLabel>? = null,
    @SerializedName("nrc_township") var nrcTownships: List<ValueLabel>? = null,
    @SerializedName("nrc_type") var nrcTypes: List<ValueLabel>? = null,
    @SerializedName("readonly") val readonly: Boolean? = null,
    var valueInput: @RawValue Any? = null,
    var isShowError: Boolean = false,
    var displayValue: String? = null,
    var msgError: String? = null,
    var isDisableEdit: Boolean = false,
    var avatarUrl: String? = null,
    var notAllowShowErrorIcon: Boolean = false,
    var notLeadingZero: Boolean = false,
    @SerializedName("description") var description: String? = null,
    var isKeyCreateOrder: Boolean = false,
    @SerializedName("category") var category: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("needFocus") var needFocus: Boolean? = null,
    @SerializedName("min_amount") var minAmount: BigDecimal? = null,
    @SerializedName("max_amount") var maxAmount: BigDecimal? = null
) : TransInputCommon() {

    // -1 means the view type is derived from dataType on each read
    @IgnoredOnParcel
    override var viewType: Int = -1
        get() {
            // Storing any other number fixes viewType to that number. Storing -1 again brings back
            // the mapping from dataType. A null or unlisted dataType maps to INPUT.
            if (field == -1) {
                return when (dataType) {
                    FieldType.DISPLAY.type -> FormComponentType.DISPLAY.value
                    FieldType.REFERENCE_POLICY.type -> FormComponentType.REFERENCE_POLICY.value
                    FieldType.TITLE_HEADER_PROFILE.type -> FormComponentType.TITLE_HEADER_PROFILE.value
                    FieldType.SPACE.type -> FormComponentType.SPACE.value
                    FieldType.DROPDOWN.type -> FormComponentType.DROPDOWN.value
                    FieldType.DATE.type -> FormComponentType.DATE.value
                    FieldType.NUMBER.type -> FormComponentType.NUMBER.value
                    FieldType.PHONE_NUMBER.type -> FormComponentType.PHONE_NUMBER.value
                    FieldType.MM_NRC.type -> FormComponentType.MM_NATIONAL_ID.value
                    FieldType.IR_AMOUNT.type -> FormComponentType.EXCHANGE_RATE.value
                    else -> FormComponentType.INPUT.value
                }
            }

            return field
        }
        set(value) {
            field = value
        }

    // Has no backing field of its own and reads and writes isShowError. The @JvmName annotations
    // give the getter and the setter the name showError when called from Java.
    var showError: Boolean
        @JvmName("showError") get() = isShowError
        @JvmName("showError") set(value) { isShowError = value }

    // Compares the superclass state and then every constructor property, UI state included, but
    // not viewType.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as ItemInputDetail

        if (dataType != other.dataType) return false
        if (label != other.label) return false
        if (helpText != other.helpText) return false
        if (helpImageUrl != other.helpImageUrl) return false
        if (ddText != other.ddText) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (isDisplay != other.isDisplay) return false
        if (canCopy != other.canCopy) return false
        if (hasCondition != other.hasCondition) return false
        if (isMandatory != other.isMandatory) return false
        if (priority != other.priority) return false
        if (refRowIndex != other.refRowIndex) return false
        if (compareOperation != other.compareOperation) return false
        if (compareValue != other.compareValue) return false
        if (paymentType != other.paymentType) return false
        if (validationExpress != other.validationExpress) return false
        if (validationCode != other.validationCode) return false
        if (valueRefPaymentType != other.valueRefPaymentType) return false
        if (valueRefKey != other.valueRefKey) return false
        if (transactionValueRefPaymentType != other.transactionValueRefPaymentType) return false
        if (transactionValueRefKey != other.transactionValueRefKey) return false
        if (options != other.options) return false
        if (defaultValue != other.defaultValue) return false
        if (maxLength != other.maxLength) return false
        if (minLength != other.minLength) return false
        if (validations != other.validations) return false
        if (extra != other.extra) return false
        if (nrcConfigRes != other.nrcConfigRes) return false
        if (nrcCodes != other.nrcCodes) return false
        if (nrcTownships != other.nrcTownships) return false
        if (nrcTypes != other.nrcTypes) return false
        if (readonly != other.readonly) return false
        if (valueInput != other.valueInput) return false
        if (isShowError != other.isShowError) return false
        if (displayValue != other.displayValue) return false
        if (msgError != other.msgError) return false
        if (isDisableEdit != other.isDisableEdit) return false
        if (avatarUrl != other.avatarUrl) return false
        if (notAllowShowErrorIcon != other.notAllowShowErrorIcon) return false
        if (notLeadingZero != other.notLeadingZero) return false
        if (description != other.description) return false
        if (isKeyCreateOrder != other.isKeyCreateOrder) return false
        if (category != other.category) return false
        if (message != other.message) return false
        if (needFocus != other.needFocus) return false
        if (minAmount != other.minAmount) return false
        if (maxAmount != other.maxAmount) return false

        return true
    }

    // Built only from priority and category, with null hashing to 0, so items that are equal
    // always share a hash. Changing priority or category while the item sits in a hash-based set
    // or map loses it there.
    override fun hashCode(): Int {
        var result = priority.hashCode()
        result += category.hashCode()
        return result
    }

    // Inside run, priority and category belong to refItem. For example, with this refRowIndex 3
    // and category "A", a ref item with priority 3 and category "A" gives true. A null ref or one
    // of another type gives false.
    override fun conditionIndexMatchedWith(refItem: TransInputCommon?) =
        ((refItem as? ItemInputDetail)?.run {
            this@ItemInputDetail.refRowIndex == priority && category == this@ItemInputDetail.category
        }) ?: false

    override fun validationsRegexList(): List<String> {
        return super.validationsRegexList()
    }

    // A non-null dataType takes precedence over the superclass display type.
    override val displayType: String get() {
        val displayType = super.displayType
        return dataType ?: displayType
    }

    // When the server sends no is_display flag, the field counts as displayed.
    override fun getIsDisplay(): Boolean {
        return isDisplay ?: true
    }

    // The validations prevention pattern, when present, replaces the superclass blacklist regex.
    override fun blackListRegex(): String? {
        val regex = super.blackListRegex()
        return validations?.prevention ?: regex
    }

    // Only an ItemInputDetail reference can make this field visible. A null or empty reference
    // value gives false.
    override fun qualifiedToBeVisible(refItem: TransInputCommon?): Boolean {
        return if (refItem is ItemInputDetail) {
            refItem.value?.toString()?.run {
                // Inside run, this is the reference item's value as text, while compareValue and
                // compareOperation come from this item. String.compareTo compares character by
                // character, so "10".compareTo("9") is negative. The resulting number and the
                // operation go to Comparison.matches.
                isNotEmpty() && Comparison.matches(
                    this.compareTo(compareValue ?: ""),
                    compareOperation
                )
            } ?: false
        } else false
    }

    // Sets the starting value, valueInput and displayValue, using value first and defaultValue
    // only when value is empty. If both are missing, nothing changes.
    fun initValue() {
        // Matches any key that contains either substring, for example "bill_references_1". For
        // those keys a DATE field is treated as plain text and is not formatted.
        val hasReference =
            key?.let { Regex("(?:additional_references|bill_references)").containsMatchIn(it) } ?: false
        val isEmptyValue = value.isNullOrEmpty()
        if (!isEmptyValue) {
            // valueInput keeps the raw value, and only displayValue gets the formatted timestamp.
            if (dataType == FieldType.DATE.type && !hasReference) {
                valueInput = value
                displayValue = formatTimestamp(value?.toString())
            } else if (dataType == FieldType.DROPDOWN.type) {
                // Falls back to the option matching defaultValue when no option matches value.
                // Example: value "X" with no match and defaultValue "B" matching option (B,
                // "Bank") gives value "B" and displayValue "Bank". If neither matches, all three
                // fields become "".
                val itemValueLabel =
                    options?.firstOrNull { it.value == (value?.toString().orEmpty()) }
                        ?: options?.firstOrNull { it.value == defaultValue }
                // Overwrites value itself, so a value missing from options is dropped and not
                // kept.
                value = itemValueLabel?.value.orEmpty()
                valueInput = itemValueLabel?.value.orEmpty()
                displayValue = itemValueLabel?.label.orEmpty()
            } else {
                valueInput = value
                displayValue = value?.toString()
            }
        } else {
            // Here value is empty, so the same three branches run with defaultValue as the source.
            if (defaultValue != null) {
                if (dataType == FieldType.DATE.type && !hasReference) {
                    value = defaultValue
                    valueInput = defaultValue
                    displayValue = formatTimestamp(defaultValue)
                } else if (dataType == FieldType.DROPDOWN.type) {
                    // Unlike the branch above, this branch only looks up defaultValue. With no
                    // matching option, the three fields become empty strings.
                    val itemValueLabel = options?.firstOrNull { it.value == (defaultValue) }
                    value = itemValueLabel?.value.orEmpty()
                    valueInput = itemValueLabel?.value.orEmpty()
                    displayValue = itemValueLabel?.label.orEmpty()
                } else {
                    value = defaultValue
                    valueInput = defaultValue
                    displayValue = defaultValue
                }
            }
        }
    }

    // Copies only the value trio. Error flags, msgError and NRC selections stay as they are.
    fun copyValue(other: ItemInputDetail) {
        this.value = other.value
        displayValue = other.displayValue
        valueInput = other.valueInput
    }

    // These three getters return the first entry flagged isSelect == true. They return null when
    // the list is null or when no entry is flagged.
    val selectedNrcCode: ValueLabel?
        get() = nrcCodes?.firstOrNull { it.isSelect == true }

    val selectedNrcType: ValueLabel?
        get() = nrcTypes?.firstOrNull { it.isSelect == true }

    val selectedNrcTownship: ValueLabel?
        get() = nrcTownships?.firstOrNull { it.isSelect == true }

    // Returns true when the input fails a rule, which is the reverse of "is valid". Only
    // REGEX-type validations are checked. Any other type, or no validations at all, clears the
    // error and returns false. Unlike validateItemInputRegex, this method never writes msgError or
    // valueInput.
    fun checkInternalInputValidation(input: Any?): Boolean {
        isShowError = false
        if (validations?.type == ValidationType.REGEX.type) {
            validations?.data?.let { dataList ->
                for (validationData in dataList) {
                    try {
                        // A null regex compiles to an empty pattern, which matches only empty
                        // input. matches() needs the whole text to match, not just a part of it. A
                        // null input is turned into the text "null" before matching.
                        val pattern: Pattern = Pattern.compile(validationData.regex ?: "")
                        val inputMatcher = pattern.matcher(input.toString())
                        if (!inputMatcher.matches()) {
                            isShowError = true
                            break
                        }
                    } catch (e: Exception) {
                        // A pattern that fails to compile is reported and skipped, so that rule
                        // counts as passed and the loop goes on to the next one.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
        return isShowError
    }

    // Joins the selected NRC parts and the typed number into one ID string. With isLocalValue, it
    // uses each option's localValue and passes the number through StringUtil.toMyanmarDigits.
    fun mergeMyanmarNationalID(
        checkForEmptyValue: Boolean = true,
        isLocalValue: Boolean = false
    ): String {
        val nrcCode: String = if (isLocalValue)
            selectedNrcCode?.localValue.orEmpty()
        else
            selectedNrcCode?.value.orEmpty()
        val nrcTownship: String = if (isLocalValue)
            selectedNrcTownship?.localValue.orEmpty()
        else selectedNrcTownship?.value.orEmpty()
        val nrcType: String = if (isLocalValue)
            selectedNrcType?.localValue.orEmpty()
        else selectedNrcType?.value.orEmpty()
        // value takes precedence over valueInput as the source of the number.
        val inputValue = if (isLocalValue)
            StringUtil.toMyanmarDigits(
                sourceStr = (value ?: valueInput)?.toString().orEmpty()
            ) else (value ?: valueInput)?.toString().orEmpty()
        // Example: code "12", township "ABC", type "N" and number "123456" give "12/ABC(N)123456".
        // A missing part leaves its slot empty, as in "/ABC()123456".
        val nrcValue = "$nrcCode/$nrcTownship($nrcType)$inputValue"
        return if (checkForEmptyValue) {
            // The emptiness check always reads the option's value, even when localValue is used.
            // When checking is on, any blank selection or an empty number makes the result "".
            if (selectedNrcCode?.value.isNullOrBlank() || selectedNrcTownship?.value.isNullOrBlank() || selectedNrcType?.value.isNullOrBlank() || (value ?: valueInput).isNullOrEmpty())
                ""
            else nrcValue
        } else nrcValue
    }

    // Lists the constructor properties in declaration order. viewType and superclass state are
    // left out.
    override fun toString(): String {
        return "ItemInputDetail(dataType=$dataType, label=$label, helpText=$helpText, " +
                "helpImageUrl=$helpImageUrl, ddText=$ddText, key=$key, " +
                "value=$value, isDisplay=$isDisplay, canCopy=$canCopy, " +
                "hasCondition=$hasCondition, isMandatory=$isMandatory, " +
                "priority=$priority, refRowIndex=$refRowIndex, " +
                "compareOperation=$compareOperation, compareValue=$compareValue, " +
                "paymentType=$paymentType, validationExpress=$validationExpress, " +
                "validationCode=$validationCode, valueRefPaymentType=$valueRefPaymentType, " +
                "valueRefKey=$valueRefKey, transactionValueRefPaymentType=$transactionValueRefPaymentType, " +
                "transactionValueRefKey=$transactionValueRefKey, options=$options, " +
                "defaultValue=$defaultValue, maxLength=$maxLength, " +
                "minLength=$minLength, validations=$validations, " +
                "extra=$extra, nrcConfigRes=$nrcConfigRes, " +
                "nrcCodes=$nrcCodes, nrcTownships=$nrcTownships, " +
                "nrcTypes=$nrcTypes, readonly=$readonly, " +
                "valueInput=$valueInput, isShowError=$isShowError, " +
                "displayValue=$displayValue, msgError=$msgError, " +
                "isDisableEdit=$isDisableEdit, avatarUrl=$avatarUrl, " +
                "notAllowShowErrorIcon=$notAllowShowErrorIcon, " +
                "notLeadingZero=$notLeadingZero, description=$description, " +
                "isKeyCreateOrder=$isKeyCreateOrder, category=$category, " +
                "message=$message, needFocus=$needFocus, " +
                "minAmount=$minAmount, maxAmount=$maxAmount)"
    }

    // Returns true on the first failing rule, like checkInternalInputValidation. It also stores
    // that rule's inline message, or defaultErrorMsg when the inline message is blank, in
    // msgError. msgError is only written on failure, so a message from an earlier failure stays
    // after a later pass, and callers should read isShowError.
    fun validateItemInputRegex(
        input: Any?,
        defaultErrorMsg: String,
        updateItemValue: Boolean = true
    ): Boolean {
        isShowError = false
        if (validations?.type == ValidationType.REGEX.type) {
            validations?.data?.forEach {
                try {
                    val pattern: Pattern = Pattern.compile(it.regex ?: "")
                    // valueInput is only updated when there is at least one REGEX rule and its
                    // pattern compiles. With no rules, the input is never stored.
                    if (updateItemValue) valueInput = input
                    val inputMatcher = pattern.matcher(input.toString())
                    if (!inputMatcher.matches()) {
                        isShowError = true
                        // Inside takeIf, it refers to the message, not to the validation entry.
                        msgError = it.inlineErrorMessage.takeIf {
                            !it.isNullOrBlank()
                        } ?: defaultErrorMsg
                        return@validateItemInputRegex isShowError
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        return isShowError
    }
}
