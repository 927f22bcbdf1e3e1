package com.talsaria.money.android.core.dialog;

import android.content.Context;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Does two separate jobs: it builds a transport factory for the CCT legacy destination from a
 * Firebase component container, and its static helper records an exception with Crashlytics.
 */
public final class CrashReportingRegistrar implements ComponentFactory<Object> {

    @Override
    public Object create(ComponentContainer container) {
        // initialize must run before getInstance, because getInstance reads the runtime that this
        // call sets up from the container's Context.
        TransportRuntime.initialize(container.get(Context.class));
        // Every factory built here targets CCTDestination.LEGACY_INSTANCE.
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }

    /**
     * throwable goes to Crashlytics first, and fm is then passed to stackTraceToString.
     */
    public static void reportException(Exception throwable, Exception fm) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        kotlin.ExceptionsKt.stackTraceToString(fm);
    }
}
