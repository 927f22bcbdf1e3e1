/*
 * Handles "pushWindow" by starting an activity for a URL taken from the request params, with the
 * optional "param" object turned into a Bundle of extras plus the page's session id.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import request.JsRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.b_2;

public final class PushWindowHandler extends plugin.AccountDetailAdapter {

    @Override
    public final boolean handleBridgeEvent(JsRequest jsRequest, callback.AccountDetailAdapter jsCallback) {
        if (jsRequest != null) {
            if (jsRequest.params != null) {
                // Params must contain "url"; it is used below without a null check.
                String url = jsRequest.params.getString("url");
                JSONObject param = jsRequest.params.getJSONObject("param");
                String jsonString = param == null ? null : param.toJSONString();
                Bundle bundle = JSON.parseObject(jsonString, Bundle.class);
                String currentH5PageUrl = jsRequest.page.getUrl();
                if (!url.startsWith("http")) {
                    // With no current URL a relative path cannot be resolved, so no activity
                    // starts, yet the call is still reported as handled.
                    if (currentH5PageUrl == null) {
                        boolean containerFlag = b_2.i.c;
                        return true;
                    }
                    url = currentH5PageUrl.substring(0, currentH5PageUrl.lastIndexOf("/")) + "/" + url;
                }
                Bundle startPageBundle;
                // A missing "param" gives a null Bundle, so an empty one is used to carry the
                // session id.
                if (bundle == null) {
                    startPageBundle = new Bundle();
                } else {
                    startPageBundle = bundle;
                }
                startPageBundle.putString("sessionId", jsRequest.page.getSessionId());
                Context context = b_2.i.a;
                Intent intent = b_2.a(context, startPageBundle);
                intent.putExtra("url", url);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(startPageBundle);
                context.startActivity(intent);
            }

            return true;
        }
        return false;
    }

    @Override
    public final String getJSApiName() {
        return "pushWindow";
    }
}
