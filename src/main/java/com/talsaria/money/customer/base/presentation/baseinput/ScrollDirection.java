/*
 * Names the two scroll directions, each carrying a lowercase string that getType returns.
 */
package com.talsaria.money.customer.base.presentation.baseinput;

import org.jetbrains.annotations.NotNull;

public enum ScrollDirection {
    BACKWARD("backward"),
    FORWARD("forward");
    
    @NotNull
    private final String type;
    
    ScrollDirection(String type) {
        this.type = type;
    }
    
    @NotNull
    public final String getType() {
        return type;
    }
}
