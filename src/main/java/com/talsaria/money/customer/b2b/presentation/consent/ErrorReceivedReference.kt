/*
 * Handles a consent page error by hiding the loading dialog and launching the web view fallback
 * with the given flag.
 */
package com.talsaria.money.customer.b2b.presentation.consent

import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.base.util.openWebviewFallback
import kotlinx.coroutines.launch

class ErrorReceivedReference(private val receiver: B2BConsentFragment) :
    Function2<String, Boolean, Unit> {
    override fun invoke(message: String, isOpenWebView: Boolean): Unit {
        receiver.toggleLoadingDialog(false)
        // viewLifecycleOwner throws while the fragment has no view, so the fallback is skipped
        // then.
        if (receiver.view != null) {
            receiver.viewLifecycleOwner.lifecycleScope.launch { openWebviewFallback(isOpenWebView) }
        }
        return Unit
    }
}
