/*
 * Contract a page host gives the JavaScript bridge: closing, retitling and blocking back, plus its
 * activity, view, URL and callback registry.
 */
package app.web.bridge;

import android.webkit.WebView;

import com.drabelio.webcontainer.WebCActivity;

import jsbridge.CallbackRegistry;

public interface WebBridge {

    void finishPage();

    void setTitle(String title);

    void disableBack();

    CallbackRegistry getCallbacks();

    String getTitle();

    WebView getWebView();

    WebCActivity getActivity();

    String getUrl();
}
