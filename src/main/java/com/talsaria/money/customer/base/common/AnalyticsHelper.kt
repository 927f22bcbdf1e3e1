/*
 * Legacy analytics helper that turns event parameters into a Bundle, limiting how many keys are
 * used and how long keys and values may be. The three event helpers all route through
 * trackEventWithParams, and every method is synchronized on the object. Its initializer calls
 * BaseApplication.getInstance(), so first use before the application is attached throws
 * IllegalStateException.
 */
package com.talsaria.money.customer.base.common

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.HashMap
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.math.min

@Deprecated("Please replace AnalyticsHelper with AnalyticsProvider", ReplaceWith("AnalyticsProvider"), DeprecationLevel.WARNING)
object AnalyticsHelper {
    var id: String = ""

    init {
        val mFirebaseAnalytics: FirebaseAnalytics? =
            BaseApplication.getInstance().applicationContext?.let {
                FirebaseAnalytics.getInstance(it)
            }
    }

    @Synchronized
    fun trackEvent(eventName: String) {
        trackEventWithParams(eventName, null)
    }

    @Synchronized
    fun trackEventWithParams(eventName: String, params: HashMap<String, String?>?) {
        if (params != null && params.isNotEmpty()) {
            val bundle = Bundle()
            val keys = params.keys.toTypedArray()
            // Only the first 40 keys in the map's iteration order are used, so a map with 50
            // entries puts at most 40 into the bundle.
            for (i in 0 until min(40, keys.size)) {
                // Entries whose value is null or empty are skipped.
                if (params[keys[i]] != null && checkNotNull(params[keys[i]]) { "" }.isNotEmpty()) {
                    // Keys longer than 40 characters keep their first 40, and values longer than
                    // 100 keep their first 100.
                    val key = if (keys[i].length > 40) keys[i].substring(0, 40) else keys[i]
                    var value = params[keys[i]]
                    if (value != null && value.length > 100) {
                        value = value.substring(0, 100)
                    }
                    bundle.putString(key, value)
                }
            }
        }
    }

    @Synchronized
    fun trackError(eventName: String, error_Code: String?, exceptionMessage: String?) {
        val params = HashMap<String, String?>()
        // A null code or message is dropped by the empty-value check in trackEventWithParams.
        params["error_code"] = error_Code
        params["error_message"] = exceptionMessage
        trackEventWithParams(eventName, params)
    }

    @Synchronized
    fun trackEventDirect(eventName: String, params: HashMap<String, String?>?) {
        trackEventWithParams(eventName, params)
    }

    @Synchronized
    fun checkEventParams(key: String, value: String?) {
        // An empty key returns at once. Otherwise keys are cut to 24 characters and values to 36,
        // so a 30-character key keeps its first 24.
        if (key.isEmpty()) {
            return
        }

        val key_pas = if ((key.isNotEmpty()) && (key.length) > 24) {
            key.substring(0, 24)
        } else {
            key
        }
        val value_pas = if ((value?.isNotEmpty() == true) && (value.length) > 36) {
            value.substring(0, 36)
        } else {
            value
        }
    }
}
