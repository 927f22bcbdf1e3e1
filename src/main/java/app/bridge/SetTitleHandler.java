/*
 * Handles "setTitle" by setting the requesting page's title to the "title" value in the params.
 */
package app.bridge;

import request.JsRequest;
import app.web.bridge.WebBridge;

import com.alibaba.fastjson.JSONObject;

public final class SetTitleHandler extends plugin.AccountDetailAdapter {

    @Override
    public final boolean handleBridgeEvent(JsRequest jsRequest, callback.AccountDetailAdapter jsCallback) {
        if (jsRequest != null) {
            WebBridge webBridge = jsRequest.page;
            JSONObject params = jsRequest.params;
            // Without params the title stays unchanged; params lacking "title" pass null to
            // setTitle.
            if (params != null) {
                webBridge.setTitle(params.getString("title"));
            }
            return true;
        }
        return false;
    }

    @Override
    public final String getJSApiName() {
        return "setTitle";
    }
}
