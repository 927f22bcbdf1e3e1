/*
 * Builds, classifies and opens the URIs used for in-app links. Templated URLs are filled from the
 * stored profile, app version, language and KYC level. A URI is then classed by whether it carries
 * an "external" query key or starts with the configured deep link prefix. handleDeepLink makes the
 * final choice: prefixed links go to the main event dispatcher as navigation events, and the rest
 * go to openUri, which picks a system intent by scheme.
 */
package com.talsaria.money.customer.base.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import config.AppConfig
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Field
import app.pref.AppSharePreferences

object DeepLinkUtils {

    private const val PARAM_EXTERNAL = "external"
    private const val MOBILE_NUMBER_FIELD = "\${mobile_number}"
    private const val APP_VERSION_FIELD = "{app_version}"
    private const val USER_ID_FIELD = "\${user_id}"
    private const val LANG_FIELD = "\${lang}"
    private const val KYC_LEVEL_FIELD = "\${kyc_level}"

    /**
     * Each token found in the URL gets a value, then every token is replaced. Mobile number and
     * user id need a stored basic profile; without one their tokens stay in the URL. KYC level
     * falls back to 0, so "${kyc_level}" becomes "0" when no account detail is loaded.
     */
    fun replacePlaceholders(strUrl: String): String {
        var resultUrl = strUrl
        val replacementMap = HashMap<String, String>()

        if (strUrl.contains(MOBILE_NUMBER_FIELD)) {
            PreferenceStore.getBasicProfile()?.primaryPhoneNumber?.let {
                replacementMap[MOBILE_NUMBER_FIELD] = it
            }
        }

        if (strUrl.contains(APP_VERSION_FIELD)) {
            var appVersionName: String?
            BaseApplication.instance.run {
                // A missing package is recorded and yields an empty string rather than failing the
                // whole substitution.
                appVersionName = try {
                    packageManager.getPackageInfoCompat(packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    ""
                }
            }
            replacementMap[APP_VERSION_FIELD] = appVersionName.toString()
        }

        if (strUrl.contains(USER_ID_FIELD)) {
            PreferenceStore.getBasicProfile()?.id?.let {
                replacementMap[USER_ID_FIELD] = it.toInt().toString()
            }
        }

        if (strUrl.contains(LANG_FIELD)) {
            replacementMap[LANG_FIELD] = ConfigPreferences.currentLanguageCode
        }

        if (strUrl.contains(KYC_LEVEL_FIELD)) {
            replacementMap[KYC_LEVEL_FIELD] =
                (AppDataHolder.instance.accountDetail?.kyc?.level ?: 0).toString()
        }

        for ((key, value) in replacementMap) {
            resultUrl = resultUrl.replace(key, value)
        }

        return resultUrl
    }

    /**
     * A link counts as internal only when it is neither flagged external nor prefixed as a deep
     * link.
     */
    fun isInternalLink(uri: Uri) = !isExternalUri(uri) && !isDeepLink(uri)

    fun isExternalUri(uri: Uri) =
        uri.isHierarchical && hasExternalParam(uri.queryParameterNames)

    fun isHttpScheme(uri: Uri) =
        uri.scheme.equals("https", ignoreCase = false) || uri.scheme.equals("http", ignoreCase = false)

    fun isDeepLink(uri: Uri): Boolean {
        val uriString = uri.toString()
        // Read the app's deep link prefix reflectively; fall back to the default scheme.
        var deepLinkPrefix: String? = null
        try {
            // The static field is read with get(null). A missing class or field, or any reflection
            // error, leaves the prefix null so the default is used.
            val field: Field? = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
            field?.isAccessible = true
            val value = field?.get(null)
            if (value is String) {
                deepLinkPrefix = value
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return uriString.startsWith(deepLinkPrefix ?: "truemoneycx://")
    }

    fun hasExternalParam(queryParams: Set<String>?): Boolean {
        // A null set of query names counts as having no external flag.
        return queryParams?.contains(PARAM_EXTERNAL) ?: false
    }

    fun stripExternalParam(uri: Uri): Uri {
        // Opaque URIs have no query to edit and are returned unchanged.
        if (!uri.isHierarchical) return uri

        val keys = uri.queryParameterNames
        // The query is rebuilt without the flag, so "?a=1&external=1&b=2" becomes "?a=1&b=2".
        // getQueryParameter keeps only the first value, so repeated keys collapse to one.
        val builder = uri.buildUpon().clearQuery()
        for (key in keys) {
            if (key != PARAM_EXTERNAL) {
                builder.appendQueryParameter(key, uri.getQueryParameter(key))
            }
        }
        return builder.build()
    }

    fun openUri(context: Context, uri: Uri) {
        val strUrl = uri.toString()
        try {
            val intent = when {
                // The scheme prefix picks the intent: dial for phone numbers, a send chooser for
                // mail, a parsed intent for intent URIs, and a view chooser otherwise.
                strUrl.startsWith("tel:") ->
                    Intent(Intent.ACTION_DIAL, uri)
                strUrl.startsWith("mailto:") ->
                    Intent.createChooser(Intent(Intent.ACTION_SENDTO, uri), "Send email")
                strUrl.startsWith("intent://") ->
                    Intent.parseUri(strUrl, Intent.URI_INTENT_SCHEME).apply {
                        // Clearing component and selector stops a parsed intent URI from naming a
                        // specific target, so it resolves only by its action and data.
                        component = null
                        selector = null
                    }
                else ->
                    Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), "Open link")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun buildImageUrl(imageMap:HashMap<String,String?>):String {
        var url:String=""
        try {
            val preferences = AppSharePreferences.instance as AppSharePreferences
            val gate_way_path = preferences.getStringWithDefault("key_client_host", "")
            url = Uri.parse(gate_way_path).buildUpon()
                .appendPath("ami-channel-gateway")
                .appendPath("channel-adapter")
                .appendPath("images")
                .appendQueryParameter("type", imageMap.getValue("type"))
                .appendQueryParameter("resource_id", imageMap.getValue("resource_id"))
                .appendQueryParameter(
                    "primary_mobile_number", imageMap.getValue("primary_mobile_number"))
                .appendQueryParameter("field_name", imageMap.getValue("field_name"))
                .build().toString()
        } catch (e:Exception){}

        return url
    }

    suspend fun handleDeepLink(context: Context, uri: Uri) {
        val uriText = uri.toString()
        // Read the app's deep link prefix reflectively; fall back to the default scheme.
        var deepLinkPrefix: String? = null
        try {
            val field: Field? = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
            field?.isAccessible = true
            val value = field?.get(null)
            if (value is String) {
                deepLinkPrefix = value
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Same prefix test as isDeepLink. A match becomes a navigation event carrying the full URI
        // string, and anything else is handed to openUri.
        if (uriText.startsWith(deepLinkPrefix ?: "truemoneycx://")) {
            val uriString = uri.toString()
            MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(uriString))
        } else {
            openUri(context, uri)
        }
    }
}
