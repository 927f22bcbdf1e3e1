/*
 * Names three kinds of list item change, each carrying a lowercase string that getType returns.
 */
package com.talsaria.money.customer.base.presentation.baseinput;

import org.jetbrains.annotations.NotNull;

public enum ItemChangeType {
    INSERTING("inserting"),
    DELETING("deleting"),
    NONE("none");
    
    @NotNull
    private final String type;
    
    ItemChangeType(String type) {
        this.type = type;
    }
    
    @NotNull
    public final String getType() {
        return type;
    }
}
