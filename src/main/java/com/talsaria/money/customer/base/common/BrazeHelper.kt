/*
 * Thin wrapper over the Braze SDK that logs custom events with properties, sets custom user
 * attributes and adds an alias, fetching the Braze instance from the application context on each
 * call.
 */
package com.talsaria.money.customer.base.common

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Deprecated("Please replace BrazeHelper with AnalyticsProvider", ReplaceWith("AnalyticsProvider"))
@Singleton
class BrazeHelper @Inject constructor(
    @ApplicationContext val context: Context,
) {

    fun logEvent(eventName: String, requestBody: HashMap<String, Any>) {
        val brazeProperties = BrazeProperties().apply {
            requestBody.forEach { item ->
                addProperty(item.key, item.value)
            }
        }
        Braze.getInstance(context).logCustomEvent(eventName, brazeProperties)
    }

    fun setUserAttributes(attributes: HashMap<String, Any>) {
        val braze = Braze.getInstance(context)
        attributes.forEach { (key, value) ->
            @Suppress("UNNECESSARY_SAFE_CALL")
            value?.toString()?.let {
                // Nothing is set when Braze has no current user.
                braze.currentUser?.setCustomUserAttribute(key, it)
            }
        }
    }

    fun setUniqueAlias(id: String) {
        val braze = Braze.getInstance(context)
        // The alias label is always "unique_id".
        braze.currentUser?.addAlias(id, "unique_id")
    }
}
