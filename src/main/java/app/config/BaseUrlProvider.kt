/*
 * Resolves the API base URL once and caches it: a client host stored in preferences takes
 * precedence, otherwise the BASE_URL field is read by reflection from the build config class, and
 * any reflection failure is reported to Crashlytics.
 */
package app.config

import app.pref.AppSharePreferences
import config.AppConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics

object BaseUrlProvider {
    var cachedBaseUrl: String? = null
    var cachedHostOverride: String? = null

    @JvmStatic
    fun getBaseUrl(): String? {
        // A blank cached value counts as unset, so if both sources give null the lookup runs again
        // on the next call.
        if (cachedBaseUrl.isNullOrBlank()) {
            val prefs = AppSharePreferences.instance as AppSharePreferences
            // Without a stored host, the BASE_URL constant is read by reflection
            cachedBaseUrl = prefs.getString("key_client_host")
                ?: try {
                    val field = AppConfig.buildConfigClass?.getField("BASE_URL")
                    field?.isAccessible = true
                    field?.get(null) as? String
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
        }
        return cachedBaseUrl
    }
}
