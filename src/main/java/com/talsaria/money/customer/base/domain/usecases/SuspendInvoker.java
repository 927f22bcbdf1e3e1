/*
 * Supplies a default-argument entry point for a suspend status call by forwarding to
 * KycAccessUseCaseImpl.
 */
package com.talsaria.money.customer.base.domain.usecases;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public interface SuspendInvoker {

    final class Defaults {
        // Resolves the status with an empty argument collection.
        public static Object invokeWithEmptyArgs(SuspendInvoker instance, Continuation continuation) {
            // Any other SuspendInvoker implementation throws ClassCastException here, and the
            // returned value is cast to Enum.
            return (Enum) ((KycAccessUseCaseImpl) instance).resolveServiceStatus(CollectionsKt.emptyList(), continuation);
        }
    }
}
