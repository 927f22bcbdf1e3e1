/*
 * Shows online-banking payment options in a tab and carries a payment from bank selection to its
 * result. The fragment-scoped view model loads banks and builds a header row plus one row per bank
 * in itemDetails, which the adapter renders. The graph view model shared across the nav graph
 * creates orders, launches payments and reports results. Flows collected while the fragment is
 * resumed send results, failures and errors to the coordinator, which holds a weak reference to
 * this fragment. The adapter's clickBlocked flag is cleared when a payment result or an
 * order-creation error arrives.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.card.model.Bank
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentOnlineBankingBinding
import com.talsaria.money.customer.solvilix.presentation.SolvilixGraphViewModel
import com.talsaria.money.customer.solvilix.presentation.SolvilixPaymentCoordinator
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.adapter.CardListAdapter
import com.talsaria.money.customer.utility.ext.toJson
import dagger.hilt.android.AndroidEntryPoint
import app.paymentmethod.tab.PaymentMethodTabItemDecoration
import event.EventObserver
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import paymentitem.PaymentItem
import solvilix.SolvilixAssets

@AndroidEntryPoint
class OnlineBankingFragment :
    BankingBaseFragment<OnlineBankingViewModel, SolvilixFragmentOnlineBankingBinding>() {

    /**
     * Created in registerBackPressHandler, so adapter?.submitList calls before that do nothing.
     */
    var adapter: CardListAdapter? = null
    override val viewModel: OnlineBankingViewModel by viewModels()
    private val navigator = SolvilixPaymentCoordinator()
    /**
     * Read when loadingState succeeds and passed as the bank to launchPayment, so it stays null
     * unless something assigns it first.
     */
    var selectedBank: Bank? = null

    /**
     * Shared by every destination in solvilix_nav_graph, unlike the fragment-scoped viewModel.
     */
    val graphViewModel: SolvilixGraphViewModel by navGraphViewModels(R.id.solvilix_nav_graph)

    override fun getLayoutId(): Int = R.layout.solvilix_fragment_online_banking

    override fun createViewModel(): OnlineBankingViewModel = viewModel

    /**
     * Builds a fresh adapter on each call and seeds it with whatever itemDetails already holds, so
     * rows loaded earlier reappear at once.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val bankList = viewModel.itemDetails.value.orEmpty()
        adapter = CardListAdapter().apply {
            onClickItemBank = AdapterSelectionListener(this@OnlineBankingFragment)
        }
        PaymentMethodTabItemDecoration(requireContext(), R.dimen._13sdp).apply {
            // Guards against adding another decoration on a repeat call, which would stack the
            // spacing.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(this)
            }
        }
        binding.recyclerView.apply {
            adapter = this@OnlineBankingFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapter?.submitList(bankList)
        // A weak reference lets the coordinator reach this fragment without keeping it alive after
        // it is destroyed.
        navigator.fragmentRef = WeakReference(this)
    }

    override fun setupViews() {
        viewModel.apply {
            loadingLiveData.observe(viewLifecycleOwner) {
                toggleLoadingDialog(it)
            }
            banks.observe(viewLifecycleOwner) {
                val paymentId = graphViewModel.selectedPaymentId.orEmpty()
                val cardId = graphViewModel.selectedCardId.orEmpty()
                // A null response gives only the header row; three banks give four items.
                val banks = it?.banks.orEmpty()
                // Header row first, then one row per bank
                val items = ArrayList<PaymentItem>()
                items.add(PaymentItem.PayableAmountItem(paymentId, cardId))
                banks.forEach { item ->
                    items.add(PaymentItem.BankListItem(item))
                }
                // Setting itemDetails fires the observer below, which hands the list to the
                // adapter, and makes the list non-empty for the check in setMenuVisibility.
                itemDetails.value = items
            }
            itemDetails.observe(viewLifecycleOwner) {
                adapter?.submitList(it)
            }
        }
        graphViewModel.apply {
            statusLiveData.observe(viewLifecycleOwner, EventObserver {
                navigator.showOrderError(it)
            })
            loadingLiveData.observe(viewLifecycleOwner) {
                toggleLoadingDialog(it)
            }
            transactionLoadingLiveData.observe(viewLifecycleOwner) {
                SolvilixPaymentCoordinator.setTransactionLoading(requireContext(), it)
            }

            // Collection pauses below RESUMED and restarts on resume, so coordinator navigation
            // only happens while the fragment is on screen.
            paymentStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).onEach {
                // The lambda lets the coordinator ask the graph view model to keep observing the
                // order.
                navigator.handlePaymentResult(it, selectedOrderStatus) {
                    graphViewModel.observeOrder(it)
                }
                adapter?.clickBlocked = false
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            resultStateFlow.filterNotNull().flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).onEach {
                navigator.navigateToOrderDetail(
                    orderId = it.first,
                    solvilixPaymentType = selectedOrderStatus,
                    orderDetailResponse = it.second?.toJson()
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).onEach {
                navigator.navigateToOrderFailed()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // On success the emitted id becomes the SolvilixAssets source, and the payment starts
            // with the selected bank and the graph's items. On failure the create-order error is
            // shown and clicks are unblocked.
            loadingState.onEach { result ->
                result.onSuccess {
                    graphViewModel.launchPayment(
                        bank = selectedBank,
                        assets = SolvilixAssets(source = it.id),
                        items = graphViewModel.itemDetails
                    )
                }
                if (result.exceptionOrNull() != null) {
                    navigator.showCreateOrderError()
                    adapter?.clickBlocked = false
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onPhoneCancelled(errorCode: String?) {
        // Only this error code sends the user home; any other code, or null, is ignored.
        if (errorCode == "eq_creating_order_api_error_code") {
            navigator.initHomeScreen()
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Load the banks once the tab is shown and nothing has been loaded yet
        if (menuVisible && viewModel.itemDetails.value.isNullOrEmpty()) {
            viewModel.viewModelScope.launch {
                viewModel.loadBanks()
            }
        }
    }
}
