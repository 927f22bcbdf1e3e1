/*
 * Shows a menu list for one service group and routes each tap by the group item's KYC status and
 * type. registerBackPressHandler sets up the list and pull-to-refresh and starts the first load.
 * setupViews subscribes to the view model's loading state, groups, changed index, items and
 * services, then collects account results. The `services` field is filled by one observer and read
 * later by the over-the-counter navigation and by the account handlers. Those handlers turn the
 * matching MAB service into JSON inside a deep link.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import account.Account
import analytics.ScreenEvents
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cashin.CashInKey
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmcashin.R
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmcashin.databinding.MmcashinFragmentMenuListBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.models.SelteRioRelatedServiceDeeplinkModel
import com.google.gson.Gson
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.shared.model.KycStatusResolver
import app.shared.model.UpgradeStatus
import app.servicemenu.ServiceMenuRequest
import servicemenu.InstructionUrls
import servicemenu.MabKeys
import servicemenu.ServiceGroupType
import servicemenu.ServiceIds
import servicemenu.ServiceMenuType
import app.common.ToastHelper

/**
 * Hilt injects `mixPanel` before the fragment is used, and the view model reaches the base class
 * through createViewModel.
 */
@AndroidEntryPoint
class SelteRioInMenuListFragment : HiltMenuListFragmentBase<SelteRioInMenuListViewModel, MmcashinFragmentMenuListBinding>() {

    /**
     * Read only inside the tap handler, on the NORMAL status path.
     */
    @Inject
    lateinit var mixPanel: MixpanelTracker
    private val menuViewModel by viewModels<SelteRioInMenuListViewModel>()

    /**
     * Created on the first item emission and kept for the fragment's lifetime. After the view is
     * recreated the same instance is updated and reattached, not rebuilt.
     */
    private var menuAdapter: MenuListAdapter? = null
    override fun getLayoutId(): Int = R.layout.mmcashin_fragment_menu_list
    /**
     * Sent unchanged with every load request from onRefresh.
     */
    private val serviceGroupId: Int = 1
    /**
     * Starts empty. Until serviceItems emits, the over-the-counter route gets an empty array and
     * both MAB lookups find nothing, so they show the no-service toast.
     */
    private var services: List<MmServiceResponse> = listOf()

    companion object {
        // Only the group at this position supplies the toolbar title.
        internal const val INITIAL_INDEX = 0
    }

    override fun createViewModel(): SelteRioInMenuListViewModel = menuViewModel
    /**
     * Left empty because the first load is started from registerBackPressHandler instead.
     */
    override fun initData() {}

    /**
     * Calls super first, then configures the list and refresh listener, then loads at once so the
     * list fills without a pull gesture.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.recyclerRefresh.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Tells RecyclerView that item changes do not resize the list itself.
        binding.recyclerRefresh.recyclerView.setHasFixedSize(true)
        binding.recyclerRefresh.addOnRefreshListener {
            onRefresh()
        }
        onRefresh()
    }

    /**
     * Detaches the adapter before the view goes away while keeping `menuAdapter`. The check at the
     * end of the items observer attaches it to the next view.
     */
    override fun onDestroyView() {
        binding.recyclerRefresh.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The KYC level is read fresh on each refresh. It is sent as null when no account detail is
     * held yet.
     */
    private fun onRefresh() {
        menuViewModel.loadServiceGroupMenuListData(
            ServiceMenuRequest(
            serviceGroupId = serviceGroupId,
            kycLevel = AppDataHolder.instance.accountDetail?.kyc?.level
        ))
    }

    override fun setupViews() {
        // The LiveData observers register straight away. collectLatest then suspends for as long
        // as the flow runs, so it must stay last in this block.
        viewLifecycleOwner.lifecycleScope.launch {
            menuViewModel.loadingLiveData.observe(viewLifecycleOwner){
                // False hides both the pull spinner and the loading dialog, while true only shows
                // the dialog.
                if(!it){
                    binding.recyclerRefresh.hideRefresh()
                    toggleLoadingDialog(false)
                }else{
                    toggleLoadingDialog(true)
                }
            }

            menuViewModel.serviceGroups.observe(viewLifecycleOwner){
                // Keeps the default title unless the first group has a name in the chosen field.
                // For example, with a non-"en" language and a null nameLocal, the default title
                // stays even if name is set.
                var title = getString(R.string.mmcashin_title)
                if (it != null && it.isNotEmpty() && it[INITIAL_INDEX] != null) {
                    val serviceGroupItem = it[INITIAL_INDEX]
                    if (ConfigPreferences.currentLanguageCode == "en") {
                        serviceGroupItem?.name?.let { t ->
                            title = t
                        }
                    }else{
                        serviceGroupItem?.nameLocal?.let { t ->
                            title = t
                        }
                    }
                }
                binding.toolbar.setTitleToolbar(title)
            }
            // Redraws one row at the emitted position. Emissions before the adapter exists are
            // dropped.
            menuViewModel.indexLiveData.observe(viewLifecycleOwner){
                it?.let { position -> menuAdapter?.notifyItemChanged(position) }
            }

            menuViewModel.serviceGroupItems.observe(viewLifecycleOwner){items ->
                when(menuAdapter){
                    null ->{
                        // Each tap resolves a status from the item id. Only NORMAL navigates and
                        // tracks. VERIFIED and NEED_UPGRADE both show the upgrade dialog, but only
                        // VERIFIED passes a retry action bound to this fragment.
                        menuAdapter = MenuListAdapter(items){
                            when(KycStatusResolver.resolveKycStatus(it.id)){
                                UpgradeStatus.VERIFIED ->{
                                    showKycUpgradeDialogWithDefaults(
                                        retryAction = MenuListFragmentRetryAction(this@SelteRioInMenuListFragment),
                                    )
                                }
                                UpgradeStatus.UPGRADE_PENDING ->{
                                    showKycPendingDialog(null)
                                }
                                UpgradeStatus.NEED_UPGRADE ->{
                                    showKycUpgradeDialogWithDefaults()
                                }
                                UpgradeStatus.NORMAL ->{
                                    // The agents id opens the instruction screen, using the
                                    // default agent URL when the item has none. The bank id asks
                                    // the view model for services, whose account result comes back
                                    // through servicesFlow. An id matching none of these does
                                    // nothing here.
                                    when(it.id){
                                        ServiceGroupType.TRUE_MONEY_AGENTS.type ->
                                            findNavController().navigateIfActionExists(
                                                SelteRioInMenuListFragmentDirections.actionMmcashinMenuToInstruction(
                                                    it.instructionUrl?: InstructionUrls.AGENT_INSTRUCTION_URL.url,
                                                    ServiceMenuType.NEAR_BY_AGENTS.type
                                                ),
                                                null
                                            )
                                        ServiceGroupType.BANK_ACCOUNT.type ->
                                            viewModel.getMMServices()
                                        // Passes a snapshot of `services` as it stands at tap
                                        // time, together with the tapped item.
                                        ServiceGroupType.OVER_THE_COUNTER.type ->
                                            findNavController().navigateIfActionExists(
                                                SelteRioInMenuListFragmentDirections.actionMmcashinMenuToOtc(
                                                    services.toTypedArray(), it
                                                ),
                                                null
                                            )
                                    }
                                    // Runs for every NORMAL tap whatever the id. A null name is
                                    // sent to Mixpanel as an empty string.
                                    analyticsProvider.trackEvent(
                                        ScreenEvents.MenuBase.MenuList(
                                            it.name, viewModel.customerId
                                        )
                                    )
                                    mixPanel.trackEvent("Wallet Cash In - select menu by type",
                                        hashMapOf<String, Any>(CashInKey.MM_CASH_IN_MENU_NAME.key to it.name.orEmpty(),
                                            CashInKey.MM_CASH_IN_USER_ID.key to viewModel.customerId))
                                }
                            }
                            // Runs after every tap, whichever status branch was taken.
                            menuViewModel.hideLoading()
                        }
                        binding.recyclerRefresh.setAdapter(menuAdapter)
                    }else ->{
                        // A null list keeps the old items, but the whole list is still redrawn.
                        items?.let { loadedItems -> menuAdapter?.items = loadedItems }
                        menuAdapter?.notifyDataSetChanged()
                    }
                }
                // Reattaches the kept adapter when the view was recreated after onDestroyView
                // cleared it.
                if(binding.recyclerRefresh.recyclerView.adapter == null){
                    binding.recyclerRefresh.setAdapter(menuAdapter)
                }
            }

            menuViewModel.serviceItems.observe(viewLifecycleOwner){
                // A null list becomes empty and null entries are dropped, so later filters see
                // only non-null services.
                services = it.orEmpty().filterNotNull()
            }

            // A new account result cancels handling of the previous one if it is still running.
            menuViewModel.servicesFlow.collectLatest {
                when (it) {
                    is Account.None -> {
                        // No account could be resolved, so only a failure toast is shown.
                        ToastHelper.showToastWithoutAction(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.mmcashin_account_check_failed)
                        )
                    }
                    is Account.Numbered -> {
                        val accountNo = it.accountNo
                        // A service matches only when its id equals the MAB id and its name equals
                        // the MAB key, ignoring case. A null id counts as 0 and a null name as
                        // empty text. When several match, the first is used.
                        val mabServices = services.filter {
                            (it.id ?: 0) == ServiceIds.MAB_SERVICE_ID.id &&
                                    (it.name ?: "").equals(MabKeys.MAB.value, ignoreCase = true)
                        }

                        if(mabServices.isNotEmpty()){
                            val mabServiceDetails = mabServices[0]
                            // Carries the image and the resolved account number, unlike the
                            // not-linked model below.
                            val modelToPass = SelteRioRelatedServiceDeeplinkModel(
                                id = mabServiceDetails.id,
                                serviceName = mabServiceDetails.name,
                                serviceNameLocal = mabServiceDetails.nameLocal,
                                imageUrl = mabServiceDetails.imageUrl,
                                instructionUrl = mabServiceDetails.walletServiceGroupItem?.instructionUrl,
                                accountNumber = accountNo
                            )

                            // The model is serialized with Gson into the mm_service_model query
                            // parameter, which appendQueryParameter encodes. The slide animations
                            // and popUpToMatch are passed through to the navigation helper.
                            findNavController().navigateDeepLinkWithOptions(
                                uri = Uri.parse("truemoneycx://linked-account")
                                    .buildUpon()
                                    .appendQueryParameter(
                                        "mm_service_model",
                                        Gson().toJson(modelToPass)
                                    ).build(),
                                configure = {
                                    this.setEnterAnim(com.talsaria.money.customer.utility.R.anim.utility_right_in)
                                    this.setPopEnterAnim(com.talsaria.money.customer.utility.R.anim.utility_left_in)
                                    this.setExitAnim(com.talsaria.money.customer.utility.R.anim.utility_left_out)
                                    this.setPopExitAnim(com.talsaria.money.customer.utility.R.anim.utility_right_out)
                                },
                                popUpToMatch = true
                            )
                        }else{
                            // Shown when no MAB service is loaded or none matched.
                            ToastHelper.showToastWithoutAction(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.mmcashin_no_service_to_proceed)
                            )
                        }
                    }
                    is Account.NotLinked -> {
                        // Uses the same match rule as the numbered case.
                        val mabServices = services.filter {
                            (it.id ?: 0) == ServiceIds.MAB_SERVICE_ID.id &&
                                    (it.name ?: "").equals(MabKeys.MAB.value, ignoreCase = true)
                        }
                        if(mabServices.isNotEmpty()){
                            val mabServiceDetails = mabServices[0]
                            // The image URL is not set and the account number is null, because no
                            // account is linked yet.
                            val modelToPass = SelteRioRelatedServiceDeeplinkModel(
                                id = mabServiceDetails.id,
                                serviceName = mabServiceDetails.name,
                                serviceNameLocal = mabServiceDetails.nameLocal,
                                instructionUrl = mabServiceDetails.walletServiceGroupItem?.instructionUrl,
                                accountNumber = null
                            )

                            // Opens the guide-to-link screen instead of the linked-account screen,
                            // with the same animations and popUpToMatch.
                            findNavController().navigateDeepLinkWithOptions(
                                uri = Uri.parse("truemoneycx://guide-to-link")
                                    .buildUpon()
                                    .appendQueryParameter(
                                        "mm_service_model",
                                        Gson().toJson(modelToPass)
                                    ).build(),
                                configure = {
                                    this.setEnterAnim(com.talsaria.money.customer.utility.R.anim.utility_right_in)
                                    this.setPopEnterAnim(com.talsaria.money.customer.utility.R.anim.utility_left_in)
                                    this.setExitAnim(com.talsaria.money.customer.utility.R.anim.utility_left_out)
                                    this.setPopExitAnim(com.talsaria.money.customer.utility.R.anim.utility_right_out)
                                },
                                popUpToMatch = true
                            )
                        }else{
                            // Shown when no MAB service is loaded or none matched.
                            ToastHelper.showToastWithoutAction(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.mmcashin_no_service_to_proceed)
                            )
                        }
                    }
                }
            }
        }
    }

}
