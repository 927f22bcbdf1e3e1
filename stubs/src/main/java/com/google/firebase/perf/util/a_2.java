// Stand-in for the logger that the root check's callers reach under the Firebase Performance package name
// (com.google.firebase:firebase-perf, not served): a(message) logs a failure, b() logs a hit.
package com.google.firebase.perf.util;

import android.util.Log;

public final class a_2 {

    private static final String TAG = "RootCheck";

    public static void a(String message) {
        Log.e(TAG, message);
    }

    public static void b() {
        Log.v(TAG, "root detected");
    }
}
