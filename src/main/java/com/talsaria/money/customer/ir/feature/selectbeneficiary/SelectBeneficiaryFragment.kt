/*
 * Shows the list of saved beneficiaries for an international remittance and lets the user pick
 * one, edit one, add a new one, or switch the whole list into a manage mode. The fragment-scoped
 * SelectBeneficiaryViewModel loads pages and publishes a BeneficiaryListState, which setupViews
 * collects and hands to updateList. The toolbar action swaps that state between ViewState and
 * EditState. A view model scoped to the remittance navigation graph is shared with the other
 * screens of the flow; it supplies the partner and the chosen purpose, and it emits the confirm
 * results that drive dialogs and the jump to order confirmation.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import analytics.PaymentEvent
import androidx.lifecycle.ViewModel
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.widgets.EndlessScrollListener
import com.talsaria.money.customer.base.extensions.getTitleOrDefault
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectBeneficiaryFragmentBinding
import com.talsaria.money.customer.ir.feature.ConfirmResult
import com.talsaria.money.customer.ir.feature.IrNavGraphViewModel
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.daimajia.swipe.SwipeLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.daimajia.swipe.util.Attributes
import com.talsaria.money.customer.ir.feature.BeneficiaryOrderFlow

@AndroidEntryPoint
internal class SelectBeneficiaryFragment : SelectBeneficiaryBaseFragment<ViewModel, InternationalremittanceSelectBeneficiaryFragmentBinding>() {

    @Inject
    lateinit var gson: Gson

    /**
     * Scoped to the whole remittance navigation graph, so partnerEntity, selectedPurposeDetail and
     * selectedCountry set here or on other screens of the flow are seen by all of them.
     */
    private val irNavGraphViewModelDelegate by hiltNavGraphViewModels<IrNavGraphViewModel>(
        R.id.ir_navigation_graph
    )
    private val viewModelDelegate by viewModels<SelectBeneficiaryViewModel>()
    /**
     * Returns the same fragment-scoped instance as createViewModel, so the base class and this
     * fragment work on one view model.
     */
    override val viewModel: SelectBeneficiaryViewModel get() = viewModelDelegate
    private val adapterDelegate: SelectBeneficiaryAdapter by lazy {
        SelectBeneficiaryAdapter(
            onItemClick = { item ->

                getIrNavGraphViewModel().run {

                    // selectedCountry carries the relationship on to the order; an item without one stores an empty string.
                    selectedCountry = item.relationship ?: ""

                    // Builds a BeneficiaryOrderFlow from the tapped item's id, passing null and
                    // false as the first two arguments.
                    BeneficiaryOrderFlow(null, false, item.id)

                }

            },
            onEditItemClick = { item ->

                run {
                    // Calls updateItems with null before leaving for the edit screen; onMoreClick
                    // passes the tapped item's id instead.
                    viewModel.updateItems(null)
                    findNavController().navigateIfActionExists(
                        ToEditBeneficiaryDirections(
                            beneficiaryId = item.id?.toString(),
                            serviceId = getIrNavGraphViewModel().partnerEntity?.serviceId.orZero()
                        )
                    )
                }

            },
            onMoreClick = { item ->
                run {
                    viewModel.updateItems(item.id)
                }
            },
            onAddNewCloseListener = {
                if (ignoreNextClose) {
                    ignoreNextClose = false
                } else {
                    viewModel.updateItems(null)
                }
            },
            onAddNewItemClick = {
                run {
                    viewModel.updateItems(null)
                    findNavController().navigateIfActionExists(
                        ToEditBeneficiaryDirections(
                            beneficiaryId = null,
                            serviceId = getIrNavGraphViewModel().partnerEntity?.serviceId.orZero()
                        )
                    )
                }

            }
        )
    }
    /**
     * Set by the toolbar action when no swipe row is open, so the next close callback from the
     * add-new row is skipped once rather than calling updateItems(null).
     */
    private var ignoreNextClose: Boolean = false
    private val swipeHelperDelegate: EndlessScrollListener by lazy {
        binding.run {
            // The cast needs beneficiaryList to have a LinearLayoutManager already;
            // registerBackPressHandler sets one before its first call to getSwipeHelper, which
            // creates this lazy object.
            object : EndlessScrollListener(
                beneficiaryList.layoutManager as LinearLayoutManager,
                3
            ) {
                override fun onLoadMore() {
                    with(viewModel) {
                        // Pages are requested only while the view model reports more data. For
                        // example, with page at 2 this asks for page 3 with the current partner
                        // id, which may be null.
                        if (hasMore) {
                            val partnerId = getIrNavGraphViewModel().partnerEntity?.id
                            val nextPage = page + 1
                            viewModelScope.launch {
                                fetchBeneficiariesPage(nextPage, partnerId)
                            }
                        }
                    }
                }
            }
        }
    }


    private fun getIrNavGraphViewModel(): IrNavGraphViewModel {
        return irNavGraphViewModelDelegate
    }

    private fun getSwipeHelper(): EndlessScrollListener {
        return swipeHelperDelegate
    }

    override fun createViewModel(): SelectBeneficiaryViewModel = viewModelDelegate

    override fun getLayoutId(): Int {
        return R.layout.internationalremittance_select_beneficiary_fragment
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        with(binding) {
            toolbar.setShowHideAction(false)
            toolbar.setTitleToolbar(getString(R.string.internationalremittance_ir_select_beneficiary_header))
            // Switches the list between the normal mode and the manage (edit) mode.
            toolbar.setOnClickActionListener {
                // Analytics for the Manage tap are skipped while a skipped close is still pending.
                if (!ignoreNextClose) {
                    viewModel.analyticsProvider.track(
                        PaymentEvent.IrSelectBeneficiaryScreen(
                            clickButton = "Manage"
                        )
                    )
                }
                // In Multiple mode every open position counts; in Single mode, which is set
                // further down, only the one openPosition is wrapped in a list.
                val openPositions = if (adapterDelegate.itemManager.mode == Attributes.Mode.Multiple) {
                    adapterDelegate.itemManager.openPositions.toList()
                } else {
                    listOf(adapterDelegate.itemManager.openPosition)
                }
                if (openPositions.contains(adapterDelegate.itemManager.noPosition)) {
                    ignoreNextClose = true
                }

                // Toggles between the two list states. For example, ViewState [A, B, AddNew]
                // becomes EditState [A open, B open] because the filter drops the add-new row, and
                // toggling back gives [A, B, AddNew] with the row added again at the end. Any
                // other state is left unchanged.
                when (val value = viewModel.uiState.value) {
                    is BeneficiaryListState.ViewState -> {
                        viewModel.uiState.value = BeneficiaryListState.EditState(
                            value.beneficiaries
                                .filterIsInstance<SelectBeneficiaryItem.BeneficiaryItem>()
                                .map {
                                    SelectBeneficiaryItem.BeneficiaryItem(
                                        it.item.copy(isOpen = true)
                                    )
                                }
                        )
                    }
                    is BeneficiaryListState.EditState -> {
                        viewModel.uiState.value = BeneficiaryListState.ViewState(
                            beneficiaries = value.beneficiaries.map {
                                if (it is SelectBeneficiaryItem.BeneficiaryItem) {
                                    SelectBeneficiaryItem.BeneficiaryItem(
                                        item = it.item.copy(isOpen = false)
                                    )
                                } else {
                                    it
                                }
                            }.toMutableList().apply {
                                add(SelectBeneficiaryItem.AddNewItem)
                            }
                        )
                    }
                    else -> {
                        // ignore
                    }
                }
            }
            with(beneficiaryList) {
                // Item animations are turned off and the list is given a fixed size.
                itemAnimator = null
                val linearLayoutManager = LinearLayoutManager(requireContext())
                layoutManager = linearLayoutManager
                setHasFixedSize(true)
                adapter = adapterDelegate
                // The same layout manager is handed to the scroll listener so its position checks
                // match the list.
                getSwipeHelper().layoutManager = linearLayoutManager
                addOnScrollListener(getSwipeHelper())
            }
            // Resets swipe tracking to Single mode with no open rows, so the toolbar check above
            // starts from a clean state.
            adapterDelegate.itemManager.apply {
                mode = Attributes.Mode.Single
                openPositions.clear()
                openLayouts.clear()
                openPosition = RecyclerView.NO_POSITION
            }
        }
    }

    override fun setupViews() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, this::toggleLoadingDialog)
        getIrNavGraphViewModel().loadingLiveData.observe(
            viewLifecycleOwner,
            this::toggleLoadingDialog
        )

        // Forwards status updates from the shared view model into this screen's own
        // statusLiveData.
        getIrNavGraphViewModel().statusLiveData.observe(viewLifecycleOwner) {
            viewModel.statusLiveData.value = it
        }

        // Collected on the view's lifecycle scope, so these results are only handled while the
        // view exists.
        getIrNavGraphViewModel().navigation.onEach {
            when (it) {
                is ConfirmResult.Initial -> {
                    DeepLinkDialogs(
                        title = getString(R.string.internationalremittance_ir_transaction_fail_header),
                        body = getString(R.string.internationalremittance_ir_transaction_fail_description),
                        positiveButtonText = getString(R.string.base_string_default_alert_button_ok)
                    ).showInfoSheetWithDefaults(
                        this,
                        { }
                    )
                }
                is ConfirmResult.Success -> {
                    // The confirm data is serialized with Gson into the order_confirm_model query
                    // parameter of a deep link to the order confirm screen.
                    findNavController().navigateDeepLinkWithOptions(
                        Uri.parse("truemoneycx://order-confirm").buildUpon()
                            .appendQueryParameter(
                                "order_confirm_model",
                                gson.toJson(it.data)
                            ).build()
                    )
                }
                is ConfirmResult.DuplicatedBeneficiary -> {
                    DeepLinkDialogs(
                        title = it.status.getTitleOrDefault(requireContext()),
                        body = it.status.resolveMessage(),
                        positiveButtonText = getString(R.string.base_string_default_alert_button_ok)
                    ).showInfoSheet(
                        this
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        // Each event clears the loading flag and sets lastRequestedItemCount back to -1 on the
        // scroll listener, so scrolling can trigger another page request.
        viewModel.eventFlow.onEach {
            getSwipeHelper().run {
                loading = false
                lastRequestedItemCount = -1
            }
        }.launchIn(lifecycleScope)
        viewModel.uiStateFlow.onEach {

            // Every new state clears the loading flag before it is handled, so paging can continue
            // whatever the state is.
            getSwipeHelper().loading = false

            when (it) {
                is BeneficiaryListState.IdleState -> {
                    // do nothing
                }
                is BeneficiaryListState.EditState -> {
                    updateList(it.beneficiaries, hasHeader = true)
                }
                is BeneficiaryListState.ViewState -> {
                    updateList(it.beneficiaries, hasHeader = false)
                }
                else -> {
                    // States other than Idle, Edit and View clear the toolbar label and show the
                    // toolbar action.
                    with(binding) {
                        toolbar.setRightLabel(
                            label = ""
                        )
                        toolbar.setShowHideAction(true)
                    }
                }
            }

        }.launchIn(lifecycleScope)

    }

    private fun updateList(list: List<SelectBeneficiaryItem>, hasHeader: Boolean) {

        adapterDelegate.itemManager.run {
            // Iterates a snapshot copy, so changes to openLayouts while rows close cannot disturb
            // the loop.
            ArrayList(openLayouts).forEach {
                if (it.openStatus == SwipeLayout.Status.Open) {
                    it.close()
                }
            }
        }
        // Edit mode shows the done label and has the scroll listener count one extra item; view
        // mode shows the manage label and counts none.
        if (hasHeader) {
            binding.toolbar.setRightLabel(
                label = getString(R.string.internationalremittance_ir_new_beneficiary_done)
            )
            getSwipeHelper().extraItemCount = 1
        } else {
            binding.toolbar.setRightLabel(
                label = getString(R.string.internationalremittance_ir_new_beneficiary_manage)
            )
            getSwipeHelper().extraItemCount = 0
        }
        adapterDelegate.submitList(list)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag lives on the fragment-scoped view model, which outlives view re-creation, so a
        // recreated view does not start a second load.
        if (!viewModel.isBusy) {
            with(viewModel) {
                isBusy = true
                val selectedPurposeDetail = getIrNavGraphViewModel().selectedPurposeDetail
                // Beneficiaries already attached to the selected purpose are applied directly;
                // otherwise the first page is fetched for the partner, whose id may be null.
                if (selectedPurposeDetail?.beneficiaries?.isNotEmpty() == true) {
                    viewModelScope.launch {
                        applyBeneficiaryCoroutine(selectedPurposeDetail)
                    }
                } else {
                    val partnerId = getIrNavGraphViewModel().partnerEntity?.id
                    viewModelScope.launch {
                        fetchBeneficiariesPage(1, partnerId)
                    }
                }
            }
        }
    }
}
