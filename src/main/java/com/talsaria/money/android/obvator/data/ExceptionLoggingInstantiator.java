/*
 * Sends one throwable to Firebase Crashlytics and another to ErrorLogger, then returns a new
 * object built through the no-argument constructor of a given class. Every public method routes
 * its three arguments to instantiateOrRecord. If reflective construction fails, sneakyThrow
 * rethrows the checked exception unchanged, so callers don't have to declare or catch it. The
 * class keeps no state between calls.
 */
package com.talsaria.money.android.obvator.data;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logging.ErrorLogger;

public final class ExceptionLoggingInstantiator {

    /**
     * Handle the exception.
     * @param crashlytics - exception to be logged in firebase crashlytics
     * @param errorLogger - will log this exception to the error logger
     * @param defaultInstance - class of the returned instance.
     * @return a new, empty instance of the given class.
     */
    @SuppressWarnings("unchecked")
    public static <T> T instantiateOrRecord(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        // Both reports go out before construction, so they are sent even when construction then
        // fails.
        try {
            FirebaseCrashlytics.getInstance().recordException(crashlytics);
            ErrorLogger.log(errorLogger);
            // Class.newInstance needs an accessible no-argument constructor and passes on anything
            // that constructor throws. The cast to T is not checked here, because defaultInstance
            // may be any supertype of T. A mismatch only shows up as a ClassCastException where
            // the caller uses the result.
            return (T) defaultInstance.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            // Written as a throw so the compiler sees this branch never returns. sneakyThrow
            // throws itself and never produces a value.
            throw sneakyThrow(e);
        }
    }

    /**
     * This and the eleven methods below it pass their arguments unchanged to instantiateOrRecord,
     * so all twelve behave identically.
     */
    public static <T> T instantiate(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T create(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T createInstance(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T createResponse(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T exceptionErrorLog(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T exceptionInstantiateOrRecord(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T instantiateException(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T instantiateWithExceptionReport(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T logAndCreate(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T recordError(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T recordException(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    public static <T> T recordExceptionOrInstance(Throwable crashlytics, Throwable errorLogger, Class<? super T> defaultInstance) {
        return instantiateOrRecord(crashlytics, errorLogger, defaultInstance);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates as is,
        // without wrapping.
        throw (T) thrown;
    }
}
