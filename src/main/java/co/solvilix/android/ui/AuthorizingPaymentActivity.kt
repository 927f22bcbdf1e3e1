/*
 * Shows a payment authorization URL in a WebView and finishes once a navigation starts with one of
 * the expected return prefixes, handing that URL back as a RESULT_OK extra. The URL and the
 * prefixes arrive as intent extras. Nothing loads until a ThreeDS run on the same URL reports
 * back. Each of the three listener callbacks (unsupported, completed or failed) loads the page the
 * same way.
 */
package co.solvilix.android.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import co.solvilix.android.threeds.ThreeDS
import co.solvilix.android.threeds.ThreeDSListener
import co.solvilix.android.threeds.events.CompletionEvent

class AuthorizingPaymentActivity : AppCompatActivity(), ThreeDSListener {

    private val webView by lazy { WebView(this) }
    private lateinit var authorizedUrl: String
    private var returnPatterns: List<String> = emptyList()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the URL extra the activity finishes at once, and no view, client or ThreeDS run
        // is set up.
        authorizedUrl = intent.getStringExtra(EXTRA_AUTHORIZED_URL) ?: run {
            finish()
            return
        }
        // Null entries are dropped. With no patterns, no navigation matches, so the page never
        // closes the activity by itself.
        returnPatterns = intent.getStringArrayExtra(EXTRA_EXPECTED_RETURN_URL_PATTERNS)?.filterNotNull().orEmpty()
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (returnPatterns.none { url.startsWith(it) }) return false
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RETURNED_URL, url))
                finish()
                return true
            }
        }
        ThreeDS(this).apply {
            setThreeDSListener(this@AuthorizingPaymentActivity)
            authorizeTransaction(authorizedUrl)
        }
    }

    /**
     * Posted to the UI thread, where WebView calls must run, so any listener callback can use it.
     */
    private fun openAuthorizedUrl() = runOnUiThread { webView.loadUrl(authorizedUrl) }

    override fun onUnsupported() = openAuthorizedUrl()

    override fun onCompleted(event: CompletionEvent) = openAuthorizedUrl()

    override fun onFailure(error: Throwable) = openAuthorizedUrl()

    companion object {
        const val EXTRA_AUTHORIZED_URL = "AuthorizingPaymentURLVerifier.authorizedURL"
        const val EXTRA_EXPECTED_RETURN_URL_PATTERNS = "AuthorizingPaymentURLVerifier.expectedReturnURLPatterns"
        const val EXTRA_RETURNED_URL = "AuthorizingPaymentURLVerifier.returnedURL"
    }
}
