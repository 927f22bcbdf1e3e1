/*
 * Shows the over-the-counter services that belong to one service group item passed in the
 * navigation arguments. setupViews sets the toolbar title for the current language. It then keeps
 * only the services whose group item id matches the item's id and hands them to a private adapter.
 * Each bound row shows the name for the current language and gets a click listener built from its
 * holder and entry.
 */
package com.talsaria.money.customer.mmcashin.presentation.overthecounter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashin.R
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmcashin.databinding.MmcashinFragmentMenuListBinding
import com.talsaria.money.customer.mmcashin.databinding.MmcashinMenuItemBinding
import com.talsaria.money.customer.mmcashin.presentation.menulist.SelteRioInMenuListViewModel
import com.talsaria.money.customer.mmcashin.presentation.viewholder.MmServiceViewHolder
import com.talsaria.money.customer.mmcashin.presentation.viewholder.ServiceItemClickListener
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Over-the-counter services of the chosen cash-in menu row; a tap opens the service's instructions.
 */
@AndroidEntryPoint
class SelteRioInOverTheCounterMenuListFragment :
    HiltOTCMenuListFragmentBase<SelteRioInMenuListViewModel, MmcashinFragmentMenuListBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * viewModel is scoped to this fragment, while menuListViewModel is the instance shared across
     * the hosting activity. Both are created lazily on first access.
     */
    override val viewModel: SelteRioInMenuListViewModel by viewModels()
    val menuListViewModel: SelteRioInMenuListViewModel by activityViewModels()
    private val args: OverTheCounterMenuListFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.mmcashin_fragment_menu_list

    override fun createViewModel(): SelteRioInMenuListViewModel = viewModel

    override fun setupViews() {
        val item = args.mmServiceGroupItem
        // With language code "en" the title uses name, otherwise nameLocal. A null item or null
        // name falls back to mmcashin_title.
        val title = if (ConfigPreferences.currentLanguageCode == "en") item?.name else item?.nameLocal
        binding.toolbar.setTitleToolbar(title ?: getString(R.string.mmcashin_title))
        // orEmpty turns a missing service array into an empty list. If the group item is null,
        // only services with a null group item id pass the filter.
        val services = args.mmService.orEmpty().filter { it.walletServiceGroupItemId == item?.id }
        binding.recyclerRefresh.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerRefresh.setAdapter(ServiceAdapter(services, OverTheCounterMenuResultHandler(this)))
    }

    private class ServiceAdapter(
        private val items: List<MmServiceResponse>,
        private val onClickItem: (MmServiceResponse) -> Unit
    ) : RecyclerView.Adapter<MmServiceViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MmServiceViewHolder(MmcashinMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickItem)

        override fun onBindViewHolder(holder: MmServiceViewHolder, position: Int) {
            val entry = items[position]
            holder.binding.name.text =
                if (ConfigPreferences.getCurrentLanguageCode() == "en") entry.name else entry.nameLocal
            holder.binding.root.setSafeOnClickListener(ServiceItemClickListener(holder, entry))
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }
}
