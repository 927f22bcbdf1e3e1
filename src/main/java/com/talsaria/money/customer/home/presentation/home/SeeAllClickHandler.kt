/*
 * Handles a widget's see-all click by refreshing, tracking a home Menu2 event and then starting
 * the all-services dispatch in a coroutine.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.R
import kotlinx.coroutines.launch

internal class SeeAllClickHandler(
    private val fragment: HomeFragment,
    private val itemWidget: WidgetResponse
) : () -> Unit {

    /**
     * Refreshes before tracking, then opens all services. The label is the localized see-all string
     * and the URI comes from getMoreTargetUri.
     */
    override fun invoke() {
        fragment.onRefresh()

        // A missing resourceType is tracked as an empty string.
        val resourceType = itemWidget.resourceType ?: ""
        val detailLabel = fragment.getString(R.string.base_see_all)
        val moreUri = fragment.getMoreTargetUri(itemWidget)

        val eventData = PaymentEvent.Menu2(
            "home",
            resourceType,
            detailLabel,
            moreUri
        )
        fragment.analyticsProvider.track(eventData)
        // The launch is scoped to viewLifecycleOwner, so the coroutine is cancelled once the
        // fragment's view is destroyed; AllServicesEventDispatch is built fresh for each click.
        fragment.viewLifecycleOwner.lifecycleScope.launch { AllServicesEventDispatch()() }
    }
}
