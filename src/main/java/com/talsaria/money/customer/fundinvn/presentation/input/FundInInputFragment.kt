/*
 * Collects the amount for a fund-in and hands the user on to the payment screen. The
 * fragment-scoped view model feeds live data and a result flow; this fragment turns them into
 * adapter rows, the Continue button state, scrolling, navigation or an error dialog. The bank list
 * comes from the nav-graph view model and is shown in a dropdown sheet when the user taps a bank
 * row. onCreate parses the bank argument and starts loading before setupViews starts observing.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.presentation.baseinput.RecommendedAmountViewHolder
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showDefaultErrorDialog
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.fundinvn.data.response.BankDetails
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentAmountInputBinding
import com.talsaria.money.customer.fundinvn.presentation.FundInVNGraphViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import analytics.ScreenEvents
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import fund.FundType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class FundInInputFragment : FundInInputFragmentBase<ViewModel, FundinvnFragmentAmountInputBinding>() {

    override val viewModel: FundInInputViewModel by viewModels()

    /**
     * Scoped to fundinvn_nav_graph, so every fragment in that graph sees the same instance; the
     * chosen bank info is stored here for later screens.
     */
    val graphViewModel by hiltNavGraphViewModels<FundInVNGraphViewModel>(R.id.fundinvn_nav_graph)
    private val navArgs: FundInInputFragmentArgs by navArgs()
    /**
     * Kept so that each bank tap cancels the previous collector, which leaves at most one
     * collector of viewStateFlow running at a time.
     */
    private var bankListJob: Job? = null

    /**
     * Rows report three events: a contact pick carries the row position and anchor view, a value
     * change is tracked as an analytics click with the amount as label, and a bank tap opens the
     * bank sheet.
     */
    val amountAdapter = BaseInputAdapter(
        ::onShowContactSelected,
        onValueChanged = { amount ->
            analyticsProvider.track(
                ScreenEvents.AcquirerBase.AmountInputClickFundInVN(
                    clickLabel = amount
                )
            )
        },
        onBankSelected = ::onSelectBankSection
    ).apply {
        setHasStableIds(true)
    }

    private fun onShowContactSelected(position: Int, anchor: View) {
        pickContact(NavigateInvalidPhoneLambda(this), SubmitNumberLambda(anchor, this, position))
    }

    private fun onSelectBankSection(bankCode: String) {
        view?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
        // A mutable holder shared with the collector lambda; the list below is built from whatever
        // element holds at that moment, and becomes empty while it is null.
        val bankList = Ref.ObjectRef<List<BankDetails>?>()
        bankListJob?.cancel()
        bankListJob = graphViewModel.viewStateFlow.onEach(BankListSuspendLambda(bankList)).launchIn(lifecycleScope)

        val valueLabels: List<ValueLabel> = bankList.element?.let {
            it.map { bankDetails ->
                ValueLabel(
                    value = bankDetails.bankCode,
                    label = bankDetails.bankName,
                    imageUrl = bankDetails.logoUrl
                ).apply {
                    // Only the entry whose code equals the tapped code is marked: with codes A and
                    // B and a tap on B, only B is selected.
                    select = bankDetails.bankCode == bankCode
                    checkAdditionalData = true
                    // Missing values get defaults, so a null isLinked becomes false and a missing
                    // card number becomes an empty string.
                    additionalData = mapOf(
                        "IS_LINKED" to (bankDetails.isLinked ?: false),
                        "CARD_NUMBER" to (bankDetails.assetInfo?.cardNumber ?: "")
                    )
                }
            }.toMutableList()
        } ?: emptyList()

        DeepLinkDialogs(
            title = getString(R.string.fundinvn_reload_vn_bank_list2_header),
        ).showDropdownSheet(this, valueLabels, FundType.FUND_IN_VN, SelectBankLambda(bankList, this))
    }

    private fun handleFragmentResult(key: String, bundle: Bundle) {
        // Both the failed-payment result and the go-back result return focus to the amount field.
        if (key == "_PAYMENT_FAILED_KEY_" || key == "GO_BACK_KEY") {
            amountAdapter.focusAmountItem()
        }
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        // Wired here, after the base registration, together with the adapter.
        binding.btnContinue.setSafeOnClickListener(SubmitAmountClickLambda(this))

        binding.rcvReceiver.apply {
            adapter = amountAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        viewModel.apply {
            loadingLiveData.observe(viewLifecycleOwner) {
                toggleLoadingDialog(it)
            }

            // Continue is enabled only while there is at least one input; the list is copied into
            // a new ArrayList before it reaches the adapter.
            commonInputsLiveData.observe(viewLifecycleOwner) { transInputs ->
                binding.btnContinue.isEnabled =
                    transInputs.isNotEmpty()

                amountAdapter.setItems(
                    ArrayList(transInputs),
                    null
                )
            }

            selectedIndexLive.observe(viewLifecycleOwner) {
                // A negative index means nothing is selected; the delayed scroll reads the index
                // again when it runs 100 ms later, falling back to 0.
                if (it >= 0) {
                    // Scroll to the selected item after some delay
                    view?.postDelayed(
                        {
                            binding.rcvReceiver.scrollToPosition(
                                viewModel.selectedIndexLive.value ?: 0
                            )
                        },
                        100L
                    )
                }
            }

            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed.
            errorFlowReadOnly.onEach {
                when (it) {
                    is FundInInputResult.FundInInputLoaded -> {
                        // The payload is stored even when it is null, but navigation happens only
                        // for a non-null payload and passes its napasPage.
                        graphViewModel.selectedBankInfo = it.payload
                        it.payload?.let { selectedBankInfo ->
                            findNavController().navigateIfActionExists(
                                FundinvnActionFragmentAmountInputToFragmentFundinvnPayment(selectedBankInfo.napasPage),
                                null
                            )
                        }
                    }

                    is FundInInputResult.FundInInputEmpty -> {
                        // An empty result shows the default error, and its callback pops this
                        // screen.
                        this@FundInInputFragment.showDefaultErrorDialog {
                            findNavController().popBackStack()
                        }
                    }

                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun initData() {
        with(viewModel) {
            // The index is restored from findExtAmountIndex only while the view model reports
            // isBusy.
            if (isBusy) {
                selectedIndexLive.value = viewModel.findExtAmountIndex()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fundinvn_fragment_amount_input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A static field shared by every holder; resetting it on create stops a previous screen's
        // highlight from carrying over.
        RecommendedAmountViewHolder.lastSelectedIndex = -1
        setFragmentResultListener("_PAYMENT_FAILED_KEY_", ::handleFragmentResult)

        setFragmentResultListener("GO_BACK_KEY", ::handleFragmentResult)

        // A missing argument, or JSON that fails to parse for any reason, leaves secondaryBank
        // null.
        viewModel.secondaryBank = navArgs.selectedBank?.let {
            try {
                com.google.gson.GsonBuilder().create().fromJson(it, BankDetails::class.java)
            } catch (e: Throwable) {
                null
            }
        }
        // The selected bank starts out as the bank passed in, or null.
        viewModel.selectedBank = viewModel.secondaryBank
        // load init data
        viewModel.viewModelScope.launch {
            // Runs in viewModelScope, so loading follows the view model's lifetime rather than the
            // fragment's; serviceId is null when no configuration is stored.
            viewModel.loadInputInfo(ConfigPreferences.vnFundinNapasConfiguration?.serviceId)
        }
    }
}
