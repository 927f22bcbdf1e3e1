/*
 * Abstract type with one nested subclass, Default, which exposes a shared INSTANCE.
 */
package com.talsaria.money.customer.ccp.presentation.payment;

import org.jetbrains.annotations.NotNull;

public abstract class PaymentSingleton {

    public static final class Default extends PaymentSingleton {

        @NotNull
        public static final PaymentSingleton.Default INSTANCE = new PaymentSingleton.Default();
    }
}
