package com.talsaria.money.customer.favorite.ui.list

import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.base.util.openWebviewFallback
import kotlinx.coroutines.launch

/**
 * Handles an error reported to the [FavoriteListFragment] given as [receiver]: hides the loading
 * dialog and, while the view exists, launches the fallback on the view lifecycle scope.
 */
class ErrorReceivedAdapter(private val receiver: Any) : (String, Boolean) -> Unit {
    override fun invoke(message: String, openWebView: Boolean) {
        // This throws ClassCastException if receiver is not a FavoriteListFragment.
        val fragment = receiver as FavoriteListFragment
        fragment.toggleLoadingDialog(false)
        // viewLifecycleOwner throws when there is no view. Launching on its scope cancels the
        // fallback when the view is destroyed.
        if (fragment.view != null) {
            val lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope
            lifecycleScope.launch {
                openWebviewFallback(openWebView)
            }
        }
    }
}
