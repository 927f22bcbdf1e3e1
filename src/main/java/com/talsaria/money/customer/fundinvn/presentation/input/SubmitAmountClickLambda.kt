/*
 * Handles the amount submit tap. It drops focus and the keyboard, then copies the selected bank
 * and the comma-free reload amount to the graph view model. It then validates the rebuilt input
 * list. Only when validation reports no error does it turn the visible, displayable inputs into
 * key-value requests and launch the payment in the view model's scope.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.shared.model.FieldType
import com.talsaria.money.customer.base.extensions.toLocalKey
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.fundinvn.presentation.FundInVNGraphViewModel
import kotlinx.coroutines.launch

/** Hands the selected bank and amount to the graph, validates the inputs and, if they pass, submits them. */
class SubmitAmountClickLambda(private val fragment: FundInInputFragment) : Function1<View, Unit> { override fun invoke(v: View): Unit { fragment.binding.rcvReceiver.clearFocus()
        v.clearFocus()
        (v.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
        val graphViewModel = fragment.graphViewModel
        val inputViewModel = fragment.viewModel
        graphViewModel.bankDetails = inputViewModel.selectedBank
        // Takes the first amount item flagged isFromReload, or null if there is none or the list
        // is unset.
        val currentItemAmount = (inputViewModel.commonInputsLiveData.value?.firstOrNull { common -> common is ItemAmountModel && common.isFromReload } as? ItemAmountModel)
        // Commas are stripped, so 1,500,000 becomes 1500000.
        graphViewModel.checksum = (currentItemAmount?.itemInputDetail?.valueInput?.toString() ?: "").replace("[,]".toRegex(), "")
        val submitModel = fragment.viewModel
        // This list is what gets validated, and a null result is replaced by an empty list.
        val list = submitModel.updateSelectedBankInList()
        val res = submitModel.appContext
        // false means no validation error was found
        if (!submitModel.validateAllInputs(res.getString(R.string.base_title_error_blank), res.getString(R.string.base_error_input_wrong), res.getString(R.string.base_error_send_money_to_current_number), list ?: ArrayList(), false, null, res.getString(R.string.base_amount_is_empty))) {
            val paymentMap = mutableListOf<KeyValueRequest>()
            // Amount items contribute their inner input detail, and other item types map to null
            // and add no request.
            paymentMap.addAll(submitModel.commonInputsLiveData.value?.let { inputs -> InputFormUtils.filterDisplayable(InputFormUtils.filterQualifiedVisible(inputs)).map { common -> when (common) { is ItemAmountModel -> common.itemInputDetail
                        is ItemInputDetail -> common
                        else -> null } }.flatMap { input -> buildList<KeyValueRequest> {
                    // MM_NRC fields send an extra request under the local key, tagged
                    // ext_transaction_input, ahead of the regular one.
                    if (input?.dataType == FieldType.MM_NRC.type && input != null) {
                        add(KeyValueRequest(input.toLocalKey(), input.mergeMyanmarNationalID(false, true), input.paymentType, "ext_transaction_input"))
                    }
                    if (input != null) {
                        // Each non-null input adds one request with its own key, submit value,
                        // payment type and category.
                        add(KeyValueRequest(input.key, InputFormUtils.resolveSubmitValue(input), input.paymentType, input.category))
                    }
                } } } ?: emptyList())
            // Submission runs asynchronously, so invoke returns before the payment call completes.
            submitModel.viewModelScope.launch { submitModel.submitPayment(paymentMap) }
        } } }
