// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served): no tracing, the call runs as is.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
