/*
 * Turns an announcement click into a home Menu2 event, stores it in the shared eventData
 * reference, tracks it, then passes the click to the fragment.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import kotlin.jvm.internal.Ref

class AnnouncementEventHandler(
    private val eventData: Ref.ObjectRef<PaymentEvent.Menu2?>,
    private val widgetType: String,
    private val fragment: HomeFragment
) : (AnnouncementResponse) -> Unit {

  override fun invoke(it: AnnouncementResponse) {
    // The target prefers redirectionUrl, then redirection, then an empty string.
    eventData.element = PaymentEvent.Menu2(
        "home",
        widgetType,
        it.heading ?: "",
        it.redirectionUrl ?: it.redirection ?: ""
    )
    eventData.element?.let { event -> fragment.trackEvent(event) }
    fragment.onAnnouncementClicked(it)
  }
}
