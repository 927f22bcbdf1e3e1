package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.R

internal class SeeAllClickHandler(
    private val fragment: HomeFragment,
    private val itemWidget: WidgetResponse
) : () -> Unit {

    /**
     * Refreshes before tracking. The label is the localized see-all string and the URI comes from
     * getMoreTargetUri.
     */
    override fun invoke() {
        fragment.onRefresh()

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
    }
}
