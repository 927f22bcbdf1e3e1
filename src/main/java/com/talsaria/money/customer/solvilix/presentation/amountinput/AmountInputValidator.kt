/*
 * Validates every input on the amount screen and sets each field's error flag and message, then
 * moves to the payment method screen only if nothing failed. Plain detail fields are checked
 * first, by display state, display condition, NRC rules, the mandatory flag, the configured phone
 * pattern or their own validation expression. Amount fields are checked next: they must be
 * non-empty, positive and within the user's amount. Reload amounts must also fall within the
 * service's minimum and maximum limits. Both passes change the item objects inside the list held
 * by commonInputsLiveData, and that list is set back afterwards so observers redraw. Loading is
 * shown while validating and is hidden on both outcomes.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import analytics.PaymentEvent
import analytics.ScreenEvents
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.extensions.orZeroDecimal
import com.talsaria.money.customer.base.presentation.baseinput.RecommendedAmountViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences
import app.shared.model.FieldType
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class AmountInputValidator(
    private val fragment: AmountInputFragment
) : (View) -> Unit {
    /**
     * The amount analytics event is sent before any validation, so it is tracked even when the
     * form later fails.
     */
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val value = viewModel.commonInputsLiveData.value
        // The first amount item flagged isFromReload is the one reported; when none exists the
        // tracked amount is blank.
        val commonInput = value?.firstOrNull { it is ItemAmountModel && it.isFromReload } as? ItemAmountModel
        val itemInputDetail = commonInput?.itemInputDetail
        // Commas are stripped for tracking, e.g. a value of 1,250.50 is sent as 1250.50.
        val trackedAmount = (itemInputDetail?.valueInput?.toString() ?: "").replace(Regex("[,]"), "")
        // A shared index on RecommendedAmountViewHolder decides the yes or no flag, with -1 read
        // as no recommended amount selected.
        val isRecentAmount = RecommendedAmountViewHolder.lastSelectedIndex != -1
        viewModel.balanceStore.trackEvent(PaymentEvent.Amount(if (isRecentAmount) "yes" else "no", trackedAmount))
        // Clearing focus on the receiver list and the tapped view, then hiding the keyboard, ends
        // editing before the values are read below.
        fragment.binding.rcvReceiver.clearFocus()
        view.clearFocus()

        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // str is shown for a missing mandatory value, and invalidInputMsg for NRC failures,
        // validation-expression failures and empty non-reload amounts.
        val str = fragment.getString(R.string.base_title_error_blank)
        val invalidInputMsg = fragment.getString(R.string.base_error_input_wrong)
        val transactionDuplicateMsg = fragment.getString(R.string.base_error_send_money_to_current_number)
        // Runs only after validation passes. It re-reads the reload amount, removes the US
        // grouping separator (a comma) and stores the result in graphViewModel.selectedPaymentId.
        // It then gathers the details of the qualified visible inputs into
        // graphViewModel.itemDetails before navigating to the payment method destination.
        val navigateToPaymentMethod: (List<TransInputCommon>) -> Unit = {
            val reloadAmount = fragment.viewModel.commonInputsLiveData.value
                ?.firstOrNull { input -> input is ItemAmountModel && input.isFromReload } as? ItemAmountModel
            val amount = reloadAmount?.itemInputDetail?.valueInput?.toString() ?: ""
            fragment.graphViewModel.selectedPaymentId =
                amount.replace(DecimalFormatSymbols(Locale.US).groupingSeparator.toString(), "")
            val graphViewModel = fragment.graphViewModel
            val inputDetails = ArrayList<ItemInputDetail>()
            val inputs = fragment.viewModel.commonInputsLiveData.value
            if (inputs != null) {
                // Amount models add their wrapped detail, skipped when null, while plain detail
                // items are added as they are; other input types are left out, and the order
                // follows filterQualifiedVisible's result.
                for (input in InputFormUtils.filterQualifiedVisible(inputs)) {
                    if (input is ItemAmountModel) {
                        val detail = input.itemInputDetail ?: continue
                        inputDetails.add(detail)
                        continue
                    }
                    if (input is ItemInputDetail) {
                        inputDetails.add(input)
                    }
                }
            }
            graphViewModel.itemDetails = inputDetails
            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_go_to_payment_method))
        }

        // Loading is shown before validation and is hidden in both branches at the end of the
        // method.
        viewModel.showLoading()
        viewModel.balanceStore.trackEvent(ScreenEvents.AcquirerBase.AmountInput())
        // The list inside the LiveData is validated in place, so the flags set below change the
        // same objects observers already hold. A null list falls back to an empty one, and nothing
        // is validated.
        val extra = (viewModel.commonInputsLiveData.value as MutableList<TransInputCommon>?) ?: ArrayList()
        // Items whose display conditions are currently met
        val conditionMatchedItems = InputFormUtils.filterQualifiedVisible(extra)
        // Any failing field sets this and nothing resets it, so a single error in either pass
        // blocks navigation.
        var isError = false

        // The first pass covers only plain ItemInputDetail entries; amount models are handled in
        // the second pass.
        for (item in extra.map { it as? ItemInputDetail }.filterNotNull()) {
            // A null or false isDisplay clears any old error and message, so hidden detail fields
            // cannot block submission.
            if (item.isDisplay != true) {
                item.isShowError = false
                item.msgError = null
            } else if (item.hasCondition != true || conditionMatchedItems.contains(item)) {
                if (item.dataType == FieldType.MM_NRC.type) {
                    // A true result from validateNrcInput marks the field as failing; the error
                    // text is not set in this method.
                    if (TemplateConfigViewModel.validateNrcInput(item, invalidInputMsg)) {
                        item.isShowError = true
                        isError = true
                    } else {
                        item.isShowError = false
                    }
                } else if (!item.getIsDisplay()) {
                    item.isShowError = false
                } else {
                    // check empty
                    if (item.valueInput == null || item.valueInput.toString().isBlank()) {
                        // check mandatory
                        val mandatory = item.isMandatory ?: continue
                        // A null isMandatory skips the field through continue and leaves it
                        // untouched; false clears the error; true sets the blank-value message.
                        if (!mandatory) {
                            item.isShowError = false
                            continue
                        }
                        item.isShowError = true
                        item.msgError = str
                        isError = true
                    } else {
                        var valueInput: Any? = item.valueInput
                        // Spaces are removed from phone values before matching, e.g. "09 123 456"
                        // is checked as "09123456".
                        if (item.dataType.equals(FieldType.PHONE_NUMBER.type, ignoreCase = false) && item.valueInput is String) {
                            valueInput = item.valueInput.toString().replace(" ", "")
                        }
                        if (item.dataType.equals(FieldType.PHONE_NUMBER.type, ignoreCase = false)) {
                            if ((valueInput as String).isBlank()) {
                                item.isShowError = true
                                item.msgError = BaseApplication.getInstance().getString(R.string.base_label_correct_phone)
                                isError = true
                            } else {
                                // The customer configuration's phone regex is compiled
                                // case-insensitively. If it cannot be compiled, a fallback pattern
                                // is used instead of throwing. matches() requires the whole number
                                // to fit the pattern.
                                val reg = ConfigPreferences.getCustomerConfiguration().phoneNumberRegex
                                val pattern = try {
                                    Pattern.compile(
                                        reg,
                                        Pattern.CASE_INSENSITIVE
                                    )
                                } catch (e: PatternSyntaxException) {
                                    Pattern.compile("", Pattern.CASE_INSENSITIVE)
                                } catch (e: IllegalArgumentException) {
                                    Pattern.compile("", Pattern.CASE_INSENSITIVE)
                                }
                                // A full pattern match is still followed by the field's own
                                // validateItemInputRegex check, where a true result means the
                                // value failed; that check's message comes from the base module's
                                // resources.
                                if (!pattern.matcher(valueInput).matches()) {
                                    item.isShowError = true
                                    item.msgError = BaseApplication.getInstance().getString(R.string.base_label_correct_phone)
                                    isError = true
                                } else {
                                    val phoneErrorMsg =
                                        BaseApplication.getInstance().getString(BaseR.string.base_label_correct_phone)
                                    if (item.validateItemInputRegex(valueInput, phoneErrorMsg)) {
                                        isError = true
                                    }
                                }
                            }
                        } else {
                            // A non-phone field with no validation expression passes; otherwise
                            // validateItemInputRegex decides, with true meaning the value failed.
                            val nValidationExpress = item.validationExpress
                            if (nValidationExpress == null || nValidationExpress.isEmpty()) {
                                item.isShowError = false
                            } else if (item.validateItemInputRegex(valueInput, invalidInputMsg)) {
                                isError = true
                            }
                        }
                    }
                }
            }
        }

        // The second pass covers amount models; each wraps an ItemInputDetail that carries the
        // value, type, mandatory flag and error state.
        val dataInputLastPosition = extra.map { it as? ItemAmountModel }.filterNotNull()
        for (dataInput in dataInputLastPosition) {
            // A conditioned amount whose model is not among the matched items is skipped, and its
            // error state is not touched.
            if (dataInput.itemInputDetail?.hasCondition == true && !conditionMatchedItems.contains(dataInput)) {
                continue
            }
            val dataInputList = dataInput.itemInputDetail
            if (dataInputList != null) {
                val context = viewModel.appContext
                // An empty amount fails only when isMandatory is true; reload amounts then get the
                // empty-amount message, and other amounts get the generic invalid-input message.
                if (dataInputList.valueInput == null || dataInputList.valueInput.toString().isBlank()) {
                    if (dataInputList.isMandatory != true) {
                        dataInputList.isShowError = false
                    } else {
                        dataInputList.isShowError = true
                        dataInputList.msgError =
                            if (dataInput.isFromReload) {
                                context.getString(R.string.solvilix_amount_is_empty)
                            } else {
                                invalidInputMsg
                            }
                        isError = true
                    }
                } else {
                    // Only NUMBER-typed amounts are parsed; any other type is accepted once it is
                    // non-blank.
                    if (!dataInputList.dataType.equals(FieldType.NUMBER.type, ignoreCase = false)) {
                        dataInputList.isShowError = false
                    } else {
                        try {
                            val stringInput = dataInputList.valueInput.toString()
                            // The US format reads commas as grouping and the dot as the decimal
                            // point, and isParseBigDecimal gives an exact BigDecimal, so
                            // "1,250.50" becomes 1250.50. parseObject reads a leading number and
                            // stops, so "12abc" parses as 12. Text with no leading number raises
                            // ParseException and becomes null before orZeroDecimal.
                            val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
                            format.isParseBigDecimal = true
                            val bigValue: BigDecimal? = try {
                                format.parseObject(stringInput) as BigDecimal
                            } catch (e: ParseException) {
                                null
                            }
                            val bdInput = bigValue.orZeroDecimal()
                            // A missing amountUser counts as zero, so any positive non-reload
                            // amount then fails the availability check.
                            val userHas = dataInput.amountUser ?: BigDecimal(0)
                            // The order matters. Zero or negative amounts fail first, even for
                            // reloads. After that, the amount must not exceed amountUser unless it
                            // is a reload: with amountUser 100, an amount of 150 fails as not
                            // available, 100 passes, and a reload of 150 passes.
                            if (bdInput <= BigDecimal(0)) {
                                dataInputList.isShowError = true
                                dataInputList.msgError = BaseApplication.getInstance().getString(BaseR.string.base_error_invalid_input)
                                isError = true
                            } else if (bdInput <= userHas || dataInput.isFromReload) {
                                dataInputList.isShowError = false
                            } else {
                                dataInputList.isShowError = true
                                dataInputList.msgError = BaseApplication.getInstance().getString(BaseR.string.base_amount_not_available)
                                isError = true
                            }
                        } catch (ex: Exception) {
                            // Any other exception while parsing or comparing is recorded to
                            // Crashlytics and shown as invalid input.
                            dataInputList.isShowError = true
                            dataInputList.msgError = invalidInputMsg
                            FirebaseCrashlytics.getInstance().recordException(ex)
                            isError = true
                        }
                    }
                }
                // Reload amounts in the ext_transaction_inputs category that passed the checks
                // above are then compared with the service limits held in viewModel.limitation.
                if (dataInputList.category == "ext_transaction_inputs" && dataInput.isFromReload && !dataInputList.isShowError) {
                    val stringCheck = if (dataInputList.valueInput == null) "" else dataInputList.valueInput.toString()
                        .replace(DecimalFormatSymbols(Locale.US).groupingSeparator.toString(), "")
                    val limitationAmount = viewModel.limitation.value
                    // The service's currency is resolved to a symbol, which is passed into the
                    // limit messages.
                    val currency = viewModel.serviceDetailLive.value?.currency ?: ""
                    val currencySymbol = CurrencyFormatter.resolveCurrencySymbol(currency, false)
                    // Checks the amount against the service's minimum and maximum limits
                    val errorMessagePair = when {
                        stringCheck.length == 0 -> Pair(true, context.getString(R.string.solvilix_amount_is_empty))
                        // When both limits are empty, the amount passes with a blank message.
                        limitationAmount != null && limitationAmount.maxAmount?.isNullOrEmpty() == true &&
                            limitationAmount.minAmount?.isNullOrEmpty() == true -> Pair(false, "")
                        // The maximum is checked before the minimum. With a min of 100 and a max
                        // of 5000, "6000" gets the above-maximum message, "50" gets the
                        // below-minimum one, and "1250.50" passes.
                        limitationAmount != null && limitationAmount.maxAmount?.isNullOrEmpty() == false &&
                            stringCheck.toDouble() > (limitationAmount.maxAmount ?: "0").toDouble() -> {
                            Pair(
                                true,
                                viewModel.formatMessage(
                                    R.string.solvilix_amount_above_maximum_limit,
                                    limitationAmount.maxAmount?.toDouble(),
                                    currencySymbol
                                )
                            )
                        }
                        limitationAmount != null && limitationAmount.minAmount?.isNullOrEmpty() == false &&
                            stringCheck.toDouble() < (limitationAmount.minAmount ?: 0).toDouble() -> Pair(
                            true,
                            viewModel.formatMessage(
                                R.string.solvilix_amount_below_minimum_limit,
                                limitationAmount.minAmount,
                                currencySymbol
                            )
                        )
                        else -> {
                            // Passing amounts, and a null limitation, land here with a false flag,
                            // so the formatted below-minimum text is stored but not shown as an
                            // error.
                            Pair(
                                false,
                                viewModel.formatMessage(
                                    R.string.solvilix_amount_below_minimum_limit,
                                    limitationAmount?.minAmount,
                                    currencySymbol
                                )
                            )
                        }
                    }
                    // A blank amount marked as not mandatory is cleared regardless of the limit
                    // result. Otherwise the pair's flag and message are copied onto the field, and
                    // a true flag sets isError.
                    if (stringCheck.isBlank() && (dataInput.itemInputDetail?.isMandatory == false)) {
                        dataInputList.msgError = ""
                        dataInputList.isShowError = false
                    } else {
                        if (errorMessagePair.first) {
                            isError = true
                        }
                        dataInputList.msgError = errorMessagePair.second
                        dataInputList.isShowError = errorMessagePair.first
                    }
                }
            }
        }

        // Setting the changed list back notifies observers so error flags and messages are
        // redrawn; LiveData.setValue must be called on the main thread. selectedIndex is then
        // reset to -1.
        viewModel.commonInputsLiveData.value = extra
        viewModel.selectedIndex.value = -1
        if (isError) {
            viewModel.hideLoading()
        } else {
            viewModel.hideLoading()
            // Navigation happens only when no field failed in either pass.
            navigateToPaymentMethod(viewModel.inputItems)
        }
    }
}
