package com.talsaria.money.customer.favorite.ui.list

import android.webkit.WebView
import com.talsaria.money.customer.utility.ext.startsWithHttp

/**
 * Toolbar title updater for the favorite list.
 */
class ToolbarTitleUpdater(private val fragment: FavoriteListFragment) : (WebView?) -> Unit {
    override fun invoke(view: WebView?) {
        // Loading is hidden first, whatever state the binding is in.
        fragment.toggleLoadingDialog(false)
        
        // A null binding gives null here instead of throwing.
        val binding = try {
            fragment.binding!!
        } catch (e: NullPointerException) {
            null
        }
        
        val toolbarTitle = binding?.toolbar?.tvTitle?.text
        // A title already shown is kept. Only a blank or missing title is replaced from the page.
        if (toolbarTitle.isNullOrBlank()) {
            val bind = try {
                fragment.binding!!
            } catch (e: NullPointerException) {
                null
            }
            // A page title that is itself a URL is not shown.
            bind?.toolbar?.setTitleToolbar(
                view?.title?.takeUnless { it.startsWithHttp() } ?: ""
            )
        }
    }
}
