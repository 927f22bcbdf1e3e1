/*
 * Shows the service group in SERVICE_GROUP_ID as a list and routes each row. The menu is requested
 * with the user's KYC level, both at start and on pull to refresh. Observers drive the loading
 * dialog, set the toolbar title from the first group in the current language, and swap in a new
 * adapter for each item list. A clicked row opens a list of its matching services, or an
 * instruction page when none match. The row is then recorded as the selected tab and in analytics.
 */
package com.talsaria.money.customer.mmcashout.presentation.menulist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsKey
import analytics.ScreenEvents
import app.config.ConfigPreferences
import app.interbank.request.ServiceMenuRequest
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentMenuListBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutMenuItemBinding
import com.talsaria.money.customer.mmcashout.presentation.viewholder.ServiceGroupItemClickListener
import com.talsaria.money.customer.mmcashout.presentation.viewholder.ServiceGroupItemViewHolder
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import image.loadWithCrossFade
import javax.inject.Inject

/** Cash-out menu: the cash-out service group's rows; a row with services lists them, any other opens its instruction. */
@AndroidEntryPoint
class SelteRioOutMenuListFragment : HiltMenuListFragment<ViewModel, MmcashoutFragmentMenuListBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    override val viewModel: SelteRioOutMenuListViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.mmcashout_fragment_menu_list

    override fun createViewModel(): ViewModel = viewModel

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // This string is a fallback title; the serviceGroups observer replaces it once a group
        // with a name arrives.
        binding.toolbar.setTitleToolbar(getString(R.string.mmcashout_title))
        binding.recyclerView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnRefreshListener { load() }
        load()
    }

    /**
     * The KYC level is null when no account detail is held, and is sent as null in that case.
     */
    private fun load() = viewModel.loadServiceMenu(
        ServiceMenuRequest(SERVICE_GROUP_ID, AppDataHolder.instance.accountDetail?.kyc?.level)
    )

    override fun setupViews() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // The refresh spinner is hidden only when loading ends, while the loading dialog
            // follows every change.
            if (!it) binding.recyclerView.hideRefresh()
            toggleLoadingDialog(it)
        }
        viewModel.serviceGroups.observe(viewLifecycleOwner) { groups ->
            val group = groups.firstOrNull() ?: return@observe
            // Any language code other than en picks the local name, and a null title keeps the
            // current toolbar text.
            val title = if (ConfigPreferences.currentLanguageCode == "en") group.serviceName else group.serviceNameLocal
            title?.let { binding.toolbar.setTitleToolbar(it) }
        }
        viewModel.serviceGroupItems.observe(viewLifecycleOwner) { items ->
            binding.recyclerView.setAdapter(GroupItemAdapter(items, ::onItemClick))
        }
    }

    private fun onItemClick(item: MmServiceGroupItemResponse) {
        // A null service list counts as empty. For example, with services for item ids 5, 7 and 5,
        // clicking item 5 keeps two and opens the list, while clicking item 9 keeps none and opens
        // its instruction URL.
        val services = viewModel.services.value.orEmpty().filter { it.walletServiceGroupItemId == item.id }
        if (services.isNotEmpty()) {
            // The filtered list is copied into an ArrayList, which Bundle can hold as
            // Serializable.
            findNavController().navigateIfActionIdExists(
                R.id.mmcashout_action_mmcashoutmenulistfragment_to_mmcashout_mmcashoutoverthecountermenulistfragment,
                bundleOf("mm_service_group_item" to item, "mm_service" to ArrayList(services))
            )
        } else {
            findNavController().navigateIfActionIdExists(
                R.id.mmcashout_action_mmcashoutmenulistfragment_to_mmcashout_mmcashoutinstructionfragment,
                bundleOf("mm_cashout_instruction_url" to item.instructionUrl)
            )
        }
        // This tracking runs after navigation whichever route was taken, and a null name is sent
        // to the tracker as an empty string.
        viewModel.selectedTab = item.name.orEmpty()
        analyticsProvider.trackEvent(ScreenEvents.MenuBase.OtcBankCashOutMenuList(item.name, viewModel.accountId))
        mixPanel.trackEvent(
            "Wallet Cash Out - select menu by type",
            hashMapOf<String, Any>(
                AnalyticsKey.MM_CASH_OUT_BANK_NAME.key to item.name.orEmpty(),
                AnalyticsKey.MM_CASH_OUT_USER_ID.key to viewModel.accountId
            )
        )
    }

    private class GroupItemAdapter(
        private val items: List<MmServiceGroupItemResponse>,
        private val onItemClick: (MmServiceGroupItemResponse) -> Unit
    ) : RecyclerView.Adapter<ServiceGroupItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceGroupItemViewHolder(
            MmcashoutMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick
        )

        override fun onBindViewHolder(holder: ServiceGroupItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.tvName.text =
                if (ConfigPreferences.currentLanguageCode == "en") item.name else item.nameLocal
            // Visibility and the click listener are set on every bind because holders are reused,
            // and the new listener carries the item at this position.
            holder.binding.tvName.visibility = View.VISIBLE
            holder.binding.ivLogo.loadWithCrossFade(item.imageUrl)
            holder.binding.rootLayout.setSafeOnClickListener(ServiceGroupItemClickListener(holder, item))
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        const val SERVICE_GROUP_ID = 2
    }
}
