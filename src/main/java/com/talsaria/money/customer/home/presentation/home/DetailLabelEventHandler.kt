/*
 * Records a home Menu2 event for a widget detail-label click in the shared eventData reference,
 * tracks it, then lets the fragment handle the widget click.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import kotlin.jvm.internal.Ref

class DetailLabelEventHandler(
    private val eventData: Ref.ObjectRef<PaymentEvent.Menu2?>,
    private val widgetType: String,
    private val fragment: HomeFragment
) : (WidgetResponse) -> Unit {

  override fun invoke(it: WidgetResponse) {
    // The target URI comes from the fragment's getMoreTargetUri for this widget.
    eventData.element = PaymentEvent.Menu2(
        "home", widgetType,
        it.englishDetailLabel ?: "",
        fragment.getMoreTargetUri(it)
    )
    eventData.element?.let { event -> fragment.trackEvent(event) }
    fragment.onWidgetClicked(it)
  }
}
