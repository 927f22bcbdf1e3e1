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
    public static Object instantiateOrRecord(Exception crashlytics, Exception errorLogger, Class<?> defaultInstance) {
        // Both exceptions are logged before instantiation, so they are recorded even when creating
        // the instance then fails.
        try {
            FirebaseCrashlytics.getInstance().recordException(crashlytics);
            ErrorLogger.log(errorLogger);
            // Needs an accessible no-argument constructor.
            return defaultInstance.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
