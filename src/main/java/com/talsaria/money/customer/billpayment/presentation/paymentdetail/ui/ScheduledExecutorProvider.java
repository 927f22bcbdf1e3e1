/*
 * Implements a Firebase ComponentFactory whose create ignores the container and returns the value
 * from ExecutorsRegistrar.b, cast to ScheduledExecutorService.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements ComponentFactory {

    public static String replaceAll(String pattern, String input, String replacement) {
        // Compiles the pattern on every call, and in replacement a dollar sign or backslash is
        // treated specially by Kotlin Regex.replace.
        return new kotlin.text.Regex(pattern).replace(input, replacement);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
