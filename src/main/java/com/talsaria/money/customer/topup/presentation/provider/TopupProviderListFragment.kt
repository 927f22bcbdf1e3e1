/*
 * Shows top-up provider categories in a swipe-refresh list with a favorites widget, and sends each
 * tap either to a KYC dialog or to the buy-load screen. Data loads are started from initData,
 * pull-to-refresh and the view model's status event, each running LoadTopupProvidersAndSkus in the
 * view model's scope. Results come back through LiveData and flows observed in setupViews. A
 * favorite tap flows through fetchFavoriteDetail, favoriteDetailLiveData, addFavorite and
 * favoriteEvents, and ends in navigateToProvider with the favorite attached. The header state is
 * scoped to the top-up navigation graph, so the label written here is shared by that graph's
 * destinations.
 */
package com.talsaria.money.customer.topup.presentation.provider

import analytics.ScreenEvents
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.topup.list.CategoryAdapter
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.topup.databinding.TopupProviderListFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import app.ui.pager.HeaderState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.shared.model.KycStatusResolver
import app.shared.model.UpgradeStatus
import payment.TransactionType

@AndroidEntryPoint
class TopupProviderListFragment : HiltProviderListFragment<TopupProviderViewModel, TopupProviderListFragmentBinding>() {

    /**
     * Nullable because it is built in registerBackPressHandler; until then the categories observer
     * skips its update.
     */
    private var categoryAdapter: CategoryAdapter? = null

    /**
     * Serializes the chosen subcategory and favorite into string navigation arguments in
     * navigateToProvider.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * Scoped to topup_nav_graph rather than this fragment, so it outlives this screen;
     * navigateToProvider writes the selected category's label into it.
     */
    private val navGraphViewModel by navGraphViewModels<HeaderState>(R.id.topup_nav_graph)
    private val topupViewModel by viewModels<TopupProviderViewModel>()

    override fun getLayoutId() = R.layout.topup_provider_list_fragment
    override fun getVariableId() = 13

    /**
     * Hands the base class the same instance the fragment uses, so both observe one view model.
     */
    override fun createViewModel() = topupViewModel

    /**
     * Sets up the toolbar, the favorites widget listeners, the category adapter and the refresh
     * listener, after the base class has done its own registration.
     */
    override fun registerBackPressHandler() {

        super.registerBackPressHandler()

        val binding = binding as TopupProviderListFragmentBinding
        binding.toolbarView.setShowHideActionBack(true)
        binding.toolbarView.setTitleToolbar(getString(R.string.topup_buy_load))
        binding.toolbarView.setShowImageTrueMoney(false)

        // Checks the favorite's serviceId against KYC status before any request; only statuses
        // outside the three listed cases go on to fetch the favorite's details.
        binding.favoriteView.setOnClickFavoriteListener {
            when (KycStatusResolver.resolveKycStatus(it.serviceId)) {
                UpgradeStatus.VERIFIED -> {
                    showKycUpgradeDialogWithDefaults(
                        fragment = this,
                        onPositiveClick = {
                            showMaxKycLevelDialog(
                                fragment = this,
                                onPositiveClick = null
                            )
                        }
                    )
                }
                UpgradeStatus.UPGRADE_PENDING -> {
                    showKycPendingDialog(
                        fragment = this,
                        onPositiveClick = null
                    )
                }
                UpgradeStatus.NEED_UPGRADE -> {
                    showKycUpgradeDialogWithDefaults(this)
                }
                else -> {
                    // A favorite with a null id is ignored and nothing is fetched.
                    it.id?.let { id ->
                        topupViewModel.fetchFavoriteDetail(id, TransactionType.TOPUP)
                    }
                }
            }
        }
        // Opens the favorites management screen through a deep link carrying
        // from_favorite_widget=true.
        binding.favoriteView.setOnClickManageFavorite {
            findNavController().navigateDeepLink(
                Uri.parse("truemoneycx://favorite").buildUpon()
                    .appendQueryParameter("from_favorite_widget", "true")
                    .build()
            )
        }

        // Adapter clicks use the same handler as CategorySelected events, so both paths navigate
        // and track the same way.
        categoryAdapter = CategoryAdapter { category, subCategory ->
            onCategoryItemClick(category, subCategory)
        }

        binding.swipeRefreshView.setAdapter(categoryAdapter)
        // A pull-to-refresh reloads with both extra arguments null, the same call initData makes.
        binding.swipeRefreshView.addOnRefreshListener {
            topupViewModel.viewModelScope.launch {
                LoadTopupProvidersAndSkus(topupViewModel, null, null).invoke()
            }
        }
    }

    override fun setupViews() {

        // status is a one-shot event; EventObserver hands each payload over once, and it is passed
        // to the loader as its second argument.
        topupViewModel
            .status
            .observe(viewLifecycleOwner, EventObserver {

                topupViewModel.viewModelScope.launch {
                    LoadTopupProvidersAndSkus(topupViewModel, it, null).invoke()
                }

            })

        // The error payload is read as a favorite id, e.g. "42" becomes fetchFavoriteDetail(42,
        // null); a non-numeric payload throws NumberFormatException and no fetch runs.
        topupViewModel.errorMessageLiveData.observe(viewLifecycleOwner, EventObserver {
            try {
                topupViewModel.fetchFavoriteDetail(it.toInt(), null)
            } catch (e: NumberFormatException) {
                e.stackTraceToString()
            }
        })

        // Each emission is read as a Pair of Favorite and BaseSubCategoryResponse; the category is
        // found by the provider's subtypeId, and nothing happens when that id is null.
        topupViewModel.favoriteEvents.onEach {
            val pair = it as Pair<*, *>
            val favorite = pair.first as Favorite
            val provider = pair.second as BaseSubCategoryResponse
            provider.subtypeId?.let { id ->
                topupViewModel.findCategoryById(id.toInt())
                    .let { category ->
                        navigateToProvider(category, provider, favorite)
                    }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        topupViewModel.favoriteListLiveData.observe(viewLifecycleOwner) { favorites ->
            binding.favoriteView.setData(
                favorites.orEmpty()
            )
        }

        // Replaces the adapter's list wholesale; a null response leaves it empty.
        topupViewModel.categories.observe(viewLifecycleOwner) { response ->
            categoryAdapter?.let { adapter ->
                with(adapter.categories) {
                    clear()
                    addAll(response.orEmpty())
                }
                adapter.notifyDataSetChanged()
            }
        }

        // Only details carrying a billerProviderId are saved as a favorite; the saved result
        // returns through favoriteEvents.
        topupViewModel.favoriteDetailLiveData.observe(viewLifecycleOwner, EventObserver { favoriteDetailResponse ->
            favoriteDetailResponse.billerProviderId?.let { id ->
                topupViewModel.addFavorite(id, favoriteDetailResponse, TransactionType.TOPUP)
            }
        })

        // region handle event flow
        topupViewModel.events
            .onEach {
                // Only CategorySelected is acted on; every other UI state is ignored here.
                when (it) {
                    is ProviderUiState.CategorySelected -> {
                        onCategoryItemClick(it.category, it.subCategory)
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // endregion

        // region handle kyc
        topupViewModel.stateFlow
            .onEach {
                val currentKycLevel = AppDataHolder.getInstance().accountDetail?.kyc?.level
                val upgradeStatus = AppDataHolder.getInstance().kycUpdateStatus?.status
                // Verified or pending users get the pending dialog, whose confirm pops the whole
                // top-up flow via topup_act_pop_all; users needing an upgrade who decline are
                // popped back one screen.
                when (it) {
                    UpgradeStatus.VERIFIED, UpgradeStatus.UPGRADE_PENDING -> {
                        showKycPendingDialog(
                            fragment = this,
                            onPositiveClick = {
                                findNavController().navigateIfActionExists(ActionOnlyNavDirections(R.id.topup_act_pop_all), null)
                            }
                        )
                    }
                    UpgradeStatus.NEED_UPGRADE -> {
                        showKycUpgradeDialogWithDefaults(
                            fragment = this,
                            onNegativeClick = {
                                findNavController().popBackStack()
                            }
                        )
                    }
                    else -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // endregion

        topupViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
            // Once loading ends, the refresh spinner is stopped before the list's state view is
            // updated.
            if (!isLoading) {
                binding.run {
                    swipeRefreshView.hideRefresh()
                    swipeRefreshView.changeStateView()
                }
            }
        }
    }

    /**
     * Navigation runs before tracking; ids are sent as strings, or null when missing.
     */
    private fun onCategoryItemClick(
        category: BaseCategoryResponse?,
        subCategory: BaseSubCategoryResponse
    ) {
        navigateToProvider(category, subCategory, null)
        topupViewModel.topupRepository.trackEvent(
            ScreenEvents.TopupProviderSelect(
                subTypeId = subCategory.subtypeId?.toString(),
                providerId = subCategory.id?.toString()
            )
        )
    }

    private fun navigateToProvider(
        category: BaseCategoryResponse?,
        subCategory: BaseSubCategoryResponse,
        favorite: Favorite?
    ) {
        // Only NORMAL status reaches navigation; the three other handled statuses show a KYC
        // dialog and stay on this screen.
        when (KycStatusResolver.resolveKycStatus(subCategory.serviceId)) {
            UpgradeStatus.VERIFIED -> {
                showKycUpgradeDialogWithDefaults(
                    fragment = this,
                    onPositiveClick = {
                        showMaxKycLevelDialog(
                            fragment = this,
                            onPositiveClick = null
                        )
                    }
                )
            }
            UpgradeStatus.UPGRADE_PENDING -> {
                showKycPendingDialog(
                    fragment = this,
                    onPositiveClick = null
                )
            }
            UpgradeStatus.NEED_UPGRADE -> {
                showKycUpgradeDialogWithDefaults(this)
            }
            UpgradeStatus.NORMAL -> {
                navGraphViewModel.label = category?.localizedName()
                val actionNavigated = subCategory.localizedName()
                val imageUrl = category?.imageUrl
                // Falls back to the category image when the subcategory has none, e.g. an empty
                // imageUrl takes the category's URL; the object is changed in place before
                // serialization so the argument carries the fallback.
                subCategory.imageUrl.let {
                    if (it.isNullOrEmpty()) {
                        subCategory.imageUrl = imageUrl
                    }
                }

                // Both values go as JSON strings; a null favorite is written by Gson as the text
                // null.
                findNavController().navigateIfActionExists(ProviderListToBuyLoadDirections(
                        gson.toJson(subCategory),
                        gson.toJson(favorite)
                    ), null)
            }
            else -> Unit
        }
    }

    override fun initData() {
        // If a status or error event is still unconsumed, its observer will start its own load or
        // fetch, so this call stops to avoid a second request.
        if (topupViewModel.status.value?.consumed == false) return
        if (topupViewModel.errorMessageLiveData.value?.consumed == false) return
        topupViewModel.viewModelScope.launch {
            LoadTopupProvidersAndSkus(topupViewModel, null, null).invoke()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away; the fragment keeps categoryAdapter, and
        // registerBackPressHandler builds a new one for the next view.
        binding.swipeRefreshView.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set elsewhere when favorites change; clearing it after loadData makes each
        // change trigger one reload.
        if (AppDataHolder.getInstance().isFavoriteListChanged) {
            topupViewModel.loadData()
            AppDataHolder.getInstance().isFavoriteListChanged = false
        }
    }
}
