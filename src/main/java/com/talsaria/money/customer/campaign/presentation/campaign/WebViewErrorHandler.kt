/*
 * Handles a campaign web view error: it hides the fragment's loading dialog, then launches the
 * fallback in the view lifecycle scope only if a view exists, passing along whether to pop back
 * from the HTML page.
 */
package com.talsaria.money.customer.campaign.presentation.campaign

import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.base.util.openWebviewFallback
import kotlinx.coroutines.launch

internal class WebViewErrorHandler(private val receiver: CampaignFragment) :
    Function2<String, Boolean, Unit> {
    override fun invoke(message: String, isPopBackHTMLPage: Boolean) {
        receiver.toggleLoadingDialog(false)
        // Only with a live view, because viewLifecycleOwner throws when there is none.
        receiver.view?.let {
            receiver.viewLifecycleOwner.lifecycleScope.launch { openWebviewFallback(isPopBackHTMLPage) }
        }
    }
}
