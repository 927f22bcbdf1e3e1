/*
 * Checks that AnalyticsDispatcher sends one payment event to each tracker, using that tracker's
 * own event name and the shared parameters. Each real tracker is wrapped in a Recorder, which
 * keeps the tracker's naming and parameter building but captures track calls instead of sending
 * them.
 */
package app.analytics

import analytics.PaymentEvent
import analytics2.BrazeAnalyticsTracker
import analytics2.FirebaseEventTracker
import com.talsaria.money.customer.base.common.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsDispatcherTest {

    private class Recorder(private val tracker: AnalyticsTracker) : AnalyticsTracker {
        /**
         * Holds calls in order; the single() calls below fail if a tracker got no event or more
         * than one.
         */
        val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
        override fun getEventName(analyticEvent: PaymentEvent) = tracker.getEventName(analyticEvent)
        override fun getEventParams(analyticEvent: PaymentEvent) = tracker.getEventParams(analyticEvent)
        override fun track(eventName: String, parameter: Map<String, Any?>) {
            sent += eventName to parameter
        }
    }

    @Test
    fun anEventReachesEachTrackerWithItsParameters() {
        val context = RuntimeEnvironment.getApplication()
        val firebase = Recorder(FirebaseEventTracker(context))
        val braze = Recorder(BrazeAnalyticsTracker(context))

        AnalyticsDispatcher(listOf(firebase, braze)).trackEvent(
            PaymentEvent.Menu2("home", "", "Reload", "truemoneycx://wallet-reload-ghl")
        )

        // The names differ per tracker, so each name must come from that tracker's own
        // getEventName, which the Recorder passes through.
        assertEquals("home_menu_click", firebase.sent.single().first)
        assertEquals("Menu click", braze.sent.single().first)
        // Both trackers are expected to carry the same Page, Button Label and Destination values.
        for (params in listOf(firebase.sent.single().second, braze.sent.single().second)) {
            assertEquals("home", params["Page"])
            assertEquals("Reload", params["Button Label"])
            assertEquals("truemoneycx://wallet-reload-solvilix", params["Destination"])
        }
    }
}
