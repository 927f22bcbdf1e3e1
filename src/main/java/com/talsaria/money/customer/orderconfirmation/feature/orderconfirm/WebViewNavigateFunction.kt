/*
 * Decides how a Uri is handled and returns whether it was consumed. App deep links are dispatched
 * as a main event. HTTP and HTTPS links are opened either outside the app or in the in-app web
 * view. Any other Uri, including null, returns false so the caller can deal with it.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import config.AppConfig
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

internal class WebViewNavigateFunction(private val fragment: OrderConfirmFragment) : (Uri?) -> Boolean {
    override fun invoke(uri: Uri?): Boolean {
        // Check if the URL is a deep link
        val isDeepLink = uri?.toString()?.let { url ->
            // The prefix is read by reflection, falling back to the default scheme
            val appPrefix = try {
                // The prefix is read by reflection from the build config class. Any exception is
                // recorded to Crashlytics and the default scheme is used instead.
                val field = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
                field?.isAccessible = true
                field?.get(null) as? String
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            url.startsWith(appPrefix ?: "truemoneycx://")
        } ?: false

        return when {
            // Process deep links
            isDeepLink -> {
                // The dispatch runs on the view lifecycle scope, so it is cancelled if the view is
                // destroyed first; true is returned without waiting for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(uri.toString()))
                }
                true
            }
            // Process HTTP or HTTPS links
            URLUtil.isHttpUrl(uri?.toString()) || URLUtil.isHttpsUrl(uri?.toString()) -> {
                // Links that carry the external parameter have it stripped and are opened through
                // DeepLinkUtils. All other links go to the in-app web view.
                if (DeepLinkUtils.hasExternalParam(uri?.queryParameterNames)) {
                    uri?.let { DeepLinkUtils.openUri(fragment.requireContext(), DeepLinkUtils.stripExternalParam(it)) }
                } else {
                    // Open the link inside the app using web view
                    val baseUri = Uri.parse("truemoneycx://web-view")
                    // The full URL is stored in the holder before navigating, because the web-view
                    // Uri carries no URL of its own.
                    OptionalStringHolder.value = uri?.toString()
                    fragment.findNavController().navigateDeepLinkWithOptions(baseUri)
                }
                true
            }
            else -> false
        }
    }
}
