/*
 * Keeps one process-wide mutable string, null until a caller assigns it.
 */
package com.talsaria.money.customer.base.data;

import org.jetbrains.annotations.Nullable;

public final class NullableStringHolder {
    @Nullable public static String value;
}
