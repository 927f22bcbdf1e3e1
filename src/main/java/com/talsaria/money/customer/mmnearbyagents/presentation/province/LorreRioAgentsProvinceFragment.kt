/*
 * Shows the nearby-agents province list; tapping a province logs an analytics event and navigates
 * through the township action with that province in the bundle. Provinces are fetched through the
 * view model's repository and posted into its provinces LiveData. The observer registered in
 * setupViews turns each list into adapter contents. The adapter is built once, from the first
 * non-null list, and later lists only replace its items. The loading state shows or hides the
 * container layout and stops the refresh indicator.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.province

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmnearbyagents.R
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsProvinceResponse
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsProvinceListFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsKey
import javax.inject.Inject
import kotlinx.coroutines.launch
import observer.ChallengeEventObserver
import observer.ChallengeResultObserver

@AndroidEntryPoint
class LorreRioAgentsProvinceFragment :
    ProvinceHiltFragment<LorreRioAgentsProvinceViewModel, MmnearbyagentsProvinceListFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    private val viewModelDelegate by viewModels<LorreRioAgentsProvinceViewModel>()
    /**
     * Read once when the fragment is constructed, so it is null when no basic profile is stored,
     * and it is sent as is in both analytics events.
     */
    val userId =
        PreferenceStore.getBasicProfile()?.id

    /**
     * Outlives the view, so after the view is recreated setupViews only updates this adapter and
     * reattaches it to the new list.
     */
    var adapter: ProvinceAdapter? = null
    override fun getLayoutId() = R.layout.mmnearbyagents_province_list_fragment
    override fun createViewModel() = getViewModel()

    /**
     * Besides the base behaviour, this override logs the begin event, configures the toolbar,
     * wires pull-to-refresh and starts the first province fetch.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        mixPanel.trackEvent(
            "Nearby Agent - begin",
            hashMapOf(
            AnalyticsKey.MM_NEAR_BY_AGENTS_USER_ID.key to userId,
            ) as HashMap<String, Any>
        )
        binding!!.toolbarView.apply {
            setShowHideActionBack(true)
            setTitleToolbar(getString(R.string.mmnearbyagents_select_province))
            setShowImageTrueMoney(false)
        }
        // A pull fetches the list again and posts it, then calls hideLoading once the fetch has
        // returned.
        binding!!.refreshList.addOnRefreshListener {
            val model = getViewModel()
            model.viewModelScope.launch {
                // postValue delivers the list on the main thread, where the provinces observer
                // updates the adapter.
                model.provinces.postValue(model.repository.getProvinces())
                model.hideLoading()
            }
        }
        val model = getViewModel()
        // The first fetch; its result reaches the adapter through the same provinces observer as a
        // refresh does.
        model.viewModelScope.launch {
            model.provinces.postValue(model.repository.getProvinces())
        }
    }

    override fun setupViews() {
        getViewModel().apply {
            // A false value stops the refresh spinner and hides the container; a true value shows
            // the container.
            loadingLiveData.observe(viewLifecycleOwner, FunctionObserver<Boolean> {
                if (!it) {
                    binding!!.refreshList.hideRefresh()
                    binding!!.containerLayout.visibility = View.GONE
                } else binding!!.containerLayout.visibility = View.VISIBLE
            })
            // Redraws only the row at the emitted position; a null value does nothing.
            selectedIndex.observe(viewLifecycleOwner, ChallengeEventObserver({ it: Int? ->
                it?.let { position -> adapter?.notifyItemChanged(position) }
            }, 1))
            provinces.observe(viewLifecycleOwner,
                ChallengeResultObserver({ it: List<LorreRioAgentsProvinceResponse>? ->
                    if (adapter == null) {
                        // If the first list is null, adapter stays null, so the next non-null
                        // emission builds it.
                        adapter = it?.let { listResponse ->
                            ProvinceAdapter(
                                items = listResponse
                            ) { response ->
                                mixPanel.trackEvent(
                                    "Nearby agent - Select Province",
                                    hashMapOf(
                                        AnalyticsKey.MM_NEAR_BY_AGENTS_USER_ID.key to userId,
                                        AnalyticsKey.MM_NEAR_BY_AGENTS_PROVINCE.key to response.name
                                    ) as HashMap<String, Any>
                                )
                                val bundle = bundleOf(
                                    "province_item" to response,
                                )
                                findNavController().navigateIfActionIdExists(
                                    R.id._goto_mmnearbyagents_township,
                                    bundle,
                                )
                                getViewModel().hideLoading()
                            }
                        }
                        binding!!.refreshList.setAdapter(adapter)
                    } else {
                        // Swaps the items in place and redraws every row; a null list keeps the
                        // old items but still triggers the redraw.
                        it?.let { list -> adapter?.items = list }
                        adapter?.notifyDataSetChanged()
                    }
                    // After view recreation the new list has no adapter while the field still
                    // holds one, so the adapter is attached here.
                    if (binding!!.refreshList.recyclerView.adapter == null) {
                        binding!!.refreshList.setAdapter(adapter)
                    }
                }, 1)
            )
        }
    }

    fun getViewModel() = viewModelDelegate
}
