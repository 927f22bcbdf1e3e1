/*
 * Holds one web page's host context for the bridge: the activity, WebView and URL fixed at
 * construction, plus a callback registry created fresh for each instance. Page actions either
 * finish the activity or notify an optional listener.
 */
package app.web.bridge;

import android.webkit.WebView;

import com.drabelio.webcontainer.WebCActivity;

import jsbridge.CallbackRegistry;

public final class WebViewBridge implements WebBridge {

    public final WebView webView;

    public final String url;

    public String title;

    public CallbackRegistry callbacks;

    public com.drabelio.webcontainer.a_2 listener;

    public final WebCActivity activity;

    public int progress = 0;

    public WebViewBridge(WebCActivity activity, WebView webView, String url) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;
        this.callbacks = new CallbackRegistry();
    }

    @Override
    public void finishPage() {
        activity.finish();
    }

    /**
     * Only notifies the listener when one is attached, and does not change the title field that
     * getTitle returns.
     */
    @Override
    public void setTitle(String title) {
        if (listener != null) {
            this.listener.onTitleChange(title);
        }
    }

    /**
     * Passes false to the listener's back-change hook, and with no listener the call does nothing.
     */
    @Override
    public void disableBack() {
        if (listener != null) {
            this.listener.onBackChange(false);
        }
    }

    @Override
    public CallbackRegistry getCallbacks() {
        return callbacks;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public WebCActivity getActivity() {
        return activity;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
