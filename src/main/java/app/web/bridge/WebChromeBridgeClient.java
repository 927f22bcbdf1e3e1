/*
 * Connects a WebView's chrome events to the JavaScript bridge. When a page reports full progress,
 * a bridge script read from a raw resource is injected into it. The page then talks back through
 * console messages that carry a fixed prefix and a JSON body. Each such message becomes a request
 * tied to a callback, which is registered in the bridge's shared callback registry and run on the
 * main thread. Geolocation is allowed only for the bridge page's own origin.
 */
package app.web.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.e;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import api.JsRequest;
import jsbridge.CallbackRegistry;
import jsbridge.JsCallback;
import jsbridge.JsInvokeTask;
import message.JsMessage;
import util.JsonUtils2;

public class WebChromeBridgeClient extends WebChromeClient {

    /**
     * The host this client reports to: it supplies the page URL for geolocation checks and the
     * activity and callback registry for each request.
     */
    private final WebBridge bridge;

    public WebChromeBridgeClient(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final View getVideoLoadingProgressView() {
        if (com.drabelio.webcontainer.b_2.i.c) {

        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * The base implementation forwards to the three-argument overload below, so bridge messages
     * arriving through this entry point still reach the parser.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        consoleMessage.message();
        if (com.drabelio.webcontainer.b_2.i.c) {

        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onHideCustomView() {
        if (com.drabelio.webcontainer.b_2.i.c) {

        }
        super.onHideCustomView();
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {

        if (com.drabelio.webcontainer.b_2.i.c) {

        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

        if (com.drabelio.webcontainer.b_2.i.c) {

        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final boolean onJsTimeout() {
        if (com.drabelio.webcontainer.b_2.i.c) {

        }
        return super.onJsTimeout();
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (com.drabelio.webcontainer.b_2.i.c) {

        }

        // Only a fully loaded page gets the script, and each call reporting 100 reads and
        // evaluates it again.
        if (newProgress == 100) {
            // load the bridge script from raw resources, lines joined without separators
            Context context = view.getContext();
            int resId = e.a;
            String jsCode = "";
            // Without a context the resource is never opened, and jsCode keeps its initial value.
            if (context != null) {
                Resources resources = context.getResources();
                StringBuilder builder = new StringBuilder();
                InputStream stream = null;
                BufferedReader reader = null;
                try {
                    stream = resources.openRawResource(resId);
                    reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    reader.close();
                    // jsCode is assigned only after the whole stream is read, so an IOException
                    // part way through leaves it at its initial value rather than a partial
                    // script.
                    jsCode = builder.toString();
                } catch (IOException ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            view.evaluateJavascript(jsCode, null);
        }

    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        if (com.drabelio.webcontainer.b_2.i.c) {

        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (com.drabelio.webcontainer.b_2.i.c) {

        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if (com.drabelio.webcontainer.b_2.i.c) {

        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        if (com.drabelio.webcontainer.b_2.i.c) {

        }
        super.onShowCustomView(view, callback);
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        super.getVisitedHistory(callback);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    /**
     * Answers every geolocation prompt at once, allowing it only for the page's own origin.
     * Passing false as the third argument keeps the decision from being remembered, so the check
     * repeats on each request.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin,
                                                         final GeolocationPermissions.Callback callback) {
        callback.invoke(origin, isPageOrigin(origin), false);
    }

    /**
     * Compares scheme and host case-insensitively and port exactly. Uri.getPort returns -1 when no
     * port is written, so an https page with no port and an origin naming port 443 do not match.
     * An empty origin, an empty URL or a missing bridge all give false.
     */
    private boolean isPageOrigin(String origin) {
        String url = this.bridge != null ? this.bridge.getUrl() : null;
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri requested = Uri.parse(origin);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(requested.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(requested.getHost())
                && page.getPort() == requested.getPort();
    }

    /**
     * Turns console lines made of the prefix plus JSON into bridge requests. Lines without the
     * prefix, with empty JSON, or without a clientId are ignored.
     */
    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        super.onConsoleMessage(message, lineNumber, sourceID);
        if (com.drabelio.webcontainer.b_2.i.c) {

        }

        if (!TextUtils.isEmpty(message) && this.bridge != null) {
            String str = null;
            if (message.startsWith("h5container.message: ")) {
                str = message.replaceFirst("h5container.message: ", "");
            }
            if (TextUtils.isEmpty(str)) {
                return;
            }
            JSONObject parseObject = JsonUtils2.parseObject(str);
            if (parseObject == null || parseObject.isEmpty()) {
                return;
            }
            String param = JsonUtils2.getValue(parseObject, "clientId", "");
            String func = JsonUtils2.getValue(parseObject, "func", "");
            String msgType = JsonUtils2.getValue(parseObject, "msgType", "");
            boolean keepCallback = JsonUtils2.getValue(parseObject, "keepCallback", false);

            // A message without a clientId is dropped before any request or callback is created.
            if (TextUtils.isEmpty(param)) {
                return;
            }
            // An empty JSONObject is passed as the fallback for param, as empty or false fallbacks
            // were for the fields read above.
            JSONObject param1 = JsonUtils2.getValue(parseObject, "param", new JSONObject());
            JsRequest request = new JsRequest();
            request.func = func;
            request.param = param1;
            request.bridge = this.bridge;
            request.clientId = param;
            request.keepCallback = keepCallback;
            request.activity = this.bridge.getActivity();

            JsMessage jsMessage = new JsMessage();
            jsMessage.request = request;
            jsMessage.callback = new JsCallback(this.bridge.getCallbacks());
            // Registration happens before the task is run or posted, so the message is already in
            // the registry while the task executes.
            CallbackRegistry callbacks = bridge.getCallbacks();
            JsCallback jsCallback = jsMessage.callback;
            if (jsCallback != null) {
                callbacks.messages.put(jsCallback, jsMessage);
            }
            JsInvokeTask invokeTask = new JsInvokeTask(jsMessage);
            // The task runs synchronously when already on the main thread. Otherwise it is posted
            // to the main looper, so from a background thread it runs later, not before this
            // method returns.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                invokeTask.run();
                return;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(invokeTask);
        }
    }
}
