/*
 * Holds one process-wide, mutable, nullable FirebaseAnalytics reference, which stays null until
 * something assigns it.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    var firebaseAnalytics: FirebaseAnalytics? = null
}
