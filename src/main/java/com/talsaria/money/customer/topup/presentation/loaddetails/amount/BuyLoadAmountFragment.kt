/*
 * Shows the top-up amount screen: the user types an amount, sees their balance, and presses
 * continue to submit a buy-load request. All reads and writes go through the parent fragment's
 * view model, and the amount text is kept there in plain decimal form. On continue, the fragment
 * gathers the parent's displayable inputs into key-value parameters and submits them on the view
 * model's scope. Loading and error state come back through the view model's state and event flows.
 * Fragment results from the insufficient-funds and payment-failed screens put focus back on the
 * amount field.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails.amount

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.base.extensions.addKeyValueRequest
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.topup.databinding.TopupAmountFragmentBinding
import com.talsaria.money.customer.topup.presentation.loaddetails.TopupBuyLoadDetailViewModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.shared.model.FieldType
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import events.TopupErrorEvent
import com.talsaria.money.customer.topup.presentation.loaddetails.submitBuyLoad
import com.talsaria.money.customer.topup.presentation.loaddetails.showInsufficientBalance
import loaddetail.LoadDetailState

@AndroidEntryPoint
class BuyLoadAmountFragment(
    richTexts: List<TransInputCommon> = ArrayList(),
) : HiltAmountLoadDetailsFragment<TopupBuyLoadDetailViewModel, TopupAmountFragmentBinding>() {

    init {
        // The rich texts go in the arguments, which the framework restores when it recreates
        // this fragment through the no-argument constructor.
        arguments = Bundle().apply { putParcelableArrayList("richTexts", ArrayList(richTexts)) }
    }

    /**
     * Scoped to the parent fragment, so this screen shares its amount, balance, inputs and flows
     * with the parent and its sibling screens.
     */
    private  val parentViewModel: TopupBuyLoadDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * A separate instance scoped to this fragment alone; it is what createViewModel hands the base
     * class, while the screen logic here uses the parent's instance.
     */
    override val viewModel: TopupBuyLoadDetailViewModel by viewModels()
    override fun createViewModel(): TopupBuyLoadDetailViewModel = viewModel
    private fun topupViewModel(): TopupBuyLoadDetailViewModel = parentViewModel

    override fun getLayoutId(): Int = R.layout.topup_amount_fragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys go to one handler, which only acts while the fragment is resumed.
        setFragmentResultListener("insufficient_fund_dismiss_key", ::handleFragmentResult)

        setFragmentResultListener("_PAYMENT_FAILED_KEY_", ::handleFragmentResult)
    }
    @SuppressLint("SetTextI18n")
    override fun registerBackPressHandler() {
        // The list is hidden when no rich texts were passed in, so an empty argument leaves no
        // blank space below.
        val richTexts = arguments?.getParcelableArrayList<TransInputCommon>("richTexts").orEmpty()
        val recyclerView = binding.rcvRichTextBottom
        recyclerView.visibility = if (richTexts.isNotEmpty()) View.VISIBLE else View.GONE
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = BaseInputAdapter()
        adapter.setItems(ArrayList(richTexts), null)
        recyclerView.adapter = adapter

        binding.btnContinue.setSafeOnClickListener {
            // Clears any earlier error and restores the gray border before validating again.
            showError("", false)
            binding.etAmountValue.setBackgroundResource(R.drawable.core_bg_selector_edittext_round_gray_border_8)
            // Strips the US grouping separator, so for example "1,500" becomes "1500" before
            // validation and submission.
            val amount = binding.etAmountValue.text?.toString()
                ?.replace(DecimalFormatSymbols(Locale.US).groupingSeparator.toString(), "")
                .orEmpty()
            val model = topupViewModel()
            // The request is built only when validateAmount(amount, false) returns false.
            if (!model.validateAmount(amount, false)) {
                val serviceId = model.selectedSubCategory?.serviceId
                // provider_id is always the first parameter, followed by one entry for each
                // qualifying input.
                val params = arrayListOf(KeyValueRequest("provider_id", model.selectedSubCategory?.id))
                val inputs = model.commonInputsLiveData.value?.let {
                    // Only inputs that are both qualified-visible and displayable are sent; sku_id
                    // is skipped.
                    InputFormUtils.filterDisplayable(InputFormUtils.filterQualifiedVisible(it))
                }
                if (inputs != null) {
                    inputs.filterIsInstance<ItemInputDetail>()
                        .filter { it.key != "sku_id" }
                        .forEach { detail ->
                            val request = if (detail.dataType.equals(FieldType.PHONE_NUMBER.type, false) &&
                                detail.valueInput is String
                            ) {
                                // Phone numbers lose their spaces, so "09 123 456" is sent as
                                // "09123456".
                                KeyValueRequest(
                                    detail.key,
                                    detail.valueInput.toString().replace(" ", ""),
                                    detail.paymentType,
                                    "ext_transaction_input"
                                )
                            } else if (detail.dataType.equals(FieldType.MM_NRC.type, false)) {
                                // NRC fields add the entries from addKeyValueRequest first, then
                                // their resolved submit value.
                                params.addKeyValueRequest(detail, "ext_transaction_input")
                                KeyValueRequest(
                                    detail.key,
                                    InputFormUtils.resolveSubmitValue(detail),
                                    detail.paymentType,
                                    "ext_transaction_input"
                                )
                            } else if (detail.key == "amount") {
                                // The amount comes from the field's stripped text rather than the
                                // input model, so "1,500" is sent as 1500.0.
                                KeyValueRequest("amount", amount.toDouble(), detail.paymentType, "ext_transaction_input")
                            } else {
                                KeyValueRequest(detail.key, detail.valueInput, detail.paymentType, "ext_transaction_input")
                            }
                            params.add(request)
                        }
                }
                val data = Pair(serviceId, params)
                // Launched on the view model's scope rather than the view's, so the submission is
                // not cancelled if the view is destroyed mid-request.
                model.viewModelScope.launch {
                    model.submitBuyLoad(data)
                }
            }

        }
        binding.etAmountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            // Empty text skips the update, so clearing the field leaves the previous amountText in
            // the view model.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    val amoutInput = s.toString()
                    // Passing false hides the error row and shows the balance again as soon as the
                    // user types.
                    showError(amoutInput,false)
                    // Stores the parsed plain decimal string rather than the formatted text, so
                    // the balance observer can reformat it later.
                    topupViewModel().amountText.value = resolveCurrentAmountText(binding.etAmountValue.text?.toString())
                }
            }
            override fun afterTextChanged(s: Editable?) {
                // Không cần xử lý
            }
        })
    }

    // ---------------------------------------------------------
    // UI
    // ---------------------------------------------------------
    override fun setupViews() {
        // The amount title is shown only while the shared view model reports the button as
        // enabled.
        topupViewModel().buttonEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.tvTitleAmount.visibility =
                if (enabled) View.VISIBLE else View.GONE
        }
        topupViewModel().balanceLiveData.observe(viewLifecycleOwner) {
            it?.let { money ->
                val balance = CurrencyFormatter.toBalance(money)
                // Without a currency code the balance is not shown and the field is not refilled.
                val currencyCode = money.currency ?: return@observe

                val symbol = CurrencyFormatter.resolveCurrencySymbol(
                    currencyCode = currencyCode,
                    useDefaultSymbol = false
                )
                val formattedAmount = MoneyFormatUtils.formatMoney(balance.value,false)

                val currency = CurrencyFormatter.findCurrencyInList(currencyCode)
                // The currency is set on the field before the text is refilled.
                binding.etAmountValue.currency = currency
                binding.tvBalanceValue.text = CurrencyFormatter.formatWithSymbol(
                    amount = formattedAmount,
                    symbol = symbol,
                )
                // Refills the field from the stored plain amount; the setText call fires
                // onTextChanged, which writes amountText back.
                val rawString = topupViewModel().amountText.value
                rawString?.let { raw ->
                    val formatted = MoneyFormatUtils.formatNumberString(raw)
                    binding.etAmountValue.setText(formatted)
                }
            }
        }
        topupViewModel().stateFlow
            .onEach { uiState ->
                when (uiState) {
                    is LoadDetailState.Loading -> {
                        // While loading, the button stays enabled and shows its spinner; only
                        // Disabled turns it off.
                        binding.btnContinue.loading = true
                        binding.btnContinue.enable = true
                    }

                    is LoadDetailState.Idle -> {
                        binding.btnContinue.loading = false
                        binding.btnContinue.enable = true
                    }

                    is LoadDetailState.Disabled -> {
                        binding.btnContinue.loading = false
                        binding.btnContinue.enable = false
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        topupViewModel().eventFlow
            .onEach { event ->
                when (event) {
                    is TopupErrorEvent.Toast -> {
                        // The insufficient-balance case is detected by comparing the message with
                        // the localized string, and it opens its own screen instead of the inline
                        // error.
                        if (event.message == getString(R.string.topup_balance_less_than_amount_input)) {
                            showInsufficientBalance()
                        } else {
                            showError(event.message, true)
                            binding.etAmountValue.requestFocus()
                            val input = binding.etAmountValue
                            input.requestFocus()
                            // Focuses the field and asks for the soft keyboard, so the user can
                            // fix the amount straight away.
                            val inputMethodManager =
                                input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }

                    else -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // ---------------------------------------------------------
    // HELPERS
    // ---------------------------------------------------------

    private fun handleFragmentResult(resultKey: String, bundle: Bundle) {
        // Results that arrive while the fragment is not resumed are ignored.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (resultKey) {
                "insufficient_fund_dismiss_key",
                "insufficient_fund_result",
                "_PAYMENT_FAILED_KEY_" -> {
                    // The focus runnable is posted 100 ms later rather than run at once.
                    binding.etAmountValue.postDelayed(TopupAmountFocusRunnable(this@BuyLoadAmountFragment), 100)
                }
            }
        }
    }

    // Parses the formatted input back into a plain decimal string; empty when it can't be parsed.
    private fun resolveCurrentAmountText(text: String?): String {
        if (text == null) return ""
        // Uses the app locale's separators, so in a US locale "1,234.50" parses to BigDecimal
        // 1234.50 and becomes "1234.50".
        val format = NumberFormat.getInstance(MoneyFormatUtils.getAppLocale()) as DecimalFormat
        // BigDecimal parsing avoids the rounding that a double would bring to long amounts.
        format.isParseBigDecimal = true
        val decimal = try {
            // parseObject reads as much of a leading number as it can, so "12abc" gives "12"; text
            // with no leading number throws and yields "".
            format.parseObject(text) as BigDecimal
        } catch (e: ParseException) {
            null
        }
        return decimal?.toString() ?: ""
    }


    /**
     * The error views and the balance views are shown as alternatives: showing one hides the
     * other.
     */
    private fun showError(message: String, isVisible: Boolean) {
        binding.tvErrorInput.text = message

        // A red border marks the error state; otherwise the normal gray selector border is
        // restored.
        binding.etAmountValue.setBackgroundResource(
            if (isVisible)
                R.drawable.core_bg_round_red_border_8
            else
                R.drawable.core_bg_selector_edittext_round_gray_border_8
        )
        binding.tvErrorInput.isVisible = isVisible
        binding.ivError.isVisible = isVisible
        binding.tvBalanceValue.isVisible = !isVisible
        binding.tvBalanceTitle.isVisible = !isVisible
    }
}
