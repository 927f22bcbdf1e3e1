/*
 * Handles "popWindow": when the request has params, it passes the current page URL to b_2.i.e.a
 * and stores the params, as JSON text, in b_2.i.g under the pop-param key.
 */
package app.bridge;

import request.JsRequest;

import com.drabelio.webcontainer.WConstants;
import com.drabelio.webcontainer.b_2;

public final class PopWindowHandler extends plugin.AccountDetailAdapter {

    @Override
    public final boolean handleBridgeEvent(JsRequest jsRequest, callback.AccountDetailAdapter jsCallback) {
        if (jsRequest != null) {
            // Without params nothing is passed on, but the call still counts as handled.
            if (jsRequest.params != null) {
                String url = jsRequest.page.getUrl();
                b_2 container = b_2.i;
                container.e.a(url);
                String params = jsRequest.params.toJSONString();
                container.g.put(WConstants.H5_SESSION_POP_PARAM, params);
            }
            return true;
        }
        return false;
    }

    @Override
    public final String getJSApiName() {
        return "popWindow";
    }
}
