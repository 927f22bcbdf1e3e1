/*
 * Sends analytics events, user identity and profile properties to Mixpanel for the injected
 * application context. Every operation starts with getMixpanelInstance, which reads a token from
 * AppConfig's build config class by reflection and falls back to a fixed literal when none is
 * found. trackEvent and registerSuperProperties report JSONException to Crashlytics instead of
 * throwing. The class is marked deprecated with a warning that points to AnalyticsProvider.
 */
package com.talsaria.money.customer.base.common

import android.content.Context
import config.AppConfig
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Field
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.ReplaceWith
import org.json.JSONException
import org.json.JSONObject
import com.mixpanel.android.mpmetrics.MixpanelAPI

@Singleton
@Deprecated(
    message = "Please replace MixPanel with AnalyticsProvider",
    replaceWith = ReplaceWith("AnalyticsProvider"),
    level = DeprecationLevel.WARNING
)
class MixpanelTracker @Inject constructor(@ApplicationContext val context: Context) {
    /**
     * Looks up the instance on every call rather than caching it, so each method picks up the
     * token source afresh.
     */
    fun getMixpanelInstance(): MixpanelAPI {

        var token: String? = null
        try {
            val configClass: Class<*>? = AppConfig.buildConfigClass
            // The field is read as static, which is why get is called with a null receiver.
            val secret: Field? = configClass?.getField("MIXPANEL_TOKEN")
            secret?.isAccessible = true
            val value = secret?.get(null)
            // A missing, null or non-String field value leaves the token null, which triggers the
            // fallback below.
            token = if (value != null && value is String) {
                value
            } else {
                null
            }
        } catch (e: Exception) {
            // Any reflection failure is recorded to Crashlytics and the token stays null, so an
            // instance is still returned.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (token == null) {
            token = "YOUR_MIXPANEL_TOKEN"
        }
        return MixpanelAPI.getInstance(context, token)
    }

    fun trackEvent(event: String, map: HashMap<String, Any>) {
        val json = JSONObject()
        // Each map entry is copied into the JSON payload under the same key.
        map.keys.forEach { key ->
            json.put(key, map[key])
        }
        try {
            // When an account is logged in, events are attributed to its id, normalised through
            // toInt() into an integer string before identify.
            val mixPanel = getMixpanelInstance()
            // Identify the Mixpanel user by customer ID when one is logged in
            AppDataHolder.getInstance().accountDetail?.let { response ->
                response.id?.let { id ->
                    mixPanel.identify(id.toInt().toString())
                }
            }
            mixPanel.track(event, json)
        } catch (jsonException: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(jsonException)
            jsonException.stackTraceToString()
        }
    }

    fun registerSuperProperties(map: HashMap<String, Any>) {
        val mixPanel = try{
            getMixpanelInstance()
        } catch (jsonException: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(jsonException)
            jsonException.stackTraceToString()
            return
        }
        // The properties are set on the People profile of the current distinctId, not attached to
        // individual events.
        val superProperties: MixpanelAPI.People = mixPanel.people
        try {
            superProperties.identify(mixPanel.distinctId)
            superProperties.setMap(map)
        } catch (jsonException: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(jsonException)
            jsonException.stackTraceToString()
        }
    }

    /**
     * Sets the same id both as the event identity and as the People profile identity.
     */
    fun identify(id: String) {
        getMixpanelInstance().identify(id)

        getMixpanelInstance().people?.let {
            it.identify(
                id
            )
        }
    }
}
