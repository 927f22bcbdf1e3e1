/*
 * Shows a searchable, pull-to-refresh list of bill-payment providers for one subcategory, and
 * sends a chosen provider either to a KYC dialog or to the payment details screen. initData copies
 * the navigation arguments into ProviderListViewModel and starts the load.
 * registerBackPressHandler wires up the refresh list, toolbar, search field and adapter.
 * setupViews observes the filtered providers, one-off selection events and the loading flag. Both
 * an adapter click and a ProviderSelected event end in navigateToDetail, which stores the category
 * name in the graph-scoped BillPaymentInputState before navigating.
 */
package com.talsaria.money.customer.billpayment.presentation.provider

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.model.KycStatusResolver
import app.shared.model.UpgradeStatus
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.billpayment.databinding.BillpaymentFragmentProviderListBinding
import com.talsaria.money.customer.billpayment.presentation.BillPaymentInputState
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProviderListFragment : ProviderListFragmentBase<ProviderListViewModel, BillpaymentFragmentProviderListBinding>() {

    val providerListViewModel: ProviderListViewModel by viewModels()

    val navArgs: ProviderListFragmentArgs by navArgs()

    /**
     * Scoped to the billpayment navigation graph, so the sourceKey written here is shared with the
     * other destinations of that graph.
     */
    private val sharedViewModel: BillPaymentInputState by hiltNavGraphViewModels(R.id.billpayment_navigation_graph)
    /**
     * Turns the selected provider into the JSON string passed as a navigation argument.
     */
    private val gson = Gson()
    internal var adapter: ProviderAdapter? = null

    override fun registerBackPressHandler() {
        val binding = binding!!

        // The refresh runs in the ViewModel's scope, so it is not cancelled with the view.
        // changeStateView runs at once, before resolveSubcategory finishes; the loading observer
        // hides the spinner later.
        binding.swipeRefreshList.addOnRefreshListener(onRefreshListener = {
            val model = providerListViewModel
            model.viewModelScope.launch { model.resolveSubcategory() }
            binding.swipeRefreshList.changeStateView()
        })

        binding.toolbar.setOnClickBackListener {
            findNavController().popBackStack()
        }

        // The toolbar title is left as it is when the category or its localized name is null.
        providerListViewModel.category?.localizedName()?.let {
            binding.toolbar.setTitleToolbar(it)
        }

        // A tapped item goes through the same KYC check as a ProviderSelected event.
        adapter = ProviderAdapter { response ->
            navigateToDetail(response)
        }
        binding.swipeRefreshList.recyclerView.layoutManager = LinearLayoutManager(binding.swipeRefreshList.context)
        binding.swipeRefreshList.recyclerView.itemAnimator = DefaultItemAnimator()

        binding.searchInput.setOnFocusChangeListener(SearchFocusListener(this))
        // Clear search
        binding.clearIcon.setSafeOnClickListener {
            binding.searchInput.setText("")
            (binding.searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
        }

        // A tap outside the search field clears the query, hides the keyboard and drops focus.
        // Setting loading to false makes the loading observer stop the refresh spinner.
        binding.frameContainer.setSafeOnClickListener {
            binding.searchInput.setText("")
            (binding.searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
            binding.searchInput.clearFocus()
            providerListViewModel.setLoading(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.billpayment_fragment_provider_list

    override fun getVariableId(): Int = 13

    override val viewModel: ProviderListViewModel
        get() = providerListViewModel

    override fun setupViews() {
        // Each emission replaces all items and rebinds the whole list; a null list leaves it
        // empty. If the adapter is still null, only setAdapter(null) runs.
        providerListViewModel.filteredProviders.observe(viewLifecycleOwner, { providers ->
            adapter?.let {
                it.items.clear()
                if (providers != null) {
                    it.items.addAll(providers)
                }
                it.notifyDataSetChanged()
            }
            val binding = binding!!
            binding.swipeRefreshList.setAdapter(adapter)
        })

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        providerListViewModel.sharedEvents.onEach { event ->
            when (event) {
                is ProviderListEvent.ProviderSelected -> navigateToDetail(event.provider)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        providerListViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
            // When loading ends, the refresh indicator is hidden and the state view is updated.
            if (!it) {
                val binding = binding!!
                binding.swipeRefreshList.hideRefresh()
                binding.swipeRefreshList.changeStateView()
            }
        }
    }

    override fun initData() {
        // The arguments are assigned before loadProviders so that the load sees the category, the
        // provider id and the KYC level.
        providerListViewModel.apply {
            category = navArgs.subcategoryItem
            providerId = navArgs.selectedProviderId
            kycLevel = navArgs.kycLevel
            loadProviders()
        }
    }

    private fun navigateToDetail(baseSubCategoryResponse: BaseSubCategoryResponse) {
        // The status is resolved from the provider's serviceId. VERIFIED and NEED_UPGRADE both
        // open the upgrade dialog, UPGRADE_PENDING opens the pending dialog, and any other status
        // navigates to the details.
        when (KycStatusResolver.resolveKycStatus(baseSubCategoryResponse.serviceId)) {
            // Show the upgrade dialog
            UpgradeStatus.VERIFIED -> showKycUpgradeDialogWithDefaults()
            UpgradeStatus.UPGRADE_PENDING -> showKycPendingDialog(null)
            UpgradeStatus.NEED_UPGRADE -> showKycUpgradeDialogWithDefaults()
            else -> {
                sharedViewModel.sourceKey = providerListViewModel.category?.localizedName()
                val action = ProviderListToPaymentDetailsDirections(gson.toJson(baseSubCategoryResponse), null, null)
                findNavController().navigateIfActionExists(action, null)
                // Resetting the flag after navigating also stops the refresh spinner through the
                // loading observer.
                providerListViewModel.loadingLiveData.value = false
            }
        }
    }

    override fun onDestroyView() {
        val binding = binding!!
        // Detached before super.onDestroyView so the RecyclerView no longer points to the adapter;
        // the adapter field still holds the instance.
        binding.swipeRefreshList.recyclerView.adapter = null
        super.onDestroyView()
    }
}
