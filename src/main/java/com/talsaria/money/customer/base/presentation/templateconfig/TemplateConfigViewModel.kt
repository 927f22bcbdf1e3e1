/*
 * Validates a screen's dynamic form inputs in place and holds the Myanmar NRC configuration for
 * the form. validateAllInputs first checks every ItemInputDetail in a mixed list, then every
 * ItemAmountModel. It writes showError and msgError onto each entry and returns true when any
 * entry failed. It then republishes the same list through commonInputsLiveData so observers can
 * redraw the errors, and it reports an amount above the account balance separately through
 * balanceExceededLiveData. fetchMmNrcConfig loads the NRC configuration into a lazily created
 * LiveData. validateNrcInput sits in the companion object, so it can check one NRC field without
 * an instance.
 */
package com.talsaria.money.customer.base.presentation.templateconfig

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.common.ErrorLiveDataViewModel
import com.talsaria.money.customer.base.domain.usecases.GetTemplateUseCase
import com.talsaria.money.customer.base.extensions.isNrcEmpty
import com.talsaria.money.customer.base.extensions.orZeroDecimal
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.ItemAmountUtil
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.MMNrcConfig
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import app.common.ValueDisplayFormatter
import resource.Resource
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Abstract base whose validation state (currency, the IR limits and the LiveData fields) is shared
 * by all calls on one instance.
 */
abstract class TemplateConfigViewModel() : ErrorLiveDataViewModel() {

    /**
     * Injection must set this before fetchMmNrcConfig runs; reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getMMNrcConfigUseCase: GetTemplateUseCase

    val commonInputsLiveData = MutableLiveData<List<TransInputCommon>>()
    var commonInputs: MutableList<TransInputCommon> = ArrayList()
    var inputDetails: MutableList<ItemInputDetail> = mutableListOf()
    var itemInputs: MutableList<ItemInputDetail> = mutableListOf()
    /**
     * Passed to CurrencyFormatter when building the min, max and out-of-range amount messages;
     * until a caller sets it, the empty string is what gets passed.
     */
    var currency: String = ""
    val statusLiveData4 = MutableLiveData<Resource<Status?>>()
    val referencesPolicyLiveData =
        MutableLiveData<HashMap<String, ReferencesPolicyModel>?>()

    /**
     * Read once when the instance is constructed, so configuration changes made later are not seen
     * by this view model.
     */
    val outboundIRConfigurations = ConfigPreferences.getCustomerConfiguration()
        .outboundIRConfigurations

    /**
     * This class only ever posts Resource(true) here, when an IR amount is above the account
     * balance.
     */
    val balanceExceededLiveData = MutableLiveData<Resource<Boolean?>>()

    /**
     * The MutableLiveData is created on first access through getMmNrcConfigLiveData, not at
     * construction.
     */
    private val mmNrcConfigLazy =
        lazy { MutableLiveData<MMNrcConfig>() }

    /**
     * Returns true when at least one checked entry is invalid and false when all pass, and mutates
     * the entries' error fields as it goes. With filterByComponentCategory null every category is
     * checked; otherwise entries outside it have their errors cleared and are skipped.
     * amountEmptyErrorMsg is used only for empty mandatory ItemAmountModel entries.
     */
    fun validateAllInputs(
        strBlankMessage: String,
        strNotValidMessage: String,
        strSelfSend: String,
        lstNeedVerify: List<TransInputCommon>,
        skipSelfSendValidation: Boolean = false,
        filterByComponentCategory: List<String?>? = null,
        amountEmptyErrorMsg: String = strNotValidMessage,
    ): Boolean {
        var blNeedReturn = false
        // Computed once over the whole list. Conditional entries missing from it are skipped
        // further down and keep whatever error state they already had.
        val qualified = InputFormUtils.filterQualifiedVisible(lstNeedVerify)
        lstNeedVerify.filterIsInstance<ItemInputDetail>().let {
            for (item in it) {
                // A null category is kept only when the filter list itself contains null.
                if (filterByComponentCategory != null &&
                    item.category !in filterByComponentCategory
                ) {
                    item.showError = false
                    item.msgError = null
                    continue
                }
                // A null isDisplay counts as hidden, the same as false, so its errors are cleared.
                if (item.isDisplay != true) {
                    item.showError = false
                    item.msgError = null
                    continue
                }
                // Unlike the two checks above, this skip leaves showError and msgError untouched.
                if (item.hasCondition == true && !qualified.contains(item)) continue

                when {
                    // item.value is the amount being checked, and extra.value is a second amount
                    // on the same entry. If extra is null, toString gives "null", which parses to
                    // null and fails as not valid.
                    item.dataType == FieldType.IR_AMOUNT.type -> {
                        val amount =
                            item.extra?.value.toString().toBigDecimalOrNull()
                        val amountValidator = item.value.toString().toBigDecimalOrNull()

                        // Configured IR limits are the defaults. A missing configured minimum
                        // becomes zero via orZeroDecimal.
                        var maxAmount = outboundIRConfigurations?.irMaxInputAmount?.value
                        var maxAmountMessage =
                            ValueDisplayFormatter.pickLocalizedText(
                                outboundIRConfigurations?.irMaxInputAmount?.localInlineErrorMessage,
                                outboundIRConfigurations?.irMaxInputAmount?.englishInlineErrorMessage,
                                false
                            )
                        var defaultMinAmount =
                            outboundIRConfigurations?.irMinInputAmount?.value.orZeroDecimal()
                        var defaultMinAmountMessage =
                            ValueDisplayFormatter.pickLocalizedText(
                                outboundIRConfigurations?.irMinInputAmount?.localInlineErrorMessage,
                                outboundIRConfigurations?.irMinInputAmount?.englishInlineErrorMessage,
                                false
                            )

                        // Either item limit replaces both configured limits. For example, an item
                        // with minAmount 100 and no maxAmount leaves maxAmount null, so no upper
                        // check runs.
                        if (item.minAmount != null || item.maxAmount != null) {
                            maxAmount = item.maxAmount
                            maxAmountMessage = BaseApplication.getInstance().getString(
                                R.string.base_error_maximum_amount_allowed,
                                CurrencyFormatter.formatAmount(
                                    "${item.maxAmount}",
                                    currency
                                )
                            )
                            defaultMinAmount = item.minAmount.orZeroDecimal()
                            defaultMinAmountMessage =
                                BaseApplication.getInstance()
                                    .getString(
                                        R.string.base_error_minimum_amount_allowed,
                                        CurrencyFormatter.formatAmount(
                                            item.minAmount.orZeroDecimal().toString(),
                                            currency
                                        )
                                    )
                        }

                        // Blank configured or localized messages fall back to the caller's generic
                        // message.
                        if (maxAmountMessage.isNullOrBlank())
                            maxAmountMessage = strNotValidMessage

                        if (defaultMinAmountMessage.isNullOrBlank())
                            defaultMinAmountMessage = strNotValidMessage

                        val accountBalance = item.extra?.dataBalance?.balance
                        // Starts true and turns false only in the branch that accepts the amount.
                        var amountHasError = true
                        // Branch order matters. With min 1,000, max 500,000 and balance 300,000:
                        // 400,000 hits the balance branch before max is checked, 600,000 hits the
                        // balance branch too, 500 gets the minimum message, and 0 gets
                        // strNotValidMessage.
                        when {
                            item.isMandatory == true &&
                                    amountValidator.isNullOrEmpty() -> {
                                // The IR branches set only msgError; showError on the entry is
                                // left as it was.
                                item.msgError = strBlankMessage
                            }
                            // compareTo ignores scale, so any zero value lands in this branch.
                            amountValidator == null || amountValidator.compareTo(BigDecimal.ZERO) == 0 -> {
                                item.msgError = strNotValidMessage
                            }
                            // No inline message is set, but amountHasError stays true, so the
                            // method still returns true while balanceExceededLiveData carries the
                            // error.
                            accountBalance != null &&
                                    amountValidator > accountBalance -> {
                                // Show error to parent
                                item.msgError = null
                                balanceExceededLiveData.value = Resource(true)
                            }
                            maxAmount != null &&
                                    amountValidator > maxAmount -> {
                                item.msgError = maxAmountMessage
                            }
                            amountValidator >= defaultMinAmount -> {
                                item.msgError = null
                                amountHasError = false
                            }
                            else -> item.msgError = defaultMinAmountMessage
                        }

                        // The extra amount is checked independently, so both the main and the
                        // extra amount can show errors at once.
                        var amountExtraHasError = true
                        when {
                            // Validate amount
                            item.isMandatory == true &&
                                    amount.isNullOrEmpty() -> {
                                item.extra?.msgError = strBlankMessage
                            }
                            amount == null || amount.compareTo(BigDecimal.ZERO) == 0 -> {
                                item.extra?.msgError = strNotValidMessage
                            }
                            else -> {
                                item.extra?.msgError = null
                                amountExtraHasError = false
                            }
                        }
                        if (amountHasError || amountExtraHasError)
                            blNeedReturn = true
                    }
                    // validateNrcInput returns true for an invalid NRC and has already written
                    // msgError.
                    item.dataType == FieldType.MM_NRC.type -> {
                        val isInvalid = validateNrcInput(item, strNotValidMessage)
                        if (isInvalid) {
                            item.showError = true
                        } else {
                            item.showError = false
                            continue
                        }
                        blNeedReturn = true
                    }
                    // When isMandatory is null, neither branch runs and the entry keeps its
                    // previous error state.
                    item.valueInput == null || item.valueInput.toString().isBlank() -> {
                        val isMandatory = item.isMandatory
                        if (isMandatory == true) {
                            item.showError = true
                            item.msgError = strBlankMessage
                            blNeedReturn = true
                        } else if (isMandatory == false) {
                            item.showError = false
                            item.msgError = null
                        }

                    }
                    else -> {
                        // Spaces are stripped before checking, so "09 123 456" is validated and
                        // compared as "09123456".
                        var dataTemp = item.valueInput
                        if (item.dataType == FieldType.PHONE_NUMBER.type &&
                            dataTemp is String
                        ) {
                            dataTemp = dataTemp.toString().replace(" ", "")
                        }
                        if (item.dataType == FieldType.PHONE_NUMBER.type) {
                            val value = dataTemp as String
                            when {
                                value.isBlank() -> {
                                    item.showError = true
                                    item.msgError =
                                        BaseApplication.getInstance().getString(
                                            R.string.base_label_correct_phone
                                        )
                                    blNeedReturn = true
                                }
                                else -> {
                                    // The phone regex comes from customer configuration. A pattern
                                    // that fails to compile is replaced by the empty pattern,
                                    // which matches only an empty string. Because value is
                                    // non-blank here, every number is then rejected.
                                    val regex =
                                        ConfigPreferences.getCustomerConfiguration().phoneNumberRegex
                                    val pattern = try {
                                        Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                                    } catch (e: PatternSyntaxException) {
                                        // Syntax error in the regular expression
                                        Pattern.compile("", Pattern.CASE_INSENSITIVE)
                                    } catch (e: IllegalArgumentException) {
                                        // Syntax error in the regular expression
                                        Pattern.compile("", Pattern.CASE_INSENSITIVE)
                                    }
                                    // matches() requires the whole number to fit the pattern, not
                                    // just a prefix.
                                    if (!pattern.matcher(value).matches()) {
                                        item.showError = true
                                        item.msgError =
                                            BaseApplication.getInstance().getString(
                                                R.string.base_label_correct_phone
                                            )
                                        blNeedReturn = true
                                    } else {
                                        var isNotValid = false
                                        // Compares against the signed-in profile's primary phone.
                                        // If there is no profile, null differs from any number, so
                                        // the check passes.
                                        if (!skipSelfSendValidation) {
                                            val differentSenderRecipientPhone =
                                                PreferenceStore.getBasicProfile()
                                                    ?.primaryPhoneNumber != dataTemp
                                            if (!differentSenderRecipientPhone) {
                                                item.showError = true
                                                item.msgError = strSelfSend
                                                isNotValid = true
                                                blNeedReturn = true
                                            }
                                        }

                                        if (!isNotValid) {
                                            // A second check against the entry's own validation
                                            // rule, reusing the phone message. As used here, a
                                            // true result means the value failed.
                                            val isInvalid = item.validateItemInputRegex(
                                                value,
                                                BaseApplication.getInstance().getString(
                                                    R.string.base_label_correct_phone
                                                )
                                            )
                                            if (!isInvalid) continue
                                            blNeedReturn = true
                                        }
                                    }

                                }
                            }
                        } else {
                            // Other field types are checked only when the entry has its own
                            // validationExpress. Without one, any non-blank value is accepted and
                            // its error cleared.
                            val validationRegex = item.validationExpress
                            if (!validationRegex.isNullOrEmpty()) {
                                val isInvalid = item.validateItemInputRegex(
                                    dataTemp,
                                    strNotValidMessage
                                )
                                if (!isInvalid) continue
                                blNeedReturn = true
                            } else {
                                item.showError = false
                                item.msgError = null
                                continue
                            }
                        }

                    }
                }

            }
        }
        // ItemAmount
        lstNeedVerify.filterIsInstance<ItemAmountModel>().let {
            // This loop checks for each ItemAmountModel whether its itemInputDetail is visible. An
            // entry whose itemInputDetail is null passes through without any change.
            for (item in it) {
                if (filterByComponentCategory != null &&
                    item.itemInputDetail?.category !in filterByComponentCategory
                ) {
                    item.itemInputDetail?.showError = false
                    item.itemInputDetail?.msgError = null
                    continue
                }
                // Membership is tested on the ItemAmountModel itself, not on its itemInputDetail.
                if (item.itemInputDetail?.hasCondition == true &&
                    !qualified.contains(item)
                ) continue
                item.itemInputDetail?.run {
                    when {
                        valueInput == null || valueInput.toString().isBlank() -> {
                            if (isMandatory == true) {
                                showError = true
                                msgError = amountEmptyErrorMsg
                                blNeedReturn = true
                            } else {
                                // Only showError is reset here; a previous msgError stays on the
                                // entry.
                                showError = false
                            }
                        }
                        // Non-numeric amount fields are accepted once they are non-blank.
                        dataType != FieldType.NUMBER.type -> {
                            showError = false
                        }
                        else -> {
                            try {
                                // US grouping and decimal symbols are assumed, so "1,250.50"
                                // parses to 1250.50. parseObject reads a leading number and
                                // ignores what follows, so "12abc" parses to 12; only input with
                                // no leading number throws ParseException and becomes null.
                                val decimalFormat =
                                    NumberFormat.getInstance(Locale.US) as DecimalFormat
                                decimalFormat.isParseBigDecimal = true
                                val inputAmount = try {
                                    decimalFormat.parseObject(valueInput.toString()) as BigDecimal
                                } catch (e: ParseException) {
                                    null
                                }
                                when {
                                    // Amount is zero or negative
                                    inputAmount.orZeroDecimal() <= BigDecimal(0) -> {
                                        showError = true
                                        msgError =
                                            BaseApplication.getInstance()
                                                .getString(R.string.base_error_invalid_input)
                                        blNeedReturn = true
                                    }

                                    // Amount is greater than the user's amount, unless it comes from a reload
                                    inputAmount.orZeroDecimal() >
                                            item.amountUser.orZeroDecimal() &&
                                            !item.isFromReload -> {
                                        showError = true
                                        msgError =
                                            BaseApplication.getInstance()
                                                .getString(R.string.base_amount_not_available)
                                        blNeedReturn = true
                                    }

                                    // ItemAmountUtil decides the range and builds the message,
                                    // formatted with this view model's currency.
                                    ItemAmountUtil.isAmountOutOfRange(item) -> {
                                        showError = true
                                        msgError =
                                            ItemAmountUtil.getAmountErrorMessage(
                                                item,
                                                currency
                                            )
                                        blNeedReturn = true
                                    }

                                    else -> {
                                        showError = false
                                    }
                                }
                            } catch (e: Exception) {
                                showError = true
                                msgError = strNotValidMessage
                                FirebaseCrashlytics.getInstance().recordException(e)
                                blNeedReturn = true
                            }
                        }
                    }
                }
            }
        }

        // The same list is re-set so observers redraw the errors written onto its entries.
        // Assigning value is only allowed on the main thread.
        commonInputsLiveData.value = lstNeedVerify
        return blNeedReturn
    }

    /**
     * True when at least one entry in the list is an NRC field.
     */
    fun containsMmNrc(listTemplateConfig: List<ItemInputDetail>) =
        listTemplateConfig.any { it.dataType == FieldType.MM_NRC.type }

    /**
     * Must run in a coroutine, and the collector assigns LiveData value, so it needs the main
     * thread. Upstream errors are swallowed by catch, so a failed load leaves the previous
     * configuration in place.
     */
    suspend fun fetchMmNrcConfig() =
        getMMNrcConfigUseCase.repository.getMMNrcConfig()
            .onStart { showLoading() }
            .onCompletion { cause -> if (cause == null) hideLoading() }
            .catch { hideLoading() }
            .collect {
                // Non-successful statuses are ignored and do not clear earlier data.
                if (it.status.isSuccessful) {
                    getMmNrcConfigLiveData().value = it.data
                }
            }

    /**
     * The first call creates the LiveData, and every later call returns that same instance.
     */
    fun getMmNrcConfigLiveData() = mmNrcConfigLazy.value

    companion object {
        /**
         * Returns true when the NRC entry is invalid and sets msgError to a message describing the
         * problem. Entries that are not checked get msgError cleared and return false. It does not
         * touch showError; validateAllInputs sets that from the result.
         */
        fun validateNrcInput(item: ItemInputDetail, strNotValidMessage: String): Boolean {
            var blNeedReturn = false
            // Only displayed national-ID views are checked. A null isMandatory counts as
            // mandatory, while an explicitly optional field is checked only once something has
            // been entered.
            if (item.getIsDisplay() && (item.isMandatory != false || !item.isNrcEmpty()) &&
                item.viewType == FormComponentType.MM_NATIONAL_ID.value
            ) {
                if (item.isNrcEmpty()) {
                    blNeedReturn = true
                    item.msgError =
                        getStringByRes(R.string.base_mm_nrc_input_empty_error)
                } else {
                    // Counts the missing parts among region code, township, ID type and number.
                    val nrcEmptyCount =
                        listOf(
                            item.selectedNrcCode?.value,
                            item.selectedNrcTownship?.value,
                            item.selectedNrcType?.value,
                            item.value?.toString()
                        ).filter { it.isNullOrBlank() }.size
                    when {
                        // Two or more missing parts give one combined message. For example, code
                        // "12" and number "123456" with township and type blank gives a count of 2
                        // and the partial error, while only a blank township reaches the township
                        // message below.
                        nrcEmptyCount > 1 -> {
                            blNeedReturn = true
                            item.msgError =
                                getStringByRes(R.string.base_mm_nrc_input_partial_error)
                        }

                        item.selectedNrcCode?.value.isNullOrBlank() -> {
                            blNeedReturn = true
                            item.msgError =
                                getStringByRes(R.string.base_mm_nrc_input_region_code_error)
                        }

                        item.selectedNrcTownship?.value.isNullOrBlank() -> {
                            blNeedReturn = true
                            item.msgError =
                                getStringByRes(R.string.base_mm_nrc_input_township_error)
                        }

                        item.selectedNrcType?.value.isNullOrBlank() -> {
                            blNeedReturn = true
                            item.msgError =
                                getStringByRes(R.string.base_mm_nrc_input_id_type_error)
                        }

                        item.value?.toString().isNullOrBlank() -> {
                            blNeedReturn = true
                            item.msgError =
                                getStringByRes(R.string.base_mm_nrc_input_text_field_error)
                        }

                        // All four parts are present, so the merged ID is checked against the
                        // entry's rule. A false result means it passed, and any earlier message is
                        // cleared.
                        !item.validateItemInputRegex(
                            item.mergeMyanmarNationalID(false),
                            strNotValidMessage,
                            false
                        ) -> {
                            blNeedReturn = false
                            item.msgError = null
                        }

                        else -> blNeedReturn = true
                    }
                }
            } else {
                // Clears only the message; showError is left to the caller.
                item.msgError = null
            }
            return blNeedReturn
        }
    }

}
