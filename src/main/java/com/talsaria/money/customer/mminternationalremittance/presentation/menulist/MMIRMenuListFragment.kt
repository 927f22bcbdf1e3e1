/*
 * Shows the list of international remittance services, loads it through the view model and handles
 * a tap on a service according to the user's KYC state. Loading starts once the recycler is set up
 * and again on each swipe-to-refresh. The view model's loading flag drives the spinner and the
 * loading dialog. Each new service list either creates the adapter or replaces its items. The
 * adapter outlives the view: it is detached in onDestroyView and reattached when the list next
 * arrives. Only a service whose status resolves to NORMAL navigates to the cash-out screen with
 * its country name and sends tracking events.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.menulist

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mminternationalremittance.R
import com.talsaria.money.customer.mminternationalremittance.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuListFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint
import analytics.ScreenEvents
import javax.inject.Inject
import app.shared.model.KycStatusResolver
import app.shared.model.UpgradeStatus
import app.config.ConfigPreferences
import app.interbank.request.ServiceMenuRequest
import tracking.MenuListFieldName

@AndroidEntryPoint
class MMIRMenuListFragment : BaseMenuListFragment<ViewModel, MminternationalremittanceMenuListFragmentBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var mixPanel: MixpanelTracker

    private val viewModelDelegate by viewModels<MMIRMenuListViewModel>()
    /**
     * Kept across view recreation, and null until the first service list arrives.
     */
    var adapter: MMIRMenuListAdapter? = null
    /**
     * Mirrors each value of the view model's service list, and is set by the second observer in
     * setupViews.
     */
    val serviceListLiveData = MutableLiveData<List<MmServiceResponse>>()

    override fun getLayoutId() = R.layout.mminternationalremittance_menu_list_fragment

    override fun initData() {
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The layout manager and refresh listener are set here, and the first load also starts
        // here, so the list is fetched when this override runs.
        binding.swipeRefreshView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshView.recyclerView.setHasFixedSize(true)
        binding.swipeRefreshView.addOnRefreshListener {
            onRefresh()
        }
        onRefresh()
    }

    override fun setupViews() {
        // When loading ends, both the pull-to-refresh spinner and the loading dialog are hidden;
        // while loading, only the dialog is shown.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                binding.swipeRefreshView.hideRefresh()
                toggleLoadingDialog(false)
            } else {
                toggleLoadingDialog(true)
            }
        }

        // Redraws a single row by its position; a null index is ignored.
        viewModel.changedItemLiveData.observe(viewLifecycleOwner) { startIndex ->
            if (startIndex != null) {
                adapter?.notifyItemChanged(startIndex)
            }
        }

        viewModel.servicesLiveData.observe(viewLifecycleOwner) {
            // The first list builds the adapter and its tap handler. Later lists reuse the
            // adapter, keep the old items if the new value is null, and redraw all rows.
            if (adapter == null) {
                adapter = MMIRMenuListAdapter(it) {
                    // The row's serviceStatus decides the action. VERIFIED offers the upgrade
                    // dialog and reloads the list when confirmed. UPGRADE_PENDING shows the
                    // pending notice. NEED_UPGRADE shows the upgrade dialog without a reload. Any
                    // other state does nothing.
                    when (KycStatusResolver.resolveKycStatus(it.serviceStatus)) {
                        UpgradeStatus.VERIFIED -> {
                            showKycUpgradeDialogWithDefaults(onConfirm = { onRefresh() })
                        }
                        UpgradeStatus.UPGRADE_PENDING -> {
                            showKycPendingDialog(this@MMIRMenuListFragment)
                        }
                        UpgradeStatus.NEED_UPGRADE -> {
                            showKycUpgradeDialogWithDefaults()
                        }
                        UpgradeStatus.NORMAL -> {
                            // Uses the same language rule as the adapter, so the country name
                            // passed on matches the label shown on the row.
                            val countryName = if (ConfigPreferences.getCurrentLanguageCode() == "en") {
                                it.nameEn
                            } else {
                                it.nameLocal
                            }
                            val bundle = bundleOf(
                                "country_name" to countryName,
                            )
                            findNavController().navigateIfActionIdExists(
                                R.id.mminternationalremittance_mmirmenulistfragment_to_mminternationalremittance_mmircashoutfragment,
                                bundle
                            )
                            // With no account detail, the user id is sent as "0"; the menu name is
                            // always the English one, whatever the display language.
                            getAnalyticsProvider().trackEvent(
                                ScreenEvents.MenuListBase.MenuListUser(
                                    (AppDataHolder.getInstance().accountDetail?.id ?: 0).toString(),
                                    it.nameEn
                                )
                            )

                            // Here the user id is passed as it is and can be null, unlike the 0
                            // fallback used above.
                            val values = hashMapOf<String, Any?>(
                                MenuListFieldName.MM_IR_MENU_NAME.key to it.nameEn,
                                MenuListFieldName.MM_IR_USER_ID.key to AppDataHolder.getInstance().accountDetail?.id
                            )
                            mixPanel.trackEvent("IRS Cashout - select country", values as HashMap<String, Any>)
                        }
                        else -> {
                        }
                    }
                    // Runs after every tap, whichever KYC branch was taken.
                    viewModel.hideLoading()
                }
                binding.swipeRefreshView.setAdapter(adapter)
            } else {
                if (it != null) {
                    adapter?.items = it
                }
                adapter?.notifyDataSetChanged()
            }
            // After the view is recreated the adapter already exists, so the else branch only
            // updates items; this check attaches it to the new RecyclerView, whose adapter was
            // cleared in onDestroyView.
            if (binding.swipeRefreshView.recyclerView.adapter == null) {
                binding.swipeRefreshView.setAdapter(adapter)
            }
        }
        viewModel.servicesLiveData.observe(viewLifecycleOwner) {
            serviceListLiveData.value = it
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter unregisters the destroyed RecyclerView from the retained adapter;
        // the adapter field itself is kept for the next view.
        binding.swipeRefreshView.recyclerView.adapter = null
        super.onDestroyView()
    }

    fun onRefresh() {
        // Null when there is no account detail or no KYC data, and is passed on unchanged in that
        // case.
        val kycLevel = AppDataHolder.getInstance().accountDetail?.kyc?.level
        val request = ServiceMenuRequest(serviceGroupId = 4, kycLevel = kycLevel)
        viewModel.getMmServices(request)
    }

    override val viewModel: MMIRMenuListViewModel
        get() = viewModelDelegate

    /**
     * Returns the same instance as the viewModel property, so both names refer to one object.
     */
    override fun createViewModel(): ViewModel {
        return viewModel
    }
}
