/*
 * Keeps a second, independent process-wide mutable string, null until assigned.
 */
package com.talsaria.money.customer.base.data;

import org.jetbrains.annotations.Nullable;

public final class OptionalStringHolder {
    @Nullable public static String value;
}
