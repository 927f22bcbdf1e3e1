/*
 * Runs after the consent web page finishes loading: it reveals the allow button, sets the toolbar
 * title from the page's own title or a default string, then tells the view model the page has
 * loaded.
 */
package com.talsaria.money.customer.b2b.presentation.consent

import android.util.Patterns
import android.view.View
import android.webkit.WebView

import com.talsaria.money.customer.b2b.R
import com.talsaria.money.customer.base.widget.ToolbarView
import com.talsaria.money.customer.utility.ext.containsHtmlTag
import com.talsaria.money.customer.utility.ext.isNullOrEmpty

class ConsentPageLoadedHandler(private val fragment: B2BConsentFragment) :
    Function1<WebView?, Unit> {
    override fun invoke(view: WebView?): Unit {

        with(fragment.binding) {
            btnAllow.visibility = View.VISIBLE
        }

        with(fragment.binding) {
            // orEmpty turns a null page title into an empty string, so the empty check below also
            // catches pages without a title.
            var defaultTitle = webView.title.orEmpty()
            // Fall back to the default title when the page title is empty, markup or a URL
            if (defaultTitle.isNullOrEmpty() || defaultTitle.containsHtmlTag() || Patterns.WEB_URL.matcher(defaultTitle).matches()) {
                defaultTitle = toolBarView.resources.getString(R.string.b2blending_consent_default_title)
            }
            toolBarView.setTitleToolbar(defaultTitle)
        }
        // This runs after the toolbar title is set.
        fragment.viewModel.onPageLoaded()

        return Unit
    }
}
