/*
 * Handles the entry point of a fund-in flow, routing the user either to direct order submission or
 * through bank selection, depending on whether the navigation arguments carry deep-link data. A
 * single view model scoped to the fundinvn navigation graph's back stack entry drives everything,
 * and the same instance is handed to the base class through createViewModel. setupViews subscribes
 * to five streams: global connection errors, one-shot error events, the upgrade status that gates
 * the next step, the view state that picks a navigation target, and the error flow that leads to
 * order details or a failed-payment deep link. closeFlow, getMode2 and the view-state routing all
 * branch on the same hasDeeplinkArgs test.
 */
package com.talsaria.money.customer.fundinvn.presentation

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.order.model.ExecuteOrderRequest
import app.shared.model.UpgradeStatus
import event.EventObserver
import com.talsaria.money.android.core.R as CoreR
import com.talsaria.money.customer.base.common.DialogMode
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showDefaultErrorDialog
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.toJson
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FundInVNDeeplinkHandlerFragment : DeeplinkHandlerFragmentBase<ViewModel>() {

    private val navGraphId: Int = R.id.fundinvn_nav_graph
    /**
     * Resolved lazily because the NavController only exists once the fragment is attached;
     * getBackStackEntry throws if the graph is not on the back stack at first access.
     */
    private val backStackEntry: Lazy<NavBackStackEntry> = lazy { findNavController().getBackStackEntry(navGraphId) }

    /**
     * Scoping the store to the graph's back stack entry means the view model lives as long as the
     * graph and is shared by destinations inside it, not just this fragment.
     */
    private val graphViewModelLazy: Lazy<FundInVNGraphViewModel> =
        createViewModelLazy(
            FundInVNGraphViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory.create(requireActivity(), backStackEntry.value) }
        )

    private val navArgsLazy: NavArgsLazy<FundInVNDeeplinkHandlerFragmentArgs> =
        NavArgsLazy(FundInVNDeeplinkHandlerFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    /**
     * True when either value is non-blank, so data "x" with a null checksum still counts as a deep
     * link; only both null or blank gives false.
     */
    fun hasDeeplinkArgs(): Boolean {
        val isDataBlank = navArgsLazy.value.data.isNullOrBlank()
        val isChecksumBlank = navArgsLazy.value.checksum.isNullOrBlank()

        return isDataBlank.not() || isChecksumBlank.not()
    }

    /**
     * With deep-link args, the flow posts an empty GO_BACK_KEY result and pops back to the amount
     * input screen, which stays on the stack; without them, the whole graph is popped inclusively.
     */
    fun closeFlow() {
        if (hasDeeplinkArgs()) {
            setFragmentResult("GO_BACK_KEY", Bundle())
            findNavController().popBackStack(R.id.fragment_amount_input, false)
        } else {
            findNavController().popBackStack(R.id.fundinvn_nav_graph, true)
        }
    }

    override fun setupDismissListener() {
        super.setupDismissListener()
        val model = getGraphViewModel()
        // Launched in viewModelScope, so the fetch continues across view recreation while the
        // graph view model is alive.
        model.viewModelScope.launch { FetchConfigurationsCoroutine(model, "napas")() }
    }

    override fun setupViews() {
        // Only ShowConnectionError reacts; the sheet's positive button runs RefreshBankListAction,
        // and collection stops when the view is destroyed.
        MainEventDispatcher.listener
            .onEach {
                when (it) {
                    is MainEvent.ShowConnectionError -> {
                        DeepLinkDialogs(
                            getString(R.string.base_truemoney_wallet_connect_internet_error),
                            getString(R.string.base_truemoney_wallet_connect_internet),
                            getString(CoreR.string.core_string_default_alert_button_close),
                            icon = R.drawable.base_ic_illustrator_no_internet
                        ).showInfoSheet(
                            currentFragment = this,
                            onClickPositive = RefreshBankListAction(
                                fragment = this,
                            )
                        )
                    }
                    else -> {
                        // NO-OP
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val model = getGraphViewModel()

        // EventObserver delivers each event once; a true value shows the default error dialog,
        // which pops a single entry when closed.
        model.viewEvent.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showDefaultErrorDialog {
                    findNavController().popBackStack()
                }
            }
        })

        model.servicesFlowShared
            .onEach {
                // Deferred so that it runs only when the upgrade status below does not call for a
                // dialog.
                val action = {
                    if (hasDeeplinkArgs()) {
                        // The first argument is always null here; data and checksum come straight
                        // from the navigation arguments.
                        val request = ExecuteOrderRequest(
                            null,
                            navArgsLazy.value.data,
                            navArgsLazy.value.checksum,
                        )
                        // The base class keeps the view model created by createViewModel()
                        val model = viewModel!! as FundInVNGraphViewModel
                        model.viewModelScope.launch { SubmitOrderCoroutine(model, request)() }
                    } else {
                        model.viewModelScope.launch { FetchBankListCoroutine(model, null)() }
                    }
                }

                // VERIFIED, NEED_UPGRADE and UPGRADE_PENDING each show a dialog and stop there;
                // any other status, including null, proceeds with action.
                when (it) {
                    UpgradeStatus.VERIFIED -> showKycUpgradeDialogWithDefaults(
                        onDismissAction = PopBackStackRetryAction(this@FundInVNDeeplinkHandlerFragment),
                        onClickAction = ShowPopBackStackDialogAction(this@FundInVNDeeplinkHandlerFragment)
                    )
                    UpgradeStatus.NEED_UPGRADE -> showKycUpgradeDialogWithDefaults(
                        onDismissAction = PopBackStackOnErrorAction(this@FundInVNDeeplinkHandlerFragment),
                        onClickAction = OpenKycUpgradeAction(this@FundInVNDeeplinkHandlerFragment)
                    )
                    UpgradeStatus.UPGRADE_PENDING -> showKycPendingDialog(
                        onClick = PopBackStackAction(this@FundInVNDeeplinkHandlerFragment)
                    )
                    else -> action()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Uses the view's lifecycle, not the fragment's, and collects only while the view is
        // at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            model.viewStateFlow.collect {
                // In deep-link mode the view state is ignored, since navigation is handled by
                // order submission instead.
                if (!hasDeeplinkArgs()) {
                    when (it) {
                        is GraphViewState.View -> {
                            val bankList = it.bankList
                            // The first bank whose isLinked is exactly true wins, so with
                            // [A(false), B(null), C(true)] C is chosen; a null isLinked counts as
                            // unlinked.
                            val linkedBank = bankList?.find { it.isLinked == true }
                            if (linkedBank != null) {
                                findNavController().navigateIfActionExists(
                                    ActDeeplinkToAmountDirections(selectedBank = linkedBank.toJson()),
                                    null
                                )
                            } else {
                                // Set before navigating so the choose-bank screen sees the
                                // first-link state; a null bankList yields a null JSON argument.
                                getGraphViewModel().isFirstTimeLinked = true
                                val list = bankList?.toMutableList()
                                findNavController().navigateIfActionExists(
                                    DeeplinkToChooseBankDirections(bankList = list?.toJson()),
                                    null
                                )
                            }
                        }
                        is GraphViewState.Empty -> findNavController().popBackStack(
                            R.id.fundinvn_nav_graph,
                            true
                        )
                        else -> {
                            // NO-OP
                        }
                    }
                }
            }
        }
        // A non-null value must be an OrderConfirmInfoModel or the cast throws; it runs in the
        // fragment's lifecycleScope on the main dispatcher rather than the view's.
        model.errorFlowShared.onEach { orderInfo ->
            if (orderInfo != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    OpenOrderDetailAction(orderInfo as OrderConfirmInfoModel, this@FundInVNDeeplinkHandlerFragment)()
                }
            } else {
                val uri = Uri.parse("truemoneycx://order-failed").buildUpon().build()
                // The listener is registered before navigating so that it is already in place when
                // the failed-order destination sets its result.
                setFragmentResultListener(
                    "_PAYMENT_FAILED_KEY_",
                    ResultListenerAction(this)
                )
                findNavController().navigateDeepLinkWithOptions(uri)
            }
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Every dismissal closes the flow, whatever the key.
     */
    override fun onAlertDismissed(key: String?) {
        closeFlow()
    }

    override fun getMode2(): DialogMode {
        // Full-screen mode applies only when entered with deep-link args.
        return if (hasDeeplinkArgs()) DialogMode.FullScreenMode() else DialogMode.NoneMode
    }

    /**
     * First access creates the view model through the Hilt factory bound to the graph's back stack
     * entry.
     */
    fun getGraphViewModel() = graphViewModelLazy.value

    override fun createViewModel(): ViewModel {
        return getGraphViewModel()
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
