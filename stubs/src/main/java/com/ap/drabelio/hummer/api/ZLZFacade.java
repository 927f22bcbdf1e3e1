// Stand-in for the renamed eKYC SDK's entry point (com.ap.drabelio.hummer.api, no public artifact): there is no
// capture here, so start() reports the session as interrupted; getMetaInfo() describes the device for the init call.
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
        callback.onInterrupted(new ZLZResponse());
    }
}
