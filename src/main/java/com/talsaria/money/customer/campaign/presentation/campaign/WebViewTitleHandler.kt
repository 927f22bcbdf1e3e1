/*
 * Called with a WebView to hide the fragment's loading dialog and fill a blank toolbar title from
 * the page title.
 */
package com.talsaria.money.customer.campaign.presentation.campaign

import android.webkit.WebView
import com.talsaria.money.customer.utility.ext.startsWithHttp

internal class WebViewTitleHandler(private val fragment: CampaignFragment) :
    Function1<WebView?, Unit> {
    override fun invoke(url: WebView?) {
        fragment.toggleLoadingDialog(false)
        // Do not set title if already have
        try {
            if (fragment.binding.let { it.toolbar.getTvTitle() }.text
                .isNullOrBlank()
            ) {
                // Skip page titles that start with http
                val pageTitle = url?.title?.takeIf { !it.startsWithHttp() } ?: ""
                fragment.binding.let { it.toolbar.setTitleToolbar(pageTitle) }
            }
        } catch (exception: NullPointerException) {
        }
    }
}
