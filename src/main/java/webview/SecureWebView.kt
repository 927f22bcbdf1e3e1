/*
 * WebView subclass that disables JavaScript and content access and sets the cache mode at
 * construction. It also ignores every JavaScript interface and installs a client only through
 * setWebViewClientInternal.
 */
package webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import challenge.ListResultHolder

public class SecureWebView 
@JvmOverloads constructor(context: Context, attr: AttributeSet? = null, style: Int = -1) : WebView(context, attr, style) {
    // Clients set from outside are ignored; only setWebViewClientInternal installs one.
    override fun setWebViewClient(client: WebViewClient) {
    }

    // Calls the WebView implementation directly, bypassing the empty override above, so the
    // installed client must be a ListResultHolder.
    internal fun setWebViewClientInternal(client: ListResultHolder) {
        super.setWebViewClient(client)
    }

    // JavaScript interfaces are never exposed.
    override fun addJavascriptInterface(`object`: Any, name: String) {
    }

    init {
        val webSettings: WebSettings = this.getSettings()
        webSettings.setJavaScriptEnabled(false)
        webSettings.setAllowContentAccess(false)
        webSettings.setCacheMode(2)
    }
}
