/*
 * Decides whether a URL from the campaign page is an in-app deep link. For http links with no
 * external query parameter, it shows the fragment's loading dialog. Links that start with the
 * configured prefix are sent as deep-link navigation events and reported as handled; anything else
 * returns false.
 */
package com.talsaria.money.customer.campaign.presentation.campaign

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.AppConfig
import kotlinx.coroutines.launch

internal class CampaignUriHandler(private val fragment: CampaignFragment) :
    Function1<Uri?, Boolean> {
    override fun invoke(uri: Uri?): Boolean {
        uri?.let { u ->
            val uriString: String = u.toString()
            val parsedUri: Uri = uriString.toUri()

            // The loading dialog shows for http links unless the query names include external; a
            // null set of names also counts as not external.
            if (uriString.startsWithHttp() && parsedUri.queryParameterNames?.contains("external")?.not() != false) {
                fragment.toggleLoadingDialog(true)
            }

            // Reads the static DEEPLINK_APP_PREFIX field by reflection. A missing class or field,
            // or a value that is not a String, yields null, and any thrown exception is recorded
            // instead of propagated.
            val reflectionValue = try {
                AppConfig.buildConfigClass
                    ?.getField("DEEPLINK_APP_PREFIX")?.apply { isAccessible = true }
                    ?.get(null)?.takeIf { String::class.java.isInstance(it) } as String?
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

            val prefix = reflectionValue ?: "truemoneycx://"

            if (!uriString.startsWith(prefix)) {
                return false
            }

            with(fragment) {
                // Dispatching in the view lifecycle scope ties the event to the fragment's current
                // view.
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(uriString))
                }
            }

            return true
        }
        return false
    }
}
