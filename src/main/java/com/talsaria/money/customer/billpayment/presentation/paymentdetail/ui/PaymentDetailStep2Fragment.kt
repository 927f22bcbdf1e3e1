/*
 * Builds and drives the second bill-payment detail screen, where the user reviews the payee and
 * enters the payment inputs and amount. `initData` turns the view model's input-info response and
 * the navigation arguments into list items: a payee header, the transaction inputs, and extra
 * inputs where an "amount" field becomes an amount item. These are handed to the view model
 * through `delayedInputUpdate`. `onClickContinue` parses the entered amount and compares it with
 * the selected balance. It then either emits a balance error or validates the inputs, and the view
 * model's results come back through `balanceErrorFlow` and fragment results.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.domain.result.ApiResult
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.PaymentDetailStep2ViewModel
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.delayedInputUpdate
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.fetchBillPayInfo
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.resetState
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PaymentDetailStep2Fragment : PaymentDetailStep2FragmentBase<PaymentDetailStep2ViewModel>() {
    /**
     * Supplies `providerData` (payee name and image) and `dataBalance` (the account the payment is
     * drawn from, with its currency and balance).
     */
    private val navArgs: PaymentDetailStep2FragmentArgs by navArgs()
    override val viewModel: PaymentDetailStep2ViewModel by viewModels()

    /**
     * Returns the same lazily created Hilt view model as `viewModel`, so the base class and this
     * class share one instance.
     */
    override fun createViewModel(): PaymentDetailStep2ViewModel {
        return viewModel
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun registerBackPressHandler() {
        // The rows appear in this order: detail rows, then input rows, then item rows. With
        // SHARED_STABLE_IDS, item IDs must be unique across all three adapters, not just within
        // each one.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build(),
            detailAdapter,
            inputAdapter,
            itemAdapter
        )

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = concatAdapter
            recyclerView.setOnTouchListener(HideKeyboardOnTouchListener())

            toolbar.setOnClickBackListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        viewModel.apply {
            // The loading dialog shows only until the view model reports itself initialized. For
            // example, `isLoading = true` with `initialized = true` keeps the dialog hidden.
            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                val shouldShowLoading = isLoading && !viewModel.initialized
                toggleLoadingDialog(shouldShowLoading)
            }

            // A success result opens order confirmation, and an error without a status falls back
            // to an empty `Status()`. Collection is tied to the view lifecycle, so it stops when
            // the view is destroyed.
            balanceErrorFlow
                .onEach { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success -> navigateToOrderConfirm(apiResult)
                        is ApiResult.Error -> handleStatusError(this@PaymentDetailStep2Fragment, apiResult.status ?: Status())
                        else -> {}
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun handleFragmentResult(result: Bundle, requestKey: String) {
        when (requestKey) {
            "create_order_success_result" -> {
                // After an order is created successfully, the user returns to the subcategory
                // list, if that action exists from the current destination.
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.billpayment_act_payment_detail_step2_pop_to_subcategory_list),
                    null
                )
            }

            "_PAYMENT_FAILED_KEY_",
            "insufficient_fund_result", "insufficient_fund_dismiss_key" -> {
                // After a failed payment or an insufficient-funds result or dismissal, focus
                // returns to the first amount field so the user can correct it.
                viewModel.focusFirstAmount()
            }
        }
    }

    override fun initData() {
        // Without an input-info response, the form items are not built, and only the adapter's
        // subcategory is set below.
        val inputInfoResponse = viewModelDelegate.inputInfo
        viewModel.apply {
            if (inputInfoResponse != null) {
                currentInput = navArgs.providerData.displayName ?: ""
                providerData = navArgs.providerData
                inputInfo = inputInfoResponse
                selectedBalance = navArgs.dataBalance

                // The three lists are merged by reference, so the NRC configuration is applied in
                // place to every MM_NRC field, whichever section it belongs to.
                viewModelDelegate.nrcConfig?.let { nrcConfig ->
                    val recipientInputList = ArrayList<ItemInputDetail>()
                    inputInfoResponse.lstAccountInfor?.let { recipientInputList.addAll(it) }
                    inputInfoResponse.lstTransInput?.let { recipientInputList.addAll(it) }
                    inputInfoResponse.lstExtTrans?.let { recipientInputList.addAll(it) }

                    recipientInputList.forEach { itemInputDetail ->
                        if (itemInputDetail.dataType == FieldType.MM_NRC.type) {
                            itemInputDetail.apply { initNrcConfig(nrcConfig) }
                        }
                    }
                }

                // The header row shows the payee's display name and uses the provider image as its
                // avatar.
                val recipientData = navArgs.providerData
                val recipientTitle = recipientData.imageUrl
                val recipientCode = recipientData.displayName
                val recipientHeader = BaseApplication.getInstance().getString(R.string.billpayment_pay_to)
                val amountHeaderItem = ItemInputDetail(
                    key = recipientHeader,
                    dataType = "header",
                    displayValue = recipientCode,
                    avatarUrl = recipientTitle,
                )

                // Copies the response list into a new mutable list, so adding the header and
                // section references does not change `lstTransInput` itself.
                var transInputUI: MutableList<TransInputCommon> = ArrayList()
                val lstTransInput = inputInfoResponse.lstTransInput ?: ArrayList()
                transInputUI = (transInputUI + lstTransInput).toMutableList()

                InputFormUtils.addSectionReferences(
                    "transaction_input",
                    transInputUI,
                    inputInfoResponse.references
                )
                // The header goes in front of the transaction inputs
                if (transInputUI.isNotEmpty()) {
                    transInputUI.add(0, amountHeaderItem)
                } else {
                    // When there are no transaction inputs, the header becomes the only item in
                    // the section.
                    transInputUI.add(amountHeaderItem)
                }

                // Only an extra input whose key matches "amount" case-insensitively (for example
                // "Amount") is wrapped in an `ItemAmountModel`. The wrapper takes its currency and
                // balance from the selected balance and keeps the original detail, which is forced
                // to be editable. All other entries pass through unchanged.
                val extTransactionInputList: List<TransInputCommon> = inputInfoResponse.lstExtTrans?.map { model ->
                    if (model.key.equals("amount", true)) {
                        ItemAmountModel().apply {
                            this.currency = navArgs.dataBalance?.currency
                            this.amountUser = navArgs.dataBalance?.balance
                            this.itemInputDetail = model
                            this.itemInputDetail?.isDisableEdit = false
                            this.viewType = FormComponentType.AMOUNT.value
                        }
                    } else {
                        model
                    }
                }?.toMutableList() ?: ArrayList()

                // Works on a separate mutable copy, so section references are added to this copy
                // rather than to the mapped list.
                val extTransactionInputUI = extTransactionInputList.toMutableList()
                InputFormUtils.addSectionReferences(
                    "ext_transaction_input",
                    extTransactionInputUI,
                    inputInfoResponse.references
                )

                // Runs in the view model's scope, so the update continues if the fragment's view
                // is recreated.
                viewModelScope.launch {
                    delayedInputUpdate(transInputUI, extTransactionInputUI)
                }
            }
        }
        // Safe-call: when `inputAdapter` is null, the subcategory is simply not assigned.
        inputAdapter?.subCategory = navArgs.providerData
    }

    /**
     * Hides the soft keyboard first, if any view has focus, then checks the amount against the
     * balance before any input validation.
     */
    override fun onClickContinue() {
        requireActivity().currentFocus?.let { view ->
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        viewModel.apply {
            // The amount comes from the first `ItemAmountModel` among the qualified visible items.
            // A missing amount item counts as zero.
            val listInput = InputFormUtils.filterQualifiedVisible(items)
            val amountViewType = listInput.filterIsInstance<ItemAmountModel>().firstOrNull()
            val amount = try {
                amountViewType?.itemInputDetail?.valueInput?.toString()?.let { text ->
                    val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    format.isParseBigDecimal = true
                    try {
                        format.parseObject(text) as BigDecimal
                    } catch (e: ParseException) {
                        null
                    }
                } ?: BigDecimal.ZERO
            } catch (e: NumberFormatException) {
                BigDecimal.ZERO
            }

            // A missing balance yields -1, which is treated as insufficient. For example, a
            // balance of 100 against an amount of 150 compares to -1 and takes the error branch.
            val comparisonResult = selectedBalance?.balance?.compareTo(amount) ?: -1

            if (comparisonResult < 0) {
                viewModelScope.launch {
                    // Emits an error with an empty status to signal insufficient balance.
                    _balanceErrorEvents.emit(ApiResult.Error(Status()))
                }
            } else {
                // Validates every item and reports blank or invalid fields with the localized
                // messages. The self-send check is skipped for bill payments.
                val isValid = validateAllInputs(
                    strBlankMessage = BaseApplication.getInstance().getString(R.string.base_title_error_blank),
                    strNotValidMessage = BaseApplication.getInstance().getString(R.string.base_error_input_wrong),
                    strSelfSend = BaseApplication.getInstance()
                        .getString(R.string.base_error_send_money_to_current_number),
                    lstNeedVerify = items,
                    skipSelfSendValidation = true
                )
                // When all inputs are valid, the view model state is reset. When inputs fail
                // validation and a provider is set, previous error markers are cleared and
                // bill-pay info is fetched again.
                if (isValid) {
                    viewModelScope.launch {
                        resetState()
                    }
                } else if (providerData != null) {
                    // Reset error messages
                    inputInfo?.lstExtTrans?.forEach { item ->
                        item.msgError = null
                        item.isShowError = false
                    }
                    // Clears error markers on plain details and on the detail inside amount items.
                    // Items of any other type are left as they are.
                    items.forEach { item ->
                        when (item) {
                            is ItemAmountModel -> {
                                item.itemInputDetail?.msgError = null
                                item.itemInputDetail?.isShowError = false
                            }

                            is ItemInputDetail -> {
                                item.msgError = null
                                item.isShowError = false
                            }
                        }
                    }
                    // Shows the loading indicator before the fetch starts.
                    showLoading()

                    viewModelScope.launch {
                        fetchBillPayInfo()
                    }
                }
            }
        }
    }
}
