/*
 * Shows a searchable list of bill-payment categories and providers with a favorites widget, and
 * sends each selection either to the provider list or to the first payment-details step.
 * View-model LiveData and flows push list items, favorites, loading state and a screen-level KYC
 * status into the views. Clicks on providers and favorites first pass through KycStatusResolver
 * and open a KYC dialog instead of navigating when the status requires it. Selections are
 * serialized with Gson into navigation arguments. The nav-graph-scoped BillPaymentInputState
 * receives sourceKey, and AppDataHolder supplies KYC data and a favorites-changed flag that
 * onResume reads and resets.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.billpayment.databinding.BillpaymentFragmentSubcategoryListBinding
import com.talsaria.money.customer.billpayment.presentation.BillPaymentInputState
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.shared.model.UpgradeStatus
import app.shared.model.KycStatusResolver
import payment.TransactionType

@AndroidEntryPoint
class SubcategoryListFragment : HiltSubcategoryFragment<SubcategoryListViewModel, BillpaymentFragmentSubcategoryListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.billpayment_fragment_subcategory_list
    }

    /**
     * Scoped to billpayment_navigation_graph, so the sourceKey written here outlives this fragment
     * for as long as that graph stays on the back stack.
     */
    private val navGraphViewModel: BillPaymentInputState by navGraphViewModels(R.id.billpayment_navigation_graph)
    /**
     * Fragment-scoped; createViewModel returns this same instance, so the base class and this
     * fragment work on one view model.
     */
    val subcategoryViewModel: SubcategoryListViewModel by viewModels()
    override fun createViewModel(): SubcategoryListViewModel {
        return subcategoryViewModel
    }

    /**
     * Built in registerBackPressHandler; the viewItems observer uses adapter?.let, so it changes
     * nothing while this is still null.
     */
    private var adapter: SubcategoryListAdapter? = null
    private val gson = Gson()

    /**
     * Reached both from the adapter's category callback and from SelectedSubCategory events;
     * kycLevel falls back to 0 when the view model has none, and kycStatus carries the status that
     * the paymentStatus collector copies into selectedCategoryName.
     */
    fun navigateToProviderList(
        category: BaseCategoryResponse,
        subCategory: BaseSubCategoryResponse? = null
    ) {
        // A sub-category with id 42 yields "42"; a null sub-category or id yields a null
        // selectedProviderId.
        val subCategoryId = subCategory?.id?.toString()
        
        findNavController().navigateIfActionExists(
            GoToProviderListNavAction(
                subcategoryItem = category,
                selectedProviderId = subCategoryId,
                kycLevel = subcategoryViewModel.kycLevel ?: 0,
                kycStatus = subcategoryViewModel.selectedCategoryName.orEmpty()
            ),
            null
        )
    }

    override fun registerBackPressHandler() {
        // Pull-to-refresh reruns the search query in the fragment's lifecycleScope, not the
        // view's.
        binding.swipeRefreshList.addOnRefreshListener {
            lifecycleScope.launch {
                subcategoryViewModel.onSearchQueryChanged()
            }
        }

        // Tapping a favorite applies the same per-service KYC gate as navigateToPaymentDetail;
        // only statuses outside the three listed fetch the favorite detail, whose result reaches
        // the favoriteDetailLiveData observer, and a favorite with a null id does nothing.
        binding.favoriteButton.setOnClickFavoriteListener { favorite ->
            when (KycStatusResolver.resolveKycStatus(favorite.serviceId)) {
                UpgradeStatus.NEED_UPGRADE -> {
                    showKycUpgradeDialogWithDefaults(fragment = this)
                }

                UpgradeStatus.UPGRADE_PENDING -> {
                    showKycPendingDialog(fragment = this, keepLoading = null)
                }

                UpgradeStatus.VERIFIED -> {
                    showKycUpgradeDialogWithDefaults(fragment = this, showMaxLevel = {
                        showMaxKycLevelDialog(fragment = this, onBackDialog = null)
                    })
                }

                else -> {
                    favorite.id?.let {
                        subcategoryViewModel.fetchFavoriteDetail(
                            it.toInt(),
                            TransactionType.BILLPAYMENT
                        )
                    }
                }
            }
        }

        binding.favoriteButton.setOnClickManageFavorite {
            // The query parameter marks that the favorites screen was opened from this widget.
            val deepLinkUri = Uri.parse("truemoneycx://favorite")
                .buildUpon()
                .appendQueryParameter("from_favorite_widget", "true")
                .build()
            findNavController().navigateDeepLinkWithOptions(deepLinkUri)
        }

        // Function references make adapter clicks and view-model events share one pair of
        // navigation paths.
        adapter = SubcategoryListAdapter(
            onCategoryClick = ::navigateToProviderList,
            onSubCategoryClick = ::navigateToPaymentDetail
        )
        val swipeRefreshList = binding.swipeRefreshList
        swipeRefreshList.recyclerView.layoutManager = LinearLayoutManager(swipeRefreshList.context)
        swipeRefreshList.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.searchInput.onFocusChangeListener = SubcategoryFocusListener(this)

        // Empties the search text and hides the keyboard but leaves focus in the field; the
        // frame-container handler below also clears focus and turns loading off.
        binding.clearIcon.setSafeOnClickListener {
            binding.searchInput.setText("")
            val searchInput = binding.searchInput
            (searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(searchInput.windowToken, 0)
        }
        binding.frameContainer.setSafeOnClickListener {
            binding.searchInput.setText("")
            val searchInput = binding.searchInput
            (searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(searchInput.windowToken, 0)
            binding.searchInput.clearFocus()
            subcategoryViewModel.setLoading(false)
        }

        binding.toolbar.setOnClickBackListener {
            findNavController().popBackStack()
        }
    }

    override fun setupViews() {
        // Collected in the view's scope. The loading dialog is hidden on a connection error while
        // the view exists.
        MainEventDispatcher.listener.onEach {
            if (it is MainEvent.ShowConnectionError) {
                toggleLoadingDialog(false)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The payload is read as a favorite id; text that does not parse as an Int is caught and
        // no fetch happens. The transaction type is null here, unlike the favorite-click path.
        subcategoryViewModel.errorMessageLiveData.observe(viewLifecycleOwner, EventObserver { message ->
            try {
                subcategoryViewModel.fetchFavoriteDetail(
                    message.toInt(),
                    null
                )
            } catch (ex: NumberFormatException) {
                ex.stackTraceToString()
            }
        })
        // The event payload becomes the target provider id for a reload.
        subcategoryViewModel.error.observe(viewLifecycleOwner, EventObserver { message ->
            subcategoryViewModel.loadSubcategoriesData(targetProviderId = message)
        })

        // Reloads by subtype id only when the error event holds no data, so a pending provider
        // target takes precedence.
        subcategoryViewModel.message.observe(viewLifecycleOwner, EventObserver { message ->
            if (subcategoryViewModel.error.value?.data.isNullOrEmpty()) {
                subcategoryViewModel.loadSubcategoriesData(targetSubTypeId = message)
            }
        })

        // Each emission is cast as a Pair of Favorite and BaseSubCategoryResponse. Navigation
        // happens only when the category has a subtypeId: sourceKey takes the parent category's
        // localized name, and both objects travel as JSON strings.
        subcategoryViewModel.favoriteEvents
            .onEach { favorite ->
                val pair = favorite as Pair<*, *>
                val selectedFavorite = pair.first as Favorite
                val selectedCategory = pair.second as BaseSubCategoryResponse
                selectedCategory.subtypeId?.let {
                    val selectedSubCategory = subcategoryViewModel.findCategoryById(it.toInt())
                    navGraphViewModel.sourceKey = selectedSubCategory?.localizedName()
                    selectedCategory.localizedName()

                    val category = gson.toJson(selectedCategory)
                    val favoriteDetail = gson.toJson(selectedFavorite)

                    findNavController().navigateIfActionExists(
                        BillpaymentActSubcategoryListToPaymentDetailsStep1(
                            category,
                            favoriteDetail,
                            null
                        ),
                        null
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        //observe data
        subcategoryViewModel.viewItems.observe(viewLifecycleOwner) { list ->
            if (list != null && list.isEmpty()) {
                // Only an empty non-null list shows the status text; a null list hides it and
                // leaves the adapter with no items.
                binding.statusText.show()
            } else {
                binding.statusText.hide()
            }
            // The adapter's own list is refilled in place and fully rebound with
            // notifyDataSetChanged, so the previous contents never survive an emission.
            adapter?.let { currentAdapter ->
                val items = currentAdapter.items
                items.clear()
                list?.forEach { item ->
                    // Categories use view type 0, providers view type 1
                    if (item is BaseCategoryResponse) {
                        item.type = 0
                    } else if (item is BaseSubCategoryResponse) {
                        item.type = 1
                    }
                    items.add(item)
                }
                currentAdapter.notifyDataSetChanged()
            }
            // The adapter is handed to the refresh list again on every emission.
            binding.swipeRefreshList.setAdapter(adapter)
        }

        // A null favorites value is shown as an empty widget.
        subcategoryViewModel.favoriteListLiveData.observe(viewLifecycleOwner) { favorites ->
            binding.favoriteButton.setData(favorites.orEmpty())
        }

        subcategoryViewModel.favoriteDetailLiveData.observe(viewLifecycleOwner, EventObserver {
            // The fetched detail is saved as a favorite under its billerProviderId; a detail
            // without that id is skipped.
            it.billerProviderId?.let { billerProviderId ->
                subcategoryViewModel.addFavorite(billerProviderId.toInt(), it, TransactionType.BILLPAYMENT)
            }
        })

        subcategoryViewModel.events.onEach {
            when (it) {
                is SubcategoryEvent.SelectedSubCategory -> {
                    navigateToProviderList(it.selectedSubCate)
                }

                is SubcategoryEvent.SelectedProvider -> {
                    navigateToPaymentDetail(it.selectedProvider)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission first copies the account KYC level and update status into the view model,
        // where navigateToProviderList reads them. Unlike the click paths, these dialogs leave the
        // screen when dismissed, by popping the back stack or by an activity back press.
        subcategoryViewModel.paymentStatus.onEach {
            subcategoryViewModel.kycLevel =
                AppDataHolder.instance.accountDetail?.kyc?.level
            subcategoryViewModel.selectedCategoryName =
                AppDataHolder.instance.kycUpdateStatus?.status

            when (it) {
                UpgradeStatus.NEED_UPGRADE -> {
                    showKycUpgradeDialogWithDefaults(
                        fragment = this,
                        onBackDialog = { findNavController().popBackStack() })
                }

                UpgradeStatus.UPGRADE_PENDING -> {
                    showKycPendingDialog(fragment = this, keepLoading = { requireActivity().onBackPressed() })
                }

                UpgradeStatus.VERIFIED -> {
                    showKycUpgradeDialogWithDefaults(
                        fragment = this,
                        onBackDialog = { findNavController().popBackStack() },
                        showMaxLevel = {
                            showMaxKycLevelDialog(
                                fragment = this,
                                onBackDialog = { findNavController().popBackStack() }
                            )
                        })
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        subcategoryViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
            // Once loading ends, the refresh spinner stops and the list's state view is updated.
            if (!isLoading) {
                binding.swipeRefreshList.hideRefresh()
                binding.swipeRefreshList.changeStateView()
            }
        }
    }

    override fun initData() {
        // Each check is true when the event is absent or already consumed. If, for example, error
        // holds an unconsumed event, the general load is skipped and that event's observer loads
        // with its target provider id, so the screen is not loaded twice.
        if ((subcategoryViewModel.error.value?.consumed != false) && (subcategoryViewModel.message.value?.consumed != false) && (subcategoryViewModel.errorMessageLiveData.value?.consumed != false)) {
            subcategoryViewModel.loadSubcategoriesData()
        }
    }

    private fun navigateToPaymentDetail(selectedProvider: BaseSubCategoryResponse) {
        // Parent category found by the provider's subtypeId; it stays null when subtypeId is null.
        val selectedCategory = selectedProvider.subtypeId?.let {
            subcategoryViewModel.findCategoryById(it.toInt())
        }

        // Only NORMAL navigates; the three KYC statuses open dialogs and any other status does
        // nothing.
        when(KycStatusResolver.resolveKycStatus(selectedProvider.serviceId)) {
            UpgradeStatus.NEED_UPGRADE -> {
                showKycUpgradeDialogWithDefaults(fragment = this)
            }
            UpgradeStatus.UPGRADE_PENDING -> {
                showKycPendingDialog(fragment = this, keepLoading = null)
            }
            UpgradeStatus.VERIFIED -> {
                showKycUpgradeDialogWithDefaults(fragment = this, showMaxLevel = {
                    showMaxKycLevelDialog(fragment = this, onBackDialog = null)
                })
            }
            UpgradeStatus.NORMAL -> {
                navGraphViewModel.sourceKey = selectedCategory?.localizedName()
                selectedProvider.localizedName()

                val category = gson.toJson(selectedProvider)

                // Only the provider JSON is passed; the favorite argument stays null, unlike the
                // favorite-event path.
                findNavController().navigateIfActionExists(
                    BillpaymentActSubcategoryListToPaymentDetailsStep1(category, null, null),
                    null
                )
            }
            else -> {}
        }


    }

    override fun getVariableId() = 13

    override fun onDestroyView() {
        // Detached before super so the RecyclerView stops referencing the adapter once the view is
        // gone; the adapter field itself is rebuilt in registerBackPressHandler.
        binding.swipeRefreshList.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after reloading, so later resumes skip the reload until the flag is
        // set again.
        if (AppDataHolder.instance.isFavoriteListChanged) {
            subcategoryViewModel.loadData()
            AppDataHolder.instance.isFavoriteListChanged = false
        }
    }
}
