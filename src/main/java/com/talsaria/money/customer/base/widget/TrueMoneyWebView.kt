/*
 * WebView with JavaScript and DOM storage on that routes its client events to settable callbacks
 * and mirrors page progress into a StateFlow. onPageStarted sets LOADING. A main-frame error sets
 * ERROR and calls errorCallback, and onPageFinished sets LOADED unless ERROR is already set, then
 * calls pageLoadedCallback. startPageSessionCountDown arms a WebViewTimeoutTimer, which page
 * finish, a main-frame error, a restart and detaching from the window all cancel.
 */
package com.talsaria.money.customer.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * WebView that reports URL loads, page completion and errors to callbacks, publishes its loading
 * state, and can give up on a page after a session timeout.
 */
@SuppressLint("SetJavaScriptEnabled")
class TrueMoneyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /**
     * IDLE holds only until the first page starts; nothing here sets it again.
     */
    enum class LoadingState { IDLE, LOADING, LOADED, ERROR }

    /**
     * Writable backing state; tmnWebViewState exposes the same flow read-only.
     */
    val _tmnWebViewState = MutableStateFlow(LoadingState.IDLE)
    val tmnWebViewState: StateFlow<LoadingState> = _tmnWebViewState

    @JvmField
    var errorCallback: ((String, Boolean) -> Unit)? = null
    private var urlLoadingCallback: ((Uri?) -> Boolean)? = null
    private var pageLoadedCallback: ((WebView?) -> Unit)? = null
    private var fileChooserCallback: ((ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean)? = null
    private var timeoutTimer: WebViewTimeoutTimer? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load the URL itself, so with no callback set every
            // navigation loads in place.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                urlLoadingCallback?.invoke(request?.url) ?: false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                _tmnWebViewState.value = LoadingState.LOADING
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                timeoutTimer?.cancel()
                // A failed load keeps ERROR instead of being overwritten with LOADED; the next
                // onPageStarted resets it to LOADING.
                if (_tmnWebViewState.value != LoadingState.ERROR) _tmnWebViewState.value = LoadingState.LOADED
                pageLoadedCallback?.invoke(view)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Failures of subresources such as images are ignored; only a main-frame failure
                // ends the load.
                if (request?.isForMainFrame == true) {
                    timeoutTimer?.cancel()
                    _tmnWebViewState.value = LoadingState.ERROR
                    // Passes an empty message when the error has no description, plus whether the
                    // history allows going back.
                    errorCallback?.invoke(error?.description?.toString().orEmpty(), shouldNavBackToHTML())
                }
            }
        }
        webChromeClient = object : WebChromeClient() {
            // Returning false tells the WebView no chooser was opened; a callback that returns
            // true takes on invoking filePathCallback.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean = fileChooserCallback?.invoke(filePathCallback, fileChooserParams) ?: false
        }
    }

    fun setOnUrlLoading(callback: (Uri?) -> Boolean) {
        urlLoadingCallback = callback
    }

    fun setOnPageLoaded(callback: (WebView?) -> Unit) {
        pageLoadedCallback = callback
    }

    fun setOnErrorReceived(callback: (String, Boolean) -> Unit) {
        errorCallback = callback
    }

    fun setOnShowFileChooser(callback: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean) {
        fileChooserCallback = callback
    }

    /** Loads a web address as a page, and anything else as HTML content. */
    fun load(content: String?) {
        // The trimmed text is loaded as a page only when its scheme is http or https; anything
        // else, including null, becomes an HTML document.
        if (content != null && Uri.parse(content.trim()).scheme in setOf("http", "https")) loadUrl(content.trim())
        else loadDataWithBaseURL(null, content.orEmpty(), "text/html", "UTF-8", null)
    }

    /** True when the page history has an earlier page to go back to. */
    fun shouldNavBackToHTML(): Boolean = canGoBack()

    /** Reports "Connection timeout" through [errorCallback] if the page has not loaded in [timeoutMillis]. */
    fun startPageSessionCountDown(timeoutMillis: Long) {
        // Cancels any running countdown first, so only the latest one can report.
        timeoutTimer?.cancel()
        timeoutTimer = WebViewTimeoutTimer(timeoutMillis, this).also { it.start() }
    }

    /** Goes back in the page history; with no history left, [onNoHistory] decides. */
    fun onBackPress(onNoHistory: () -> Boolean = { false }): Boolean {
        return if (canGoBack()) {
            goBack()
            true
        } else {
            onNoHistory()
        }
    }

    /**
     * Stops the countdown so it can't report after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        timeoutTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
