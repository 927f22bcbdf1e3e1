package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.account.ui.menu.MenuObserver
import com.talsaria.money.customer.account.ui.menu.OnChangedDispatcher
import com.talsaria.money.customer.account.ui.menu.PaymentObserver
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentCreditCardBinding
import com.talsaria.money.customer.solvilix.presentation.SolvilixGraphViewModel
import com.talsaria.money.customer.solvilix.presentation.SolvilixPaymentCoordinator
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.adapter.CardListAdapter
import com.talsaria.money.customer.utility.ext.toJson2
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.paymentmethod.tab.PaymentMethodTabItemDecoration
import paymentitem.PaymentItem

@AndroidEntryPoint
class CreditCardFragment : CardsInjectedBaseFragment() {

    override fun getLayoutId(): Int = R.layout.solvilix_fragment_credit_card

    /**
     * Scoped to solvilix_nav_graph, so every destination in that graph shares this instance and its
     * payment state.
     */
    private val graphViewModel: SolvilixGraphViewModel by navGraphViewModels(R.id.solvilix_nav_graph)

    private val creditCardViewModel: CreditCardViewModel by viewModels()


    private var adapter: CardListAdapter? = null

    private val cardHelper = SolvilixPaymentCoordinator()

    /**
     * Can run again for the same view, so anything added to cardList here must not stack up.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        secureFlag = true

        // cards is null before its first value, so the list starts empty rather than failing.
        val cards = (viewModel as CreditCardViewModel).cards.value ?: emptyList()

        adapter = CardListAdapter().apply {
            onClickCreditCard = CreditCardClickFunction(this@CreditCardFragment)
        }

        val paddingDecoration = PaymentMethodTabItemDecoration(requireContext(), R.dimen._13sdp)
        with(binding as SolvilixFragmentCreditCardBinding) {
            // Adds the padding decoration only once; a second call would double the spacing
            // between items.
            if (cardList.itemDecorationCount == 0) {
                cardList.addItemDecoration(paddingDecoration)
            }
            cardList.adapter = adapter
            cardList.layoutManager = LinearLayoutManager(requireContext())

            adapter?.submitList(cards)
        }

        // Held weakly so the coordinator never keeps a destroyed fragment alive.
        cardHelper.fragmentReference = WeakReference(this)

    }

    override fun setupViews() {
        // This cast holds only because createViewModel returns creditCardViewModel.
        val creditCardViewModel: CreditCardViewModel = viewModel as CreditCardViewModel

        graphViewModel.statusLiveData.observe(viewLifecycleOwner, EventObserver { status ->
            cardHelper.showOrderError(status)
        })
        graphViewModel.loadingLiveData.observe(viewLifecycleOwner, SavedCardsObserver { isShow ->
            toggleLoadingDialog(isShow)
        })
        graphViewModel.loadingLiveData2.observe(viewLifecycleOwner, MenuObserver { isShow ->
            cardHelper.setTransactionLoading(requireContext(), isShow)
        })

        // Collected only while RESUMED; collection stops when paused and restarts on resume.
        graphViewModel.paymentStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { event ->
                cardHelper.handlePaymentResult(
                    event = event,
                    selectedOrderStatus = graphViewModel.selectedOrderStatus,
                    observeOrder = { orderId ->
                        graphViewModel.observeOrder(orderId)
                    }
                )
                // Card taps are unblocked again after every payment event, whatever its outcome.
                adapter?.clickBlocked = false
            }.launchIn(viewLifecycleOwner.lifecycleScope)


        graphViewModel.resultFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { (orderId, order) ->
                cardHelper.navigateToOrderDetail(
                    orderId = orderId,
                    selectedOrderStatus = graphViewModel.selectedOrderStatus,
                    orderData = order?.toJson2()
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)



        graphViewModel.graphFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach {
                cardHelper.navigateToOrderFailed()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        graphViewModel.pendingLiveData.observe(viewLifecycleOwner, PaymentObserver { response ->
            response.cards?.let { items ->
                val paymentId = graphViewModel.selectedPaymentId ?: ""
                // A missing selection becomes an empty string, so the header item is always built.
                val cardId = graphViewModel.selectedCardId ?: ""

                // A null cards list leaves the data untouched. Otherwise order is header, saved
                // cards, then EmptyItem; 3 cards give 5 items, and 0 cards give 2.
                creditCardViewModel
                    .cardsLazy
                    .value
                    .value =
                    arrayListOf<PaymentItem>().apply {
                        add(
                            PaymentItem.PayableAmountItem(
                                paymentId = paymentId,
                                cardId = cardId
                            )
                        )
                        addAll(
                            items.map { card ->
                                PaymentItem.SavedCardItem(
                                    card = card
                                )
                            }
                        )
                        add(PaymentItem.EmptyItem)
                    }
            }
        })

        creditCardViewModel.cards.observe(viewLifecycleOwner, OnChangedDispatcher { cards ->
            adapter?.submitList(cards)
        })
        creditCardViewModel.loadingLiveData.observe(viewLifecycleOwner, SelectedCardObserver {
            toggleLoadingDialog(it)
        })

        // Load payment options only when no cards are available yet
        if (creditCardViewModel.cards.value.isNullOrEmpty()) {
            // Launched in the graph view model's scope, so the fetch is not cancelled when this
            // view is destroyed.
            graphViewModel.viewModelScope.launch { graphViewModel.fetchPaymentOptions(true) }
        }
    }

    override fun onPhoneCancelled(errorCode: String?) {
        // Only this error code acts; any other code, or null, is ignored.
        when (errorCode) {
            "eq_creating_order_api_error_code" -> cardHelper.initHomeScreen()
        }
    }

    override fun createViewModel(): ViewModel = creditCardViewModel
}
