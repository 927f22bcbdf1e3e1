package app.analytics

import analytics.PaymentEvent
import com.talsaria.money.customer.base.common.AnalyticsTracker

class AnalyticsDispatcher(analyticProviderList: List<AnalyticsTracker>) {

    val providers = analyticProviderList


    /**
     * Each tracker derives its own name and params for the event; one that throws skips the
     * remaining trackers.
     */
    fun trackEvent(analyticEvent: PaymentEvent){
        providers.forEach {
            val eventName = it.getEventName(analyticEvent)
            val eventParams = it.getEventParams(analyticEvent)
            it.track(eventName, eventParams)
        }
    }
}
