/*
 * Shows the user's saved credit and debit cards in a list whose toolbar action toggles between
 * view and edit modes, and confirms each delete through a dialog. The view model's uiState flow
 * drives the screen: Loading starts a card load, Loaded and Edit fill the list, Idle shows the
 * empty view, and Failure forwards a status. initData must run before a delete click, because it
 * sets isInitialized, which picks the dialog text. Delete clicks come back from the adapter and
 * are throttled by lastDeleteClickTime before the dialog opens.
 */
package com.talsaria.money.customer.managecards.presentation.list

import android.os.SystemClock
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import cards.CreditCard
import app.common.ToastHelper
import resource.Resource
import app.shared.model.PaymentGateway
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.managecards.R
import com.talsaria.money.customer.managecards.databinding.ManagecardsFragmentManageCardBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MyCreditDebitCardsFragment :
    HiltInjectedFragment<MyCreditDebitCardsViewModel, ManagecardsFragmentManageCardBinding>() {

    private val navArgs by navArgs<MyCreditDebitCardsFragmentArgs>()

    override val viewModel: MyCreditDebitCardsViewModel by viewModels()

    /**
     * Built lazily on first use; the lambda sends each row's delete tap, with its position and
     * card id, to onDeleteCardClick.
     */
    private val cardsAdapter by lazy {
        val delegate =
            { position: Int, cardId: String ->
                onDeleteCardClick(position, cardId)
            }
        CardsAdapter(delegate)
    }

    private var lastDeleteClickTime = DEFAULT_STATE.toLong()//prevent click twice for deleting card

    override fun getLayoutId(): Int {
        return R.layout.managecards_fragment_manage_card
    }

    override fun createViewModel(): MyCreditDebitCardsViewModel {
        return viewModel
    }

    /**
     * The toolbar action writes mutableState directly: Loaded becomes Edit with every card marked
     * selected, and Edit becomes Loaded with every card unselected. The uiState collector in
     * setupViews then redraws the list; in any other state the tap does nothing.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        secureFlag = true
        binding.toolbar.apply {
            setOnClickActionListener {
                with(viewModel.mutableState) {
                    when (val state = value) {
                        is CardListState.Loaded -> value = CardListState.Edit(
                            state.cards.map { it.copy(isSelected = true) }
                        )

                        is CardListState.Edit -> value = CardListState.Loaded(
                            state.cards.map { it.copy(isSelected = false) }
                        )

                        else -> {}
                    }
                }
            }
        }
        binding.cardList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = cardsAdapter
        }
    }

    override fun initData() {
        viewModel.apply {
            // A null provider becomes an empty string, so it leaves isInitialized false and
            // cardTypes unchanged.
            isInitialized = navArgs.provider.orEmpty().lowercase(Locale.ROOT) == "napas".lowercase()
            if (isInitialized) {
                // Every kept gateway has the same type string, so toSet leaves at most one
                // element.
                cardTypes =
                    PaymentGateway.values()
                        .filter { it.type == "napas".uppercase() }
                        .map { paymentGateway -> paymentGateway.type }
                        .toSet()
            }
        }
    }

    override fun setupViews() {
        with(viewModel) {
            // state change event
            uiState.onEach { state ->
                when (state) {
                    // Runs in viewModelScope rather than the view's lifecycle scope, so the load
                    // is not cancelled when only the view is destroyed.
                    CardListState.Loading -> viewModelScope.launch {
                        LoadCardsJob(this@with).execute()
                    }

                    is CardListState.Edit -> updateCardList(
                        edit = true,
                        cards = state.cards
                    )

                    is CardListState.Loaded -> updateCardList(
                        edit = false,
                        cards = state.cards
                    )

                    // The only branch that passes true to setShowHideAction and blanks the right
                    // label; updateCardList always passes false.
                    CardListState.Idle -> with(binding) {
                        toolbar.apply {
                            setRightLabel("")
                            setShowHideAction(true)
                        }
                        emptyView.show()
                        cardsAdapter.submitList(emptyList())
                    }

                    is CardListState.Failure -> {
                        // A Failure with a null status changes nothing on screen.
                        state.status?.let { statusLiveData.value = Resource(it) }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // events
            events.onEach { event ->
                if (event == ListState.Empty.EMPTY) {
                    // Attached to the activity's root content view, not to this fragment's layout.
                    ToastHelper.showToast(
                        requireActivity().findViewById<ViewGroup>(android.R.id.content),
                        getString(R.string.managecards_delete_credit_card_success_snackbar),
                        EmptyAction
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isShow ->
            toggleLoadingDialog(isShow)
        }
    }

    private fun onDeleteCardClick(position: Int, cardId: String) {
        // Taps less than 1000 ms after the last accepted tap are dropped: accepted at 5000, a tap
        // at 5600 is ignored and one at 6100 passes. Only accepted taps move the timestamp, so
        // repeated fast taps do not extend the wait.
        if (SystemClock.elapsedRealtime() - lastDeleteClickTime < 1000L) {
            return
        }
        lastDeleteClickTime = SystemClock.elapsedRealtime()

        val deleteCardTitle = getString(R.string.managecards_delete_credit_card_popup_title)
        val deleteCardDescription =
            if (viewModel.isInitialized && cardsAdapter.itemCount == 1) {
                getString(R.string.managecards_popup_description2)
            } else {
                getString(R.string.managecards_delete_credit_card_popup_description)
            }

        val cardDeleteConfirmDialog = DeepLinkDialogs(
            title = deleteCardTitle,
            body = deleteCardDescription,
            positiveButtonText = getString(R.string.managecards_delete_credit_card_popup_delete_button),
            negativeButtonText = getString(R.string.managecards_delete_credit_card_popup_cancel_button),
            icon = R.drawable.managecards_ic_blue_warning
        )

        // Cancel has no callback and just closes the dialog; confirming hands the position and
        // card id to DeleteCardAction.
        cardDeleteConfirmDialog.showConfirmDialog(
            currentFragment = this,
            onClickNegative = null,
            onClickPositive = DeleteCardAction(this, position, cardId)
        )
    }

    companion object {
        private const val DEFAULT_STATE = 0

        /**
         * Declared inside the companion so it can reach the fragment's private cardsAdapter; Edit
         * and Loaded both draw through it. The empty view is hidden even when cards is an empty
         * list.
         */
        private fun MyCreditDebitCardsFragment.updateCardList(
            edit: Boolean,
            cards: List<CreditCard>
        ) {
            cardsAdapter.submitList(cards)
            with(binding) {
                if (edit) {
                    // In Edit, the label offers to finish editing; otherwise it offers to start
                    // managing.
                    toolbar.setRightLabel(getString(R.string.managecards_delete_credit_card_done_button))
                } else {
                    toolbar.setRightLabel(getString(R.string.managecards_manage_button))
                }
                toolbar.setShowHideAction(false)
                emptyView.hide()
            }
        }
    }
}
