/*
 * Lists the providers of the service group whose id arrives in the arguments, as a four-column
 * grid. It loads them through JalvaZoProviderListViewModel on first display and on
 * pull-to-refresh. Each reply is mapped to MmServiceGroupItem tiles for ProviderListAdapter.
 * openProvider, the adapter's click callback, finds the matching provider by id and opens the
 * load-detail screen with that provider and only its own packs.
 */
package com.talsaria.money.customer.jalvazo.presentation.provider

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.mmservice.MmServiceGroupItem
import com.talsaria.money.customer.jalvazo.R
import com.talsaria.money.customer.jalvazo.databinding.JalvazoProviderListFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint

/** Data packs: the providers of the service group named by the deep link. */
@AndroidEntryPoint
class JalvaZoProviderListFragment :
    ProviderListHiltFragment<JalvaZoProviderListViewModel, JalvazoProviderListFragmentBinding>() {

    private val providerViewModel: JalvaZoProviderListViewModel by viewModels()

    /**
     * Kept as a field, so it outlives the fragment's view and still holds its items when the view
     * is rebuilt.
     */
    private val adapter = ProviderListAdapter { openProvider(it) }

    override fun getLayoutId(): Int = R.layout.jalvazo_provider_list_fragment

    override fun createViewModel(): JalvaZoProviderListViewModel = providerViewModel

    override fun setupViews() {
        binding.toolbar.setTitleToolbar(getString(R.string.jalvazo_title))
        binding.recyclerView.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addOnRefreshListener { load() }
        viewModel.providers.observe(viewLifecycleOwner) { providers ->
            binding.recyclerView.hideRefresh()
            adapter.items = providers.map { MmServiceGroupItem(it.serviceName, it.id, it.uploadedImageUrl) }
            adapter.notifyDataSetChanged()
        }
        // Loads only when nothing has been received yet; a view rebuilt over a kept view model
        // reuses the providers already held.
        if (viewModel.providers.value == null) load()
    }

    private fun load() {
        viewModel.loadProviders(requireArguments().getInt(ARG_SERVICE_GROUP_ID))
    }

    private fun openProvider(item: MmServiceGroupItem) {
        val provider = viewModel.providers.value?.firstOrNull { it.id == item.id } ?: return
        findNavController().navigateIfActionIdExists(
            R.id.jalvazo_provider_to_load_detail,
            bundleOf(ARG_PROVIDER to provider, ARG_PACKS to ArrayList(viewModel.packsOf(provider)))
        )
    }

    companion object {
        const val ARG_SERVICE_GROUP_ID = "service_group_id"
        const val ARG_PROVIDER = "mm_service"
        /**
         * Shares its key string with JalvaZoLoadDetailFragment.ARG_PACK; the pack list and the
         * single pack travel in different bundles.
         */
        const val ARG_PACKS = "mm_service_item"
    }
}
