/*
 * Link handler for the web view. It forwards each URI as a deep-link navigation event in the
 * view's lifecycle scope and returns true to report the link as handled. If no lifecycle owner is
 * found, nothing is dispatched, yet true is still returned.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.net.Uri
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.base.widget.TrueMoneyWebView
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.launch

class WebViewLinkListener(private val view: TrueMoneyWebView) : ((Uri?) -> Boolean) {
    override fun invoke(uri: Uri?): Boolean {
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            MainEventDispatcher.dispatchEvent(
                MainEvent.MainDeepLinkNavigate(deeplink = uri.toString())
            )
        }
        return true
    }
}
