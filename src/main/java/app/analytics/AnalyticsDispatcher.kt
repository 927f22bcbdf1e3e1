/*
 * Sends each payment event to every tracker in the list: for each tracker it asks that tracker for
 * its own event name and parameters, then calls its track. The injected constructor builds the
 * list from the Firebase and Braze trackers, in that order. The primary constructor accepts any
 * list.
 */
package app.analytics

import analytics.PaymentEvent
import analytics2.BrazeAnalyticsTracker
import analytics2.FirebaseEventTracker
import com.talsaria.money.customer.base.common.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsDispatcher(analyticProviderList: List<AnalyticsTracker>) {

    @Inject
    constructor(firebase: FirebaseEventTracker, braze: BrazeAnalyticsTracker) : this(listOf(firebase, braze))

    val providers = analyticProviderList

    /**
     * Returns the same list as providers.
     */
    val trackers get() = providers


    fun trackEvent(event: PaymentEvent){
        providers.forEach {
            val eventName = it.getEventName(event)
            val eventParams = it.getEventParams(event)
            it.track(eventName, eventParams)
        }
    }

    /**
     * track, sendEvent, logEvent, dispatch and log all pass the event to trackEvent unchanged.
     */
    fun track(event: PaymentEvent) = trackEvent(event)

    fun sendEvent(event: PaymentEvent) = trackEvent(event)

    fun logEvent(event: PaymentEvent) = trackEvent(event)

    fun dispatch(event: PaymentEvent) = trackEvent(event)

    fun log(event: PaymentEvent) = trackEvent(event)
}
