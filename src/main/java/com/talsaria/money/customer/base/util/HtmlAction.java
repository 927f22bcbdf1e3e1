/*
 * Lists the four actions a web page can trigger, each paired with the JavaScript method name
 * string that getType returns.
 */
package com.talsaria.money.customer.base.util;

import org.jetbrains.annotations.NotNull;

public enum HtmlAction {
    CLOSE_HTML("closeHTML"),
    START_TO_TRANSFER("startToTransfer"),
    OPEN_HTML("openHTML"),
    CHECK_RANKING_HTML("checkRankingHTML");

    /**
     * Set once at construction; each value equals the name of the HtmlBridge method that sends
     * this action.
     */
    @NotNull
    private final String type;

    HtmlAction(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
