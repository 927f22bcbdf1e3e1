package com.talsaria.money.android.core.dialog;

import com.google.firebase.components.w_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.datatransport.TransportRegistrar;

public final class CrashReportingRegistrar implements com.google.firebase.components.e {

    @Override
    public Object a(w_2 container) {
        return TransportRegistrar.b(container);
    }

    /**
     * throwable goes to Crashlytics first, and fm is then passed to cq.b_2.b.
     */
    public static void reportException(Exception throwable, Exception fm) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        cq.b_2.b(fm);
    }
}
