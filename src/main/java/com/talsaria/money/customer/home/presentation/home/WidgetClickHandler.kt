/*
 * Handles a tap on a home widget. It first tracks a menu event, then compares the installed
 * version code with the minimum version the tapped resource needs. If the app is older, it
 * dispatches an update dialog event on the fragment's view lifecycle scope; otherwise the fragment
 * navigates with the given bundle.
 */
package com.talsaria.money.customer.home.presentation.home

import analytics.PaymentEvent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import app.common.getMinimumVersionForDeeplink
import app.common.isVersionNewer
import kotlinx.coroutines.launch

class WidgetClickHandler(private val fragment: HomeFragment, private val itemWidget: WidgetResponse) : (String?, Bundle) -> Unit {
  override fun invoke(resourceID: String?, bundle: Bundle) {
    // A missing resource type or resource id is tracked as an empty string.
    val resourceType = itemWidget.resourceType ?: ""
    val transferTitle = fragment.getString(R.string.base_home_transfer)
    val resourceIdOrEmpty = resourceID ?: ""
    val trackingEvent = PaymentEvent.Menu2("home", resourceType, transferTitle, resourceIdOrEmpty)
    fragment.trackEvent(trackingEvent)
    val minimumVersionForDeeplink = getMinimumVersionForDeeplink(resourceID ?: "")
    val application = BaseApplication.getInstance()
    val baseContext = application.baseContext
    // If the package lookup fails, the stack trace is printed and the version code falls back to
    // 0L, which is then compared as "0".
    val longVersionCode: Long = try {
      val packageManager = baseContext.getPackageManager()
      val packageName = baseContext.getPackageName()
      PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfoCompat(packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      0L
    }
    // A deeplink that needs a newer app version shows the update dialog instead of navigating
    val needsUpdate = isVersionNewer(minimumVersionForDeeplink, longVersionCode.toString())
    if (needsUpdate) {
        // viewLifecycleOwner throws when the fragment has no view, and the launched dispatch is
        // cancelled if the view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowUpdateAppDialog)
        }
    }
    else
    {
        // The bundle passed in by the caller is forwarded unchanged.
        fragment.onNavigate(bundle)
    }
  }

}
