/*
 * Shows the user's saved credit cards in a list and passes payment events from the shared graph
 * view model on to navigation and error handling. registerBackPressHandler builds the
 * CardListAdapter and RecyclerView, then gives SolvilixPaymentCoordinator a weak reference to this
 * fragment. setupViews then registers the observers. A pending search response is turned into a
 * PaymentItem list and written to cardsLiveData, while the cards stream is what gets submitted to
 * the adapter. Payment, result and failure flows are collected only while the fragment is resumed,
 * and each one hands its work to the coordinator.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.card.model.SearchCardResponse
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.account.ui.menu.MenuObserver
import com.talsaria.money.customer.account.ui.menu.PaymentObserver
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentCreditCardBinding
import com.talsaria.money.customer.solvilix.presentation.SolvilixGraphViewModel
import com.talsaria.money.customer.solvilix.presentation.PaymentOptionsLoader
import com.talsaria.money.customer.solvilix.presentation.SolvilixPaymentCoordinator
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.adapter.CardListAdapter
import com.talsaria.money.customer.utility.ext.toJson
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.paymentmethod.tab.PaymentMethodTabItemDecoration
import paymentitem.PaymentItem

@AndroidEntryPoint
class CreditCardFragment :
    CardsInjectedBaseFragment<CreditCardViewModel, SolvilixFragmentCreditCardBinding>() {

    override fun getLayoutId(): Int = R.layout.solvilix_fragment_credit_card

    /**
     * Scoped to solvilix_nav_graph, so every destination in that graph shares this instance and its
     * payment state.
     */
    internal val graphViewModel: SolvilixGraphViewModel by navGraphViewModels(R.id.solvilix_nav_graph)

    /**
     * Fragment-scoped view model. createViewModel returns this instance.
     */
    private val creditCardViewModel: CreditCardViewModel by viewModels()


    /**
     * Stays null until registerBackPressHandler runs, so the null-safe calls in the observers do
     * nothing before then.
     */
    internal var adapter: CardListAdapter? = null

    private val cardHelper = SolvilixPaymentCoordinator()

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        secureFlag = true

        // Falls back to an empty list when cards has no value yet, so the adapter always gets a
        // non-null list.
        val cards = viewModel.cards.value ?: emptyList()

        adapter = CardListAdapter().apply {
            onClickCreditCard = CreditCardClickFunction(this@CreditCardFragment)
        }

        val paddingDecoration = PaymentMethodTabItemDecoration(requireContext(), R.dimen._13sdp)
        with(binding) {
            // Adds the decoration only once, so running this setup again does not stack extra
            // padding between items.
            if (cardList.itemDecorationCount == 0) {
                cardList.addItemDecoration(paddingDecoration)
            }
            cardList.adapter = adapter
            cardList.layoutManager = LinearLayoutManager(requireContext())

            adapter?.submitList(cards)
        }

        // A WeakReference lets the coordinator reach the fragment without keeping it alive after
        // it is destroyed.
        cardHelper.fragmentRef = WeakReference(this)

    }

    override fun setupViews() {
        val creditCardViewModel: CreditCardViewModel = viewModel

        graphViewModel.statusLiveData.observe(viewLifecycleOwner, EventObserver { status ->
            cardHelper.showOrderError(status)
        })
        graphViewModel.loadingLiveData.observe(viewLifecycleOwner) { isShow ->
            toggleLoadingDialog(isShow)
        }
        graphViewModel.transactionLoadingLiveData.observe(viewLifecycleOwner, MenuObserver(DEFAULT_POSITION) { isShow ->
            SolvilixPaymentCoordinator.setTransactionLoading(requireContext(), isShow == true)
        })

        // flowWithLifecycle stops collecting when the fragment drops below RESUMED and starts
        // again on resume, so navigation never starts from a paused screen.
        graphViewModel.paymentStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { event ->
                cardHelper.handlePaymentResult(
                    event = event,
                    solvilixPaymentType = graphViewModel.selectedOrderStatus,
                    onUpdateOrderDetail = { orderId ->
                        graphViewModel.observeOrder(orderId)
                    }
                )
                // Turns card clicks back on once each payment event has been handled, whatever its
                // outcome.
                adapter?.clickBlocked = false
            }.launchIn(viewLifecycleOwner.lifecycleScope)


        graphViewModel.resultStateFlow
            .filterNotNull()
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { (orderId, order) ->
                cardHelper.navigateToOrderDetail(
                    orderId = orderId,
                    solvilixPaymentType = graphViewModel.selectedOrderStatus,
                    orderDetailResponse = order?.toJson()
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)



        // The emitted value is ignored, so every event on this flow leads to the order-failed
        // screen.
        graphViewModel.eventFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach {
                cardHelper.navigateToOrderFailed()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        graphViewModel.pendingLiveData.observe(viewLifecycleOwner, PaymentObserver(DEFAULT_POSITION) { response ->
            (response as SearchCardResponse?)?.cards?.let { items ->
                val paymentId = graphViewModel.selectedPaymentId ?: ""
                val cardId = graphViewModel.selectedCardId ?: ""

                creditCardViewModel
                    .cardsLiveData
                    .value =
                    arrayListOf<PaymentItem>().apply {
                        // The list is built in a fixed order: one payable-amount header, then one
                        // SavedCardItem per card, then a trailing EmptyItem. For example, two
                        // cards give four items.
                        add(
                            PaymentItem.PayableAmountItem(paymentId, cardId)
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

        creditCardViewModel.cards.observe(viewLifecycleOwner) { cards ->
            adapter?.submitList(cards)
        }
        creditCardViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }

        // Load payment options only when no cards are available yet
        if (creditCardViewModel.cards.value.isNullOrEmpty()) {
            // Runs in the graph view model's scope, so the load is not cancelled when this
            // fragment's view is destroyed.
            graphViewModel.viewModelScope.launch { PaymentOptionsLoader(graphViewModel, true).run() }
        }
    }

    override fun onPhoneCancelled(errorCode: String?) {
        // Only this one error code sends the user back to the home screen. Any other code,
        // including null, is ignored.
        when (errorCode) {
            "eq_creating_order_api_error_code" -> cardHelper.initHomeScreen()
        }
    }

    override fun createViewModel(): CreditCardViewModel = creditCardViewModel

    companion object {
        /**
         * Passed as the position argument to both MenuObserver and PaymentObserver.
         */
        const val DEFAULT_POSITION = 1
    }
}
