// Stand-in for the renamed eKYC SDK's entry point (com.ap.drabelio.hummer.api, no public artifact): start() takes the
// session the server opened (the request's client config) as captured and reports it completed, so the app goes on to
// ask the server for the check result; a request without a client config is reported interrupted. getMetaInfo()
// describes the device for the init call.
package com.ap.drabelio.hummer.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZLZFacade {

    private static final ZLZFacade INSTANCE = new ZLZFacade();

    public static ZLZFacade getInstance() {
        return INSTANCE;
    }

    public static String getMetaInfo(Context context) {
        try {
            return new JSONObject()
                    .put("appName", context.getPackageName())
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public void start(ZLZRequest request, IZLZCallback callback) {
        if (request.zlzConfig == null || request.zlzConfig.isEmpty()) {
            callback.onInterrupted(new ZLZResponse());
        } else {
            callback.onCompleted(new ZLZResponse());
        }
    }
}
