/*
 * Handles the "hideBackButton" bridge call by disabling back navigation on the requesting page,
 * returning true for any request and false only when it is null.
 */
package app.bridge;

import request.JsRequest;

public final class HideBackButtonHandler extends plugin.AccountDetailAdapter {

    @Override
    public final boolean handleBridgeEvent(JsRequest jsRequest, callback.AccountDetailAdapter jsCallback) {
        if (jsRequest != null) {
            jsRequest.page.disableBack();
            return true;
        }
        return false;
    }

    @Override
    public final String getJSApiName() {
        return "hideBackButton";
    }
}
