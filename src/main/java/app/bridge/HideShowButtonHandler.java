/*
 * Handles the "hideShowButton" bridge call the same way back-hiding does: it disables back on the
 * requesting page, returning false only for a null request.
 */
package app.bridge;

import request.JsRequest;
import app.web.bridge.WebBridge;

public final class HideShowButtonHandler extends plugin.AccountDetailAdapter {

    /**
     * Page of the latest non-null request; null until one arrives.
     */
    public WebBridge page;

    @Override
    public final boolean handleBridgeEvent(JsRequest jsRequest, callback.AccountDetailAdapter jsCallback) {
        if (jsRequest != null) {
            page = jsRequest.page;
            page.disableBack();
            return true;
        }
        return false;
    }

    @Override
    public final String getJSApiName() {
        return "hideShowButton";
    }
}
