/*
 * Builds a gift form with a message field, recipient-count and amount inputs shown by a
 * BaseInputAdapter, and a create button. On click it hides the keyboard, stores the message,
 * checks the items in inputsLiveData, writes error flags back onto them and republishes the list.
 * If nothing failed, it copies the parsed values into the view model and launches createGiftFlow.
 * Results return as LiveData events observed in setupViews: a confirmation sheet that submits the
 * gift, a PIN step or order-detail load, and navigation to the receipt. The nav-graph view model
 * supplies the background image and receives the confirm response.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.extensions.orZeroDecimal
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showDefaultErrorDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentCreateGiftBinding
import com.talsaria.money.customer.renvatra.presentation.RenvaTraGraphViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.toJson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.shared.model.FieldType
import app.shared.model.OrderType
import dagger.hilt.android.AndroidEntryPoint
import app.common.MoneyUtils
import image.loadWithListener
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

@AndroidEntryPoint
class CreateGiftFragment :
    CreateGiftHiltFragment<CreateGiftViewModel, RenvatraFragmentCreateGiftBinding>() {

    /**
     * Fragment-scoped instance; both the viewModel override and createViewModel return this same
     * object.
     */
    private val getViewModel: CreateGiftViewModel by viewModels<CreateGiftViewModel>()
    override val viewModel: CreateGiftViewModel get() = getViewModel

    /**
     * Scoped to money_drop_nav_graph, so other destinations in that graph share it; it provides
     * the background URL and receives giftConfirmResponse before navigation.
     */
    private val graphViewModel: RenvaTraGraphViewModel by hiltNavGraphViewModels(R.id.money_drop_nav_graph)

    /**
     * Main-looper handler passed to the image loader; its pending callbacks are removed in
     * onDestroyView.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Replaced with a new adapter on every emission of inputsLiveData.
     */
    private var inputAdapter: BaseInputAdapter? = null
    /**
     * Besides calling the base implementation, sets up the message field, the create-button click
     * handler and the background image load.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val bindingForm = binding
        bindingForm.giftForm.etMessage.apply {
            setCounterMaxLength(20)
        }
        val messageLabel = getString(R.string.renvatra_createorder_message)
        val optionalLabel = getString(R.string.renvatra_createorder_message_optional)
        val fullTitle = "$messageLabel $optionalLabel"
        var spannable = SpannableStringBuilder()
        try {
            spannable = SpannableStringBuilder(fullTitle)
            val grayColor = ContextCompat.getColor(requireContext(), R.color.base_gray_2)
            // Uses the first occurrence of the optional label. With "Message" and "(optional)",
            // the full title is "Message (optional)", so the gray span covers indices 8 to 18.
            val startIndex = fullTitle.indexOf(optionalLabel)
            val endIndex = startIndex + optionalLabel.length
            spannable.setSpan(
                ForegroundColorSpan(grayColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bindingForm.giftForm.etMessage.apply {
            setSpanTitle(spannable)
            setCharCountingText(
                getString(R.string.renvatra_createorder_note_max),
                requireContext().resources.getDimension(R.dimen._12ssp),
                ContextCompat.getColor(requireContext(), R.color.core_gray_6)
            )
            isCounterEnable = true
            // The pattern matches any character outside letters, marks, numbers, punctuation,
            // separators, format, surrogate and whitespace classes, for example symbols in \p{S}
            // such as math signs.
            setBlackList("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]")
        }
        bindingForm.giftForm.btnCreateYourGift.setSafeOnClickListener {
            // Hides the soft keyboard for whichever view has focus before validating.
            requireActivity().currentFocus?.let {
                (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(it.windowToken, 0)

            }

            val giftMessage = binding.giftForm.etMessage.text
            // The message is stored before validation, so it is kept even when the form turns out
            // invalid.
            viewModel.amountInputState.message = giftMessage
            val giftViewModel = viewModel
            val emptyMessage = getString(R.string.renvatra_createorder_enteramount_emptyerror)
            val atrEmptyMessage = getString(R.string.renvatra_createorder_recipient_emptyerror)
            val emptyZeroMessage = getString(R.string.renvatra_createorder_enteramount_zeroerror)
            val emptyAtrErrorMessage = getString(R.string.renvatra_createorder_recipient_zeroerror)
            val insufficientMessage = getString(R.string.renvatra_createorder_insufficient_balance)
            giftViewModel.onCreateGiftClicked()
            // A null list becomes empty. Both loops then do nothing and hasError stays false, so
            // the submit path runs using inputItems.
            val inputs = giftViewModel.inputsLiveData.value ?: mutableListOf()
            val onInsufficientBalance: () -> Unit = { giftViewModel.onInsufficientBalance() }
            var hasError = false

            // Validate the recipient count fields
            for (detail in inputs.filterIsInstance<ItemInputDetail>()) {
                // Hidden fields never block submission; any earlier error on them is cleared.
                if (!detail.getIsDisplay()) {
                    detail.isShowError = false
                    detail.msgError = null
                } else if (detail.valueInput != null && !detail.valueInput.toString().isBlank()) {
                    // Non-NUMBER fields with a value pass unchanged, with their existing error
                    // state untouched.
                    if (!detail.dataType.equals(FieldType.NUMBER.type, false)) {
                        continue
                    }
                    // A null submit value, a non-integer such as "2.5", or an out-of-Int value all
                    // become 0 and fail the check below.
                    val recipientCount = InputFormUtils.resolveSubmitValue(detail)?.let {
                        try {
                            it.toInt()
                        } catch (e: NumberFormatException) {
                            e.message
                            null
                        }
                    } ?: 0
                    // Strip leading zeros from the displayed value
                    detail.displayValue = Regex("^0+(?!\$)").replaceFirst(detail.displayValue ?: "", "")
                    // At least two recipients are needed; 0 or 1 shows the recipient zero error.
                    if (recipientCount >= 2) {
                        detail.isShowError = false
                        detail.msgError = null
                        continue
                    }
                    detail.isShowError = true
                    detail.msgError = emptyAtrErrorMessage
                    hasError = true
                } else {
                    // A null isMandatory skips the field, leaving its previous error state as it
                    // was.
                    val mandatory = detail.isMandatory ?: continue
                    if (!mandatory) {
                        detail.isShowError = false
                        detail.msgError = null
                        continue
                    }
                    detail.isShowError = true
                    detail.msgError = atrEmptyMessage
                    hasError = true
                }
            }

            // Validate the gift amount against the user's balance
            for (amountModel in inputs.filterIsInstance<ItemAmountModel>()) {
                // Amount models without an input detail are skipped.
                val itemInputDetail = amountModel.itemInputDetail ?: continue
                if (itemInputDetail.valueInput != null && !itemInputDetail.valueInput.toString().isBlank()) {
                    // Only the flag is cleared here; any earlier msgError text stays on the item.
                    if (!itemInputDetail.dataType.equals(FieldType.NUMBER.type, false)) {
                        itemInputDetail.isShowError = false
                        continue
                    }
                    try {
                        val value = itemInputDetail.valueInput.toString()
                        // Parses with US grouping and decimal marks, so "1,250.50" gives 1250.50.
                        // Unparseable text gives null, which becomes zero. Text with a valid
                        // numeric prefix such as "12abc" parses as 12.
                        val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        format.isParseBigDecimal = true
                        var amount: BigDecimal? = null
                        try {
                            amount = format.parseObject(value) as BigDecimal
                        } catch (e: ParseException) {
                        }
                        val inputAmount = amount.orZeroDecimal()
                        // A missing balance counts as zero, so any positive amount is reported as
                        // insufficient.
                        val amountUser = amountModel.amountUser ?: BigDecimal(0)
                        if (inputAmount <= BigDecimal(0)) {
                            itemInputDetail.isShowError = true
                            itemInputDetail.msgError = emptyZeroMessage
                        } else {
                            // An amount equal to the balance passes; 100 against a balance of 100
                            // is accepted.
                            if (inputAmount <= amountUser) {
                                itemInputDetail.isShowError = false
                                continue
                            }
                            itemInputDetail.isShowError = true
                            itemInputDetail.msgError = insufficientMessage
                            // Lets the view model react to the shortfall alongside the inline
                            // error.
                            onInsufficientBalance()
                        }
                    } catch (e: Exception) {
                        itemInputDetail.isShowError = true
                        itemInputDetail.msgError = BaseApplication.getInstance()
                            .getString(com.talsaria.money.customer.base.R.string.base_error_invalid_input)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // Reached only by the zero, insufficient and exception branches; the valid
                    // case left earlier with continue.
                    hasError = true
                } else {
                    // Here a null isMandatory counts as optional, unlike the recipient loop, which
                    // skips such fields without touching them.
                    if (itemInputDetail.isMandatory != true) {
                        itemInputDetail.isShowError = false
                        continue
                    }
                    itemInputDetail.isShowError = true
                    itemInputDetail.msgError = emptyMessage
                    hasError = true
                }
            }
            // Sets the list again so observers run; the observer in setupViews rebuilds the
            // adapter and shows the new error flags.
            giftViewModel.inputsLiveData.value = inputs

            if (!hasError) {
                // Reads inputItems, not the list just validated from inputsLiveData. With several
                // amount models, the last one's values win.
                for (amountModel in giftViewModel.inputItems.filterIsInstance<ItemAmountModel>()) {
                    val itemInputDetail = amountModel.itemInputDetail ?: continue
                    val value = InputFormUtils.resolveSubmitValue(itemInputDetail)
                    // Parsed with the same US settings as validation; a parse failure stores null.
                    giftViewModel.amountInputState.amount = if (value != null) {
                        // The submit value is already in US format, so this parse uses the US
                        // locale, the same one used during validation above.
                        val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        format.isParseBigDecimal = true
                        try {
                            format.parseObject(value) as BigDecimal
                        } catch (e: ParseException) {
                            null
                        }
                    } else {
                        null
                    }
                    // Keeps the raw submit string. It is later formatted for the confirmation text
                    // and, in the PIN branch, for gift_amount.
                    giftViewModel.transactionId = InputFormUtils.resolveSubmitValue(itemInputDetail) ?: ""
                }
                for (detail in giftViewModel.inputItems.filterIsInstance<ItemInputDetail>()) {
                    // Uses case-sensitive equality, the same as equals(..., false) above.
                    if (detail.dataType == FieldType.NUMBER.type) {
                        val value = InputFormUtils.resolveSubmitValue(detail)
                        giftViewModel.amountInputState.recipients = if (value != null) {
                            try {
                                value.toInt()
                            } catch (e: NumberFormatException) {
                                e.message
                                null
                            }
                        } else {
                            null
                        }
                        // Stores the display value with leading zeros stripped; it fills the %b
                        // placeholder in the confirmation description.
                        giftViewModel.giftOrderId = detail.displayValue ?: ""
                    }
                }
                // Launched in viewModelScope, so the flow is tied to the view model rather than
                // the fragment's view.
                giftViewModel.viewModelScope.launch {
                    giftViewModel.createGiftFlow()
                }
                return@setSafeOnClickListener
            }
            // Reached only when at least one field was marked with an error.
            giftViewModel.onInputInvalid()
        }
        // The URL comes from the shared graph view model; loading goes through mainHandler.
        bindingForm.background.loadWithListener(
            graphViewModel.backgroundImage.defaultBackgroundUrl,
            handler = mainHandler
        )
    }

    override fun setupViews() {
        viewModel.apply {
            inputsLiveData.observe(viewLifecycleOwner) {
                // The list is copied into a new ArrayList, so the adapter does not hold the
                // LiveData's own list.
                inputAdapter = BaseInputAdapter(null)
                binding.giftForm.rcvReceiver.apply {
                    adapter = inputAdapter
                    clearFocus()
                }
                inputAdapter?.setItems(ArrayList(it), null)
            }
        }

        // Only a non-null GiftResult.Success produces the confirmation sheet; any other content is
        // ignored.
        viewModel.statusResultView.observe(viewLifecycleOwner) { result ->
            when (val safeData = result.getContentIfNotHandled()) {
                is GiftResult.Success -> {
                    // Plain text replacement: "%a" becomes the transactionId formatted as an
                    // amount in the stored currency, or with an empty currency when none is set,
                    // and "%b" becomes giftOrderId.
                    val descriptionMessage =
                        getString(R.string.renvatra_confirmorder_description)
                            .replace(
                                "%a",
                                CurrencyFormatter.formatAmount(
                                    viewModel.transactionId,
                                    viewModel.amountInputState.currency ?: ""
                                )
                            )
                            .replace("%b", viewModel.giftOrderId)

                    DeepLinkDialogs(
                        title = getString(R.string.renvatra_confirmorder_heading),
                        body = descriptionMessage,
                        positiveButtonText = getString(R.string.renvatra_confirmorder_cta),
                        negativeButtonText = getString(R.string.renvatra_confirmorder_back)
                    ).showInfoSheet(this, {
                        // The positive action submits the gift in the view model's scope; the
                        // negative one only records a "Later" tracking event.
                        viewModel.viewModelScope.launch {
                            SubmitGiftCoroutine(viewModel)()
                        }
                    }, {
                        viewModel.trackEvent("Later", null, null)
                    })
                }

                else -> {}
            }
        }

        viewModel.balanceResultView.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { data ->
                graphViewModel.giftConfirmResponse = data
                // The response is stored in the graph view model before navigating, and a null
                // giftUrl is passed as an empty string.
                findNavController().navigateIfActionExists(
                    CreateGiftToTrueGiftReceiptDirections(data.giftUrl.orEmpty(), ""),
                    null
                )
            }
        }

        viewModel.orderDetailResultView.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { data ->
                val securityName = data.security?.type?.name ?: ""
                val securityType = viewModel.securityType
                val orderId = data.orderId
                // Only an exact "PIN" security type name takes the PIN path; a missing security
                // object gives "" and goes to order-detail loading.
                if (securityName == "PIN") {
                    // Serializes the security object to JSON for the PIN step, or uses "" when it
                    // is null.
                    val data_ = data.security?.toJson() ?: ""
                    // Gift amount with grouping separators removed, message, recipient count,
                    // expiry timestamp and post-transaction wallet balance, for the confirm step.
                    val dataExtend = hashMapOf<String, Any?>(
                        "gift_amount" to MoneyUtils.removeGroupingSeparators(
                            MoneyUtils.formatMoneyWithDefaults(viewModel.transactionId, false)
                        ),
                        "gift_message" to viewModel.amountInputState.message,
                        "gift_recipient_count" to viewModel.amountInputState.recipients,
                        "gift_expiry_date" to viewModel.amountInputState.expiredTimestamp,
                        "post_wallet_balance" to data.postBalanceWallet
                    )
                    // Confirm info is stored in the AppDataHolder instance before the PIN dispatch
                    // starts.
                    val appDataHolder = AppDataHolder.getInstance()
                    val confirmInfo = OrderConfirmInfoModel()
                    confirmInfo.orderId = orderId.orEmpty()
                    confirmInfo.orderType = OrderType.ORDER_GIFT.value
                    confirmInfo.dataExtend = dataExtend
                    appDataHolder.renvaTraOrderConfirmInfoModel = confirmInfo
                    // Uses the fragment's lifecycleScope, unlike the other launches, so this job
                    // is cancelled with the fragment.
                    lifecycleScope.launch {
                        DispatchOrderPinCoroutine(orderId.orEmpty(), securityType, data_).dispatch()
                    }
                } else {
                    val giftViewModel = viewModel
                    giftViewModel.viewModelScope.launch {
                        // Any other security type loads the order detail through the view model.
                        LoadOrderDetailCoroutine(giftViewModel)()
                    }
                }
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }

        viewModel.pinResultView.observe(viewLifecycleOwner) {
            // Any non-null content shows the default error dialog; the content itself is not read.
            if (it.getContentIfNotHandled() != null) {
                showDefaultErrorDialog(null)
            }
        }
    }

    override fun onDestroyView() {
        // Drops pending image-load callbacks before the base class tears down the view.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.renvatra_fragment_create_gift
    }

    /**
     * Returns the same instance as the viewModel property, so the base class and this fragment
     * share one view model.
     */
    override fun createViewModel(): CreateGiftViewModel {
        return getViewModel
    }
}
