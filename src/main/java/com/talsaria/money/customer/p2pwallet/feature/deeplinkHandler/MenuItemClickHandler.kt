/*
 * Click callback for a menu item that closes the fragment's dialog, logs the item's English label
 * as an analytics tag and then, if the item has a deeplink, dispatches a navigation event.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.models.MenuItem
import analytics.PaymentEvent
import kotlinx.coroutines.launch

class MenuItemClickHandler(
    private val fragment: P2PDeeplinkHandlerFragment
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        with(fragment) {
            handleProcessToCloseDialog(false)
            analyticsProvider.trackEvent(
                PaymentEvent.Tag(menuItem.labelEn ?: "")
            )
            // Items without a deeplink only close the dialog and log the tag.
            menuItem.deeplink?.let { deeplink ->
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.MainDeepLinkNavigate(deeplink)
                    )
                }
            }
        }
    }
}
