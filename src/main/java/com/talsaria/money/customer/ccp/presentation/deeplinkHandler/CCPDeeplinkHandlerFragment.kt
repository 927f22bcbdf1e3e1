/*
 * Resolves an incoming CCP deeplink into a navigation step inside the CCP graph. initData copies
 * the deeplink's nav arguments into the graph-scoped CCPGraphViewModel and starts the deeplink
 * view model's target operation. setupViews then collects flows from both view models and reacts
 * to what they emit. Configuration emissions trigger target resolution, upgrade-status emissions
 * either show KYC dialogs or continue, and each resolved target maps to a destination or an error
 * dialog. The subcategory selection, ids and servicesLoaded flag live in the graph view model, so
 * later destinations in ccp_nav_graph see them.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.base.widget.showDefaultErrorDialog
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.ccp.R
import com.talsaria.money.customer.ccp.presentation.CCPGraphViewModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import com.talsaria.money.customer.utility.ext.toJson
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkTarget
import event.EventObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.shared.model.UpgradeStatus

@AndroidEntryPoint
class CCPDeeplinkHandlerFragment : CcpDeeplinkBaseFragment<CCPDeeplinkViewModel>() {

    /**
     * This instance is also returned by createViewModel, so the base class and this fragment work
     * with the same view model.
     */
    private val deeplinkViewModel: CCPDeeplinkViewModel by viewModels()

    private val navArgs: CCPDeeplinkHandlerFragmentArgs by navArgs()

    /**
     * Scoped to ccp_nav_graph, so the values set here outlive this fragment while the user stays
     * inside that graph.
     */
    private val graphViewModel: CCPGraphViewModel by hiltNavGraphViewModels(R.id.ccp_nav_graph)

    override fun getMessage(): String? {
        return navArgs.loadingMessage
    }

    override fun initData() {

        // A blank or null subType leaves the stored id unchanged, while a non-numeric one such as
        // "abc" stores -1 instead of throwing.
        navArgs.subType.takeIf { !it.isNullOrBlank() }?.let { subType ->
            graphViewModel.selectedServiceId = try {
                subType.toInt()
            } catch (e: NumberFormatException) {
                -1
            }
        }
        // Parsed into selectedCategoryId with the same rule as subType: blank keeps the old value
        // and unparsable gives -1.
        navArgs.provider.takeIf { !it.isNullOrBlank() }?.let { provider ->
            graphViewModel.selectedCategoryId = try {
                provider.toInt()
            } catch (e: NumberFormatException) {
                -1
            }
        }
        // A present widgetResponse jumps straight to third-party payment, but the target operation
        // below is still launched afterwards.
        navArgs.widgetResponse.takeIf { !it.isNullOrBlank() }?.let { widgetResponse ->
            with(graphViewModel) {
                if (!widgetResponse.isNullOrEmpty()) {
                    servicesLoaded = false
                    findNavController().navigateIfActionExists(CcpActionEntryTo3rdPartyPaymentDirections(widgetResponse = widgetResponse)
                    )
                }
            }
        }

        // Runs in the view model's scope, so it is not cancelled when this fragment's view is
        // destroyed.
        deeplinkViewModel.viewModelScope.launch {
            deeplinkViewModel.initTargetOperation()
        }
    }

    override fun setupViews() {
        // A true result shows the default error dialog, and closing that dialog pops only the
        // current entry.
        deeplinkViewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showDefaultErrorDialog {
                    findNavController().popBackStack()
                }
            }
        })

        // Any state that needs no KYC dialog navigates using the subcategory already stored in the
        // graph view model.
        graphViewModel.graphState.onEach {
            handleState(it) {
                navigateToSubCategory(graphViewModel.selectedSubCategory)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // On a connection error the loader is hidden and the handler is dismissed, so no further
        // navigation is attempted.
        MainEventDispatcher.listener.onEach { mainEvent ->
            if (mainEvent is MainEvent.ShowConnectionError) {
                toggleLoader(false)
                dismiss()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        with(deeplinkViewModel) {

            // Each configuration is stored, and the ids parsed in initData are read at that moment
            // to resolve the target.
            configurationFlow.onEach { config ->
                with(graphViewModel) {
                    configuration = config
                    val serviceId = selectedServiceId
                    val categoryId = selectedCategoryId
                    deeplinkViewModel.viewModelScope.launch {
                        resolveDeeplinkTarget(serviceId, categoryId)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Any non-KYC state runs convertExt in the view model's scope.
            convertUpgradeStatus.onEach { state ->
                handleState(state) {
                    viewModelScope.launch { convertExt() }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Only the KYC dialogs matter here; every other state does nothing.
            upgradeStatus.onEach { state ->
                handleState(state) {}
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            deeplinkTarget.onEach { it ->
                when (it) {
                    DeeplinkTarget.Subtypes -> {
                        findNavController().navigateIfActionIdExists(R.id.ccp_action_ccp_entry_to_ccp_subtype)
                    }
                    is DeeplinkTarget.Subcategory -> {
                        navigateToSubCategory(it.subcategory)
                    }
                    is DeeplinkTarget.Category -> {
                        findNavController().navigateIfActionExists(CcpActionCcpEntryToCcpProviderDirections(it.category.toJson())
                        )
                    }
                    // Unlike the KYC dialogs, this pops ccp_entry inclusively, so the whole CCP
                    // entry is left.
                    DeeplinkTarget.Error -> {
                        showDefaultErrorDialog {
                            findNavController().popBackStack(R.id.ccp_entry, true)
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Stores the selected subcategory and navigates to ThirdPartyPayment if the user has already
     * consented to its provider, otherwise navigates to Consent.
     */
    private fun navigateToSubCategory(item: BaseSubCategoryResponse?) {
        // Stored before navigating so a later graph-state emission navigates with the same item.
        graphViewModel.selectedSubCategory = item
        // Consent is stored as string ids, so an item with id 42 matches the entry "42"; a null
        // item or null id always goes to Consent.
        val providerList = PreferenceStore.getCcpProviderConsentList()
        val strObj = Gson().toJson(item)
        if (item?.id != null && providerList.contains(item.id.toString())) {
            with(graphViewModel) {
                servicesLoaded = false
                findNavController().navigateIfActionExists(CcpActionEntryTo3rdPartyPaymentDirections(strObj)
                )
            }
        } else {
            findNavController().navigateIfActionExists(CcpActionEntryToConsentDirections(strObj))
        }

    }

    /**
     * Any alert dismissal leaves the flow, removing ccp_entry as well.
     */
    override fun onAlertDismissed(tag: String?) {
        findNavController().popBackStack(R.id.ccp_entry, true)
    }

    override fun createViewModel(): CCPDeeplinkViewModel = deeplinkViewModel

    /**
     * Handles the state of KYC upgrade based on the provided [state] and [action] to perform when the state is not upgrade-related.
     */
    private fun handleState(state: UpgradeStatus, action: () -> Unit) {
        // UPGRADE_PENDING, NEED_UPGRADE and VERIFIED each show a dialog whose callbacks return to
        // ccp_entry and keep it; only other states run action.
        when (state) {
            UpgradeStatus.UPGRADE_PENDING -> showKycPendingDialog {
                findNavController().popBackStack(R.id.ccp_entry, false)
            }

            UpgradeStatus.NEED_UPGRADE -> {
                showKycUpgradeDialogWithDefaults(
                    onDismissAction = {
                        findNavController().popBackStack(R.id.ccp_entry, false)
                    }, onAcceptAction = {
                        findNavController().popBackStack(R.id.ccp_entry, false)
                    })
            }

            // Shows the same dialog and callbacks as NEED_UPGRADE, so action is not run for this
            // state.
            UpgradeStatus.VERIFIED -> {
                showKycUpgradeDialogWithDefaults(
                    onDismissAction = {
                        findNavController().popBackStack(R.id.ccp_entry, false)
                    }, onAcceptAction = {
                        findNavController().popBackStack(R.id.ccp_entry, false)
                    })
            }

            else -> action()
        }
    }
}
