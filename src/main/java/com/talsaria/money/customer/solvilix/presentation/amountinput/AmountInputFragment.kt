/*
 * Shows an amount-entry screen built from a list of input items in a BaseInputAdapter. It is
 * backed by a fragment-scoped AmountInputViewModel and a SolvilixGraphViewModel shared across the
 * navigation graph. onCreate resets the recommended-amount selection, seeds the view model from
 * the navigation arguments and starts AmountInputInitFlow. setupViews then observes the loading,
 * limitation, service-detail and input-list LiveData. The limitation and formattedCurrency fields
 * are cached by earlier observers and read when the input list arrives, so the minimum-limit
 * message depends on those values having been set first.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import android.annotation.SuppressLint
import android.os.Bundle
import analytics.ScreenEvents
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.presentation.baseinput.RecommendedAmountViewHolder
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils.formatNumberString
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentAmountInputBinding
import com.talsaria.money.customer.solvilix.presentation.SolvilixGraphViewModel
import com.talsaria.money.customer.solvilix.presentation.PaymentOptionsLoader
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.models.LimitationAmount
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
/** Fragment where the user enters the amount. */
class AmountInputFragment :
    AmountInputBaseFragment<AmountInputViewModel, SolvilixFragmentAmountInputBinding>() {

    // ─── ViewModels & Navigation ──────────────────────────────────────────────

    private val navArgs: AmountInputFragmentArgs by navArgs()
    /**
     * Cached from the limitation LiveData in setupViews. While it is null, no minimum-limit
     * message is added to the amount item.
     */
    private var limitation: LimitationAmount? = null
    /**
     * This view model is scoped to solvilix_nav_graph, so the card search result and selectedCardId
     * are shared with the other screens of that graph.
     */
    internal val graphViewModel: SolvilixGraphViewModel by hiltNavGraphViewModels(R.id.solvilix_nav_graph)
    private val amountInputViewModel: AmountInputViewModel by viewModels<AmountInputViewModel>()
    /**
     * Holds the currency symbol resolved from the service detail. It stays empty until that
     * response arrives, so a message built before then carries an empty currency.
     */
    private var formattedCurrency: String = ""

    // ─── Adapter ──────────────────────────────────────────────────────────────

    internal val adapter = BaseInputAdapter(
            onItemClick = { position, itemView ->
                // Show the contact selection for the tapped item.
                val handler = AmountDigitsInputHandler(itemView, this, position)
                pickContact(InvalidPhoneDialogNavigator(this), handler)
            },
            onValueChanged = { amount ->
                analyticsProvider.track(ScreenEvents.AcquirerBase.AmountInputClick(amount))
            }
    ).apply {
        // Stable ids let the RecyclerView keep item views matched across the full
        // notifyDataSetChanged refresh used in setupViews.
        setHasStableIds(true)
    }

    override fun getLayoutId(): Int = R.layout.solvilix_fragment_amount_input

    /**
     * Hands the fragment-scoped view model from the viewModels delegate to the base class.
     */
    override fun createViewModel(): AmountInputViewModel = amountInputViewModel

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resets the selection shared through RecommendedAmountViewHolder so that no recommended
        // amount from an earlier visit starts out selected.
        RecommendedAmountViewHolder.lastSelectedIndex = -1
        viewModel.inputAmount = navArgs.orderId

        // Runs in viewModelScope, so the init flow outlives view recreation and is cancelled only
        // when the view model is cleared.
        amountInputViewModel.viewModelScope.launch { AmountInputInitFlow(amountInputViewModel).run() }

        // Handles the payment-failed fragment result.
        setFragmentResultListener("_PAYMENT_FAILED_KEY_") { requestKey, _ ->
            if (requestKey == "_PAYMENT_FAILED_KEY_") {
                // Puts focus back on the amount item so the user can enter it again after a failed
                // payment.
                adapter.focusAmountItem()
            }
        }
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        // Taps on continue go through setSafeOnClickListener to an AmountInputValidator that
        // receives this fragment.
        binding.btnContinue.setSafeOnClickListener(AmountInputValidator(this))
        val selectedCard = graphViewModel.pendingLiveData.value
        // Payment options are loaded only when the graph view model has no pending value, so
        // returning to this screen within the graph reuses the earlier result.
        if (graphViewModel.pendingLiveData.value == null) {
            graphViewModel.viewModelScope.launch {
                PaymentOptionsLoader(graphViewModel, false).run()
            }
        }

        binding.rcvReceiver.adapter = adapter
        analyticsProvider
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        amountInputViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
        // ── Amount limitation ────────────────────────────────────────────────
        amountInputViewModel.limitation.observe(viewLifecycleOwner) {
            limitation = it
        }
        // ── Service detail (currency) ────────────────────────────────────────
        amountInputViewModel.serviceDetailLive
                .observe(viewLifecycleOwner) { response: ServiceDetailResponse? ->
                    graphViewModel.selectedCardId = response?.currency

                    // A missing currency resolves from an empty string, and the same false flag is
                    // always passed.
                    formattedCurrency = CurrencyFormatter.resolveCurrencySymbol(
                            response?.currency ?: "",
                            false
                    )
                }

        // Continue is enabled only when at least one input exists. The list is copied into a new
        // ArrayList before the adapter receives it.
        amountInputViewModel.commonInputsLiveData.observe(viewLifecycleOwner) {
            binding.btnContinue.isEnabled = it.isNotEmpty()
            adapter.setItems(ArrayList(it), null)

            // mark the external transaction amount item as reloaded and show the minimum limit
            adapter.visibleItems.firstOrNull {
                // Only the first ItemAmountModel whose category is "ext_transaction_inputs" is
                // changed; all other items are left untouched.
                it is ItemAmountModel &&
                        it.itemInputDetail?.category ==
                        "ext_transaction_inputs"
            }?.let { item ->
                (item as? ItemAmountModel)?.apply {
                    isFromReload = true
                    if (!limitation.isNullOrEmpty()) {
                        // A null minAmount counts as 0.0 and adds no message. For example, 5000.0
                        // passes, and its toString "5000.0" goes through formatNumberString.
                        if ((limitation?.minAmount ?: 0.0) > 0) {
                            // message stating the minimum limit, currency placed by locale
                            itemInputDetail?.message =
                                    if (CurrencyFormatter.isSuffixPosition(null)) {
                                        getString(
                                                R.string.solvilix_amount_below_minimum_limit,
                                                formatNumberString(limitation?.minAmount?.toString().orEmpty()),
                                                formattedCurrency
                                        )
                                    } else {
                                        getString(
                                                R.string.solvilix_amount_below_minimum_limit,
                                                formattedCurrency,
                                                formatNumberString(limitation?.minAmount?.toString().orEmpty())
                                        )
                                    }
                        }
                    }
                }
            }
            // Runs after the in-place changes to isFromReload and the message so the visible rows
            // are redrawn with them.
            adapter.notifyDataSetChanged()
        }

        // ── Selected index changed ───────────────────────────────────────────
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            // A negative index means nothing is selected. Otherwise a RefreshRunnable is posted
            // 100 ms later on the view, and nothing is posted if the view is null.
            if (it >= 0) {
                view?.postDelayed(RefreshRunnable(this), 100)
            }
        }
    }

    override fun initData() {
        // When isBusy is set, the selection moves to the external transaction item. The
        // selectedIndex observer in setupViews reacts to this whenever the index is not negative.
        if (amountInputViewModel.isBusy) {
            amountInputViewModel.selectedIndex.value =
                    amountInputViewModel.findExtTransactionIndex()
        }
    }

    override fun onPhoneCancelled(dialogTag: String?) {
        // Cancelling the phone dialog leaves this screen by popping the back stack.
        findNavController().popBackStack()
    }
}
