/*
 * Shows the home widgets whose resource type contains "service" as a list, reading them from the
 * shared AppDataHolder cache. The list is built once when the back handler is registered. It is
 * rebuilt whenever the view model publishes new widgets, which are first stored back into the
 * cache. Feature taps are logged to analytics, and both feature and link taps navigate by
 * dispatching a deep-link event on the view lifecycle scope. Pull-to-refresh is delegated to
 * AllServicesRefreshListener, which fills widgetsLiveData.
 */
package com.talsaria.money.customer.home.presentation.allservices

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeFragmentAllServicesBinding
import com.talsaria.money.customer.home.presentation.home.adapter.WidgetActionListener
import allservices.WidgetServiceAdapter
import analytics.PaymentEvent
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllServicesFragment : AllServicesBaseFragment<AllServicesViewModel, HomeFragmentAllServicesBinding>(), WidgetActionListener {

    private var serviceAdapter: WidgetServiceAdapter? = null
    override val viewModel: AllServicesViewModel by viewModels()
    /**
     * Set only by loadServiceWidgets; onFeatureClicked reads it, so a list must have been loaded
     * before any feature tap.
     */
    lateinit var appList: ArrayList<WidgetResponse>

    override fun getLayoutId() = R.layout.home_fragment_all_services
    override fun createViewModel() = viewModel


    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        loadServiceWidgets()
        val binding = binding
        binding.toolBar.setShowHideActionBack(true)
        binding.swipeLoading.setOnRefreshListener(AllServicesRefreshListener(this))
    }
    override fun setupViews() {
        viewModel.widgetsLiveData.observe(viewLifecycleOwner, EventObserver {
            // The cache is updated before reloading because loadServiceWidgets reads from
            // AppDataHolder, not from the event itself.
            AppDataHolder.getInstance().homeWidgets = it
            loadServiceWidgets()

        })
    }

    override fun onNavigate(bundle: Bundle) {
    }

    override fun onLinkClicked(link: String?) {
        // Falls back to the fund-in deep link when no link is given
        val deepLink = if (link.isNullOrEmpty()) "truemoneycx://fundin" else link
        // Launched in the view lifecycle scope, so the dispatch is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deepLink))
        }
    }

    override fun onWidgetClicked(item: WidgetResponse) {
    }

    override fun onItemToggled(urlDetail: String, isToggled: Boolean) {
    }

    override fun onRefresh() {
    }

    private fun loadServiceWidgets() {
        // A null cache yields an empty list and so an empty adapter.
        val widgets: List<WidgetResponse> = AppDataHolder.getInstance().homeWidgets ?: ArrayList()
        // Case-sensitive substring match: "service" and "service_grid" are kept, while "Service"
        // and a null resourceType are dropped.
        appList = widgets.filterTo(ArrayList()) { it.resourceType?.contains("service") == true }
        // A new adapter replaces the old one on every load instead of updating it.
        serviceAdapter = WidgetServiceAdapter(appList, this@AllServicesFragment)
        binding.recyclerViewFeatureList.adapter = serviceAdapter
    }
    override fun onAnnouncementClicked(item: AnnouncementResponse) {
    }

    override fun onFeatureClicked(item: WidgetItem) {
        getAnalyticsProvider().trackEvent(
            PaymentEvent.Menu2(
                page = "allservices",
                sectionName= appList.map {
                    // sectionName comes from the first widget whose matching label is not empty.
                    // With widget A (label "Bills") then widget B (no match), it is "Bills".
                    it.categories?.firstOrNull { category ->
                        category.id == item.categoryId
                    }?.label.orEmpty()
                }.firstOrNull { it.isNotEmpty() }.orEmpty(),
                buttonLabel = item.englishName.orEmpty(),
                destination = item.targetUri.orEmpty()
            )
        )
        // The analytics event above is sent even when targetUri is null; only navigation is
        // skipped then.
        viewLifecycleOwner.lifecycleScope.launch {
            item.targetUri?.let {
                MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(it))
            }
        }
    }
}
