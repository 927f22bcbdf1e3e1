/*
 * Shows the phone top-up operator groups as a four-column grid and sends a tap on a group through
 * a KYC check before opening the load-detail screen. Setup records a begin event and calls
 * onRefresh, which asks the view model to fetch the service menu. The observers then set the
 * toolbar title, fill the adapter and copy the service items and service responses into local
 * LiveData. The click handler reads those local copies, so a tap can only match a service after
 * the view model has published them.
 */
package com.talsaria.money.customer.mmtopup.presentation.provider

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.talsaria.money.customer.base.common.AnalyticsTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmtopup.databinding.MmtopupProviderListFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import analytics.ScreenEvents
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.shared.model.KycStatusResolver
import app.shared.model.UpgradeStatus
import app.model.order2.ServiceMenuRequest
import analytics.AnalyticsKey

@AndroidEntryPoint
class MMTopUpProviderListFragment : HiltProviderListFragment<MMTopUpProviderViewModel, MmtopupProviderListFragmentBinding>() {

    @Inject
    lateinit var mixPanel: AnalyticsTracker

    override val viewModel: MMTopUpProviderViewModel by viewModels()
    /**
     * Local copies of the view model's lists, filled by the observers below and read only by the
     * category click handler; the NORMAL branch reads serviceItems with !!, so items must have
     * been published first.
     */
    private val serviceItems = MutableLiveData<List<MmServiceItemResponse>>()
    private val serviceResponses = MutableLiveData<List<MmServiceResponse>>()

    /**
     * Built once, on the first serviceGroups emission; later emissions swap its list instead of
     * creating a new adapter.
     */
    private var adapter: CategoryListAdapter? = null
    /**
     * Read once when the fragment is constructed and null when no basic profile is stored; in that
     * case the maps carry null and SelectOperator receives "0".
     */
    private val userId = PreferenceStore.getBasicProfile()?.id
    /**
     * Keeps the title last shown in the toolbar so the NORMAL branch can forward it as
     * mm_service_group_title.
     */
    private var toolbarTitle = ""

    override fun getLayoutId(): Int {
        return R.layout.mmtopup_provider_list_fragment
    }

    override fun setupViews() {
        val eventMap: HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
            put(AnalyticsKey.MM_TOP_UP_USER_ID.key, userId)
        }
        mixPanel.trackEvent("Phone top up - begin", eventMap as Map<String, Any>)

        binding.rvList.apply {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerView.setHasFixedSize(true)
            // Pull-to-refresh repeats exactly the same fetch as the first load.
            addOnRefreshListener {
                this@MMTopUpProviderListFragment.onRefresh()
            }
        }
        onRefresh()
    }

    override fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                binding.rvList.hideRefresh()
                toggleLoadingDialog(false)
            } else {
                toggleLoadingDialog(true)
            }
        }

        // Redraws one grid cell when the view model posts an index; the null that clearSelection
        // posts is ignored.
        viewModel.itemChanged.observe(viewLifecycleOwner) { index ->
            index?.let { adapter?.notifyItemChanged(it) }
        }

        // Only the first group title is used: serviceName when the language code is "en",
        // otherwise serviceNameLocal. The default mmtopup_title string stays when the list is
        // empty or the chosen name is null, for example a non-"en" language with serviceNameLocal
        // null.
        viewModel.groupTitles.observe(viewLifecycleOwner) { titles ->
            var title = getString(R.string.mmtopup_title)
            if (!titles.isNullOrEmpty()){
                val titleResponse = titles[0]
                val localTitle = if (ConfigPreferences.currentLanguageCode == "en") {
                    titleResponse?.serviceName
                } else {
                    titleResponse?.serviceNameLocal
                }
                localTitle?.let {
                    title = it
                }
            }
            toolbarTitle = title
            binding.toolBarView.setTitleToolbar(toolbarTitle)
        }

        viewModel.serviceGroups.observe(viewLifecycleOwner) { categories ->
            if (adapter == null) {
                // The handler converts the tapped group's id to Int and compares it with each
                // response's mmServiceGroupItemId; a null id matches nothing, and each matching
                // response runs the KYC switch and both analytics events.
                adapter = CategoryListAdapter(categories) { category ->
                    // Handle category click here
                    serviceResponses.value?.forEach { serviceResponse ->
                        val categoryId = category.id?.toInt()
                        if (categoryId != null && categoryId == serviceResponse.mmServiceGroupItemId) {
                            // The status is resolved from the group id. VERIFIED shows the upgrade
                            // dialog with a FragmentRefreshAction for this fragment as its
                            // post-approval action, UPGRADE_PENDING shows the pending dialog,
                            // NEED_UPGRADE shows the default upgrade dialog and only NORMAL
                            // navigates.
                            when(KycStatusResolver.resolveKycStatus(categoryId)) {
                                UpgradeStatus.VERIFIED -> {
                                    showKycUpgradeDialogWithDefaults(
                                        actionAfterKycApproved = FragmentRefreshAction(this@MMTopUpProviderListFragment)
                                    )
                                }
                                UpgradeStatus.UPGRADE_PENDING -> {
                                    showKycPendingDialog(null)
                                }
                                UpgradeStatus.NEED_UPGRADE -> {
                                    showKycUpgradeDialogWithDefaults()
                                }
                                UpgradeStatus.NORMAL -> {
                                    // Sends the full item list, the matched service and the
                                    // current toolbar title to the load-detail destination.
                                    val data = bundleOf(
                                        "mm_service_item" to serviceItems.value!!,
                                        "mm_service" to serviceResponse,
                                        "mm_service_group_title" to toolbarTitle
                                    )
                                    findNavController().navigateIfActionIdExists(
                                        actionId = R.id.mmtopup_provider_to_mmtopup_load_detail,
                                        bundle = data
                                    )
                                    // Resets itemChanged after navigating; the grid observer gets
                                    // null and redraws nothing.
                                    viewModel.clearSelection()
                                }
                                else -> {}
                            }

                            // Both events fire for every matching service, whatever the KYC
                            // outcome.
                            analyticsProvider.trackEvent(
                                ScreenEvents.AmountBase.SelectOperator(
                                    (userId ?: 0).toString(),
                                    serviceResponse.serviceName
                                )
                            )

                            val eventMap: HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
                                put(AnalyticsKey.MM_TOP_UP_USER_ID.key, userId)
                                put(
                                    AnalyticsKey.MM_TOP_UP_OPERATOR_NAME.key,
                                    serviceResponse.serviceName
                                )
                            }
                            mixPanel.trackEvent("Phone top up - select operator", eventMap as Map<String, Any>)
                        }
                    }
                }
                binding.rvList.setAdapter(adapter)
            } else {
                // Later emissions replace the adapter's list and redraw the whole grid; a null
                // list keeps the old items but still triggers a redraw.
                categories?.let { adapter?.serviceGroupItems = it }
                adapter!!.notifyDataSetChanged()
            }

            // The adapter field outlives a recreated view, so a new RecyclerView would otherwise
            // stay without an adapter when the else branch runs.
            if (binding.rvList.recyclerView.adapter == null) {
                binding.rvList.setAdapter(adapter)
            }
        }

        viewModel.serviceItems.observe(viewLifecycleOwner) { items ->
            serviceItems.value = items
        }

        viewModel.serviceResponses.observe(viewLifecycleOwner) { serviceResponseList ->
            serviceResponses.value = serviceResponseList
        }
    }

    fun onRefresh() {
        // The request value is fixed, so the first load and every refresh ask for the same menu.
        val serviceMenuRequest = ServiceMenuRequest(5)
        // Launched in the view model's scope, so the fetch is tied to the view model's lifetime,
        // not to the fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.fetchProviders(serviceMenuRequest)
        }
    }

    /**
     * Gives the base class the same instance that viewModels() supplies.
     */
    override fun createViewModel(): MMTopUpProviderViewModel {
        return viewModel
    }
}
