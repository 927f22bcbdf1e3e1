/*
 * Two text placements, prefix and suffix, each carrying the lowercase string that getPosition
 * returns.
 */
package com.talsaria.money.customer.base.util;

import org.jetbrains.annotations.NotNull;

public enum TextPosition {
    PREFIX("prefix"),
    SUFFIX("suffix");

    @NotNull
    private final String position;

    TextPosition(String position) {
        this.position = position;
    }

    @NotNull
    public final String getPosition() {
        return this.position;
    }
}
