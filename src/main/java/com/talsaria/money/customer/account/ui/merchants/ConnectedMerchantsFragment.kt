/*
 * Shows the user's connected merchants as a paged list that can be edited to disconnect entries.
 * setupViews binds the RecyclerView to the merchants list and adds a load-more scroll listener and
 * an edit-mode toggle. observeViewModel appends each new page, removes a disconnected merchant on
 * success and sends failures to statusLiveData. It also requests the first page once. The internal
 * fields hold the paging, selection and edit state, and they are reachable by the helper objects
 * built with this fragment.
 */
package com.talsaria.money.customer.account.ui.merchants

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.base.extensions.orFalse
import com.talsaria.money.customer.base.extensions.orZero
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.merchant.Partner
import app.merchant.SearchMerchantsResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import resource.Resource
import app.common.ToastHelper
import com.talsaria.money.customer.account.databinding.AccountFragmentConnectedMerchantsBinding

@AndroidEntryPoint
class ConnectedMerchantsFragment : ConnectedMerchantsFragmentBase<ViewModel, AccountFragmentConnectedMerchantsBinding>() {
  override val viewModel: ConnectedMerchantsViewModel by viewModels()

  override fun createViewModel(): ViewModel = viewModel

  /**
   * Starts at INITIAL_PAGE (1), and the first request asks for that page. After each successful
   * page it holds the page number the server reported.
   */
  internal var currentPage: Int = INITIAL_PAGE
  /**
   * The adapter is given this same list instance, so each add or remove here must be followed by
   * an adapter notify call.
   */
  internal val merchants: ArrayList<Partner> = arrayListOf()
  private var isLoadingMore: Boolean = false
  internal var hasNextPage: Boolean = false
  internal var selectedMerchantId: Int? = null
  internal var adapter: MerchantsAdapter? = null
  internal var isEditMode: Boolean = false
  /**
   * LiveData hands its last value to a new observer, for example after the view is re-created.
   * Remembering the applied response stops that page from being appended twice.
   */
  private var lastMerchantsResponse: BaseResponseModel<SearchMerchantsResponse>? = null
  /**
   * Fragment fields outlive the view, so this flag limits the first-page request to one per
   * fragment instance even when observeViewModel runs again.
   */
  private var hasRequestedInitialPage: Boolean = false

  companion object {
    private const val INITIAL_PAGE = 1
  }

  override fun setupViews() {
    val linearLayoutManager =
      LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    val loadMoreScrollListener = LoadMoreScrollListener(linearLayoutManager, this)
    adapter = MerchantsAdapter(merchants, DisconnectMerchantFunction(this))
    binding.rcvMerchant.apply {
      layoutManager = linearLayoutManager
      adapter = this@ConnectedMerchantsFragment.adapter
      addOnScrollListener(loadMoreScrollListener)
    }
    binding.toolbar.setOnClickTextEndListener(ToggleEditModeAction(this))
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun observeViewModel() {
    val viewModel = viewModel
    // Observe requests
    viewModel.merchantsLiveData.observe(viewLifecycleOwner, LiveDataObserver<BaseResponseModel<SearchMerchantsResponse>> { response ->
      if (response === lastMerchantsResponse) {
        // This response is already in the retained list.
      } else if (response.status.isSuccessful) {
        lastMerchantsResponse = response
        response.data?.partners?.let { newItems ->
          merchants.addAll(newItems)
          // The whole list is refreshed because the range that was appended is not tracked.
          adapter?.notifyDataSetChanged()
        }
        response.data?.page?.let {
          currentPage = it.currentPage.orZero()
          hasNextPage = it.hasNext.orFalse()
        }
      } else {
        // A failed page is not stored as lastMerchantsResponse and leaves the list untouched. Its
        // status goes to statusLiveData instead.
        viewModel.statusLiveData.value = Resource(response.status)
      }
    })
    viewModel.disconnectLiveData.observe(viewLifecycleOwner, FunctionObserver<BaseResponseModel<Any>> { response ->
      if (response.status.isSuccessful) {
        // The merchant is found by selectedMerchantId rather than by position. If it is absent
        // (index -1), nothing is removed and no toast is shown.
        val index = merchants.indexOfLast { it.id == selectedMerchantId }
        if (index != -1) {
          merchants.removeAt(index)
          adapter?.notifyItemRemoved(index)
          ToastHelper.showToastWithoutAction(
            binding.rootLayout,
            getString(R.string.account_disconnect_merchant_success)
          )
        }
      } else {
        viewModel.statusLiveData.value = Resource(response.status)
      }
    })
    val page: Int? = currentPage
    if (!hasRequestedInitialPage) {
      hasRequestedInitialPage = true
      // The request runs in the view model's scope, so it is not cancelled with this view. Its
      // result is set on merchantsLiveData and reaches the observer registered above.
      viewModel.viewModelScope.launch {
        viewModel.merchantsLiveData.value = viewModel.merchantRepository.getConnectedMerchants(page)
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.account_fragment_connected_merchants
}
