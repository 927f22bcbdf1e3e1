/*
 * Lists the services passed in the fragment arguments that have walletServiceGroupItemId 6, under
 * a toolbar titled from the passed group item. All of this setup runs in registerBackPressHandler,
 * which reads both arguments, configures the RecyclerView, sets the title and builds or refreshes
 * the adapter. setupViews links the view model's loading state to the overlay and its selected
 * position to single-row refreshes.
 */
package com.talsaria.money.customer.mmcashout.presentation.overthecounter

import android.view.View
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentMenuListBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmcashout.presentation.menulist.SelteRioOutMenuListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelteRioOutOverTheCounterMenuListFragment : BaseHiltFragment<ViewModel, MmcashoutFragmentMenuListBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    override val viewModel: SelteRioOutMenuListViewModel by viewModels()

    private val groupItemLiveData = MutableLiveData<MmServiceGroupItemResponse>()

    private var serviceList: List<MmServiceResponse>? = null

    /**
     * Null until registerBackPressHandler fills it; the adapter treats null as an empty list.
     */
    private var filteredServices: ArrayList<MmServiceResponse>? = null

    override fun getLayoutId(): Int {
        return R.layout.mmcashout_fragment_menu_list
    }

    override fun createViewModel(): ViewModel {
        return viewModel
    }

    override fun initData() {
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // These are non-null casts, so a missing "mm_service_group_item" or "mm_service" argument
        // throws.
        groupItemLiveData.value =
            arguments?.get("mm_service_group_item") as MmServiceGroupItemResponse

        val services = arguments?.get("mm_service") as List<MmServiceResponse>
        serviceList = services
        filteredServices =
            services.filter { it.walletServiceGroupItemId == 6 } as? ArrayList<MmServiceResponse>

        binding.recyclerView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.recyclerView.setHasFixedSize(true)

        val toolbarTitle =
            if (ConfigPreferences.getCurrentLanguageCode() == "en") {
                groupItemLiveData.value?.name
            } else {
                groupItemLiveData.value?.nameLocal
            } ?: getString(R.string.mmcashout_title)
        binding.toolbar.setTitleToolbar(toolbarTitle)

        initServiceList()
    }

    override fun setupViews() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.apply {
                // A false value stops the refresh indicator and hides the overlay; a true value
                // shows the overlay.
                if (!isLoading) {
                    recyclerView.hideRefresh()
                    rootLayout.visibility = View.GONE
                } else rootLayout.visibility = View.VISIBLE
            }
            viewModel.selectedPosition.observe(viewLifecycleOwner) { position ->
                position?.let {
                    // Redraws only the selected row, and null positions are ignored.
                    adapter?.notifyItemChanged(it)
                }
            }
        }
    }

    private var adapter: MenuListAdapter? = null

    private fun initServiceList() {
        // The first call creates the adapter with a handler bound to this fragment. Later calls
        // swap in the filtered list and redraw every row.
        if (adapter == null) {
            adapter =
                MenuListAdapter(filteredServices, ServiceResponseHandler(this@SelteRioOutOverTheCounterMenuListFragment))
            binding.recyclerView.setAdapter(adapter)
        } else {
            filteredServices?.let { adapter?.items = it }
            adapter?.notifyDataSetChanged()
        }
        // Reattaches the kept adapter when a recreated view has none, since onDestroyView clears
        // it.
        if(binding.recyclerView.recyclerView.adapter==null){
            binding.recyclerView.setAdapter(adapter)
        }
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so the RecyclerView is detached from it before
        // teardown.
        binding.recyclerView.recyclerView.adapter = null
        super.onDestroyView()
    }
}
