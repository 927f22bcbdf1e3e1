// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served): no tracing, the connection is returned as is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
