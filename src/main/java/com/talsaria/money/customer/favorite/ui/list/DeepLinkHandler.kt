/*
 * Decides whether a URI is an in-app deep link and, if so, navigates the fragment's NavController
 * to it, returning true only then. HTTP URLs without an external query parameter first show the
 * loading dialog, whatever the later result. The deep-link prefix is the DEEPLINK_APP_PREFIX field
 * read by reflection, with a fixed scheme as fallback.
 */
package com.talsaria.money.customer.favorite.ui.list

import android.net.Uri
import androidx.navigation.fragment.findNavController
import config.AppConfig
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Deep-link navigation handler for the favorite list.
 */
class DeepLinkHandler(private val fragment: FavoriteListFragment) : (Uri?) -> Boolean {
    override fun invoke(url: Uri?): Boolean {
        val urlStr = url?.toString()
        
        if (urlStr != null && urlStr.startsWithHttp()) {
            val queryParameterNames = Uri.parse(urlStr).queryParameterNames
            if (queryParameterNames == null || !queryParameterNames.contains("external")) {
                fragment.toggleLoadingDialog(true)
            }
        }
        
        val isDeepLink = if (url != null) {
            // The app prefix is read reflectively; a fixed scheme is used when it is unavailable.
            val prefix = try {
                val branchClass = AppConfig.buildConfigClass
                val prefixField = branchClass?.getField("DEEPLINK_APP_PREFIX")
                prefixField?.isAccessible = true
                val value = prefixField?.get(null)
                // A field value that is not a String counts as absent, so the fallback scheme is
                // used.
                if (value is String) value else null
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            
            url.toString().startsWith(prefix ?: "truemoneycx://")
        } else {
            false
        }

        return if (isDeepLink) {
            // The non-null assertion holds because isDeepLink is false whenever url is null.
            fragment.findNavController().navigateDeepLinkWithOptions(url!!)
            true
        } else {
            false
        }
    }
}
