/*
 * A WebView with JavaScript and DOM storage turned on. Its client passes to a listener only the
 * non-redirect, hierarchical navigations that come after a user click, with placeholders replaced
 * and a flag saying whether the link is external. Every other navigation loads inside the view.
 */
package com.talsaria.money.customer.home.presentation.customview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.talsaria.money.customer.base.util.DeepLinkUtils

@SuppressLint("SetJavaScriptEnabled")
class HtmlView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    private var onUrlLoading: ((String, Boolean) -> Unit)? = null
    private var onPageLoaded: (() -> Unit)? = null
    /**
     * A one-shot flag that outside code sets before a click. It is cleared after one navigation
     * has been passed to the listener.
     */
    var clickEvent = false

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = HtmlViewClient()
    }

    fun setOnUrlLoading(onUrlLoading: (String, Boolean) -> Unit) {
        this.onUrlLoading = onUrlLoading
    }

    inner class HtmlViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onPageLoaded?.invoke()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request or a redirect skips straight to return false.
            request?.isRedirect?.not()?.takeIf { it }?.let {
                val url = request.url.toString()
                // Opaque URIs such as mailto:x are not hierarchical, so they load in place.
                if (request.url.isHierarchical) {
                    val finalUrl = DeepLinkUtils.replacePlaceholders(url)
                    // The link counts as external if either the current page or the target is
                    // external.
                    val isExternal =
                        this@HtmlView.url?.let { DeepLinkUtils.isExternalUri(Uri.parse(it)) } ?: false ||
                                DeepLinkUtils.isExternalUri(Uri.parse(url))
                    // Only a user click is handed to the listener; other navigation loads in place
                    if (clickEvent) {
                        onUrlLoading?.invoke(finalUrl, isExternal)
                        clickEvent = false
                        // Returning true stops the WebView from loading the URL itself.
                        return true
                    }
                }
            }

            return false
        }
    }
}
