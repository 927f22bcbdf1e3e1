/*
 * Four kinds of help list rows, each with a fixed int code.
 */
package com.talsaria.money.customer.help.feature;

public enum HelpItemType {
    TITLE(0),
    CATEGORY(1),
    HELPFUL_TITLE(2),
    HELPFUL_ITEM(3);
    /**
     * Codes 0 to 3 follow declaration order, matching ordinal().
     */
    private final int value;

    HelpItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
