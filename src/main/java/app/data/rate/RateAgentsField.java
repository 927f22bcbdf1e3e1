/*
 * Maps the eight MM_RATE_AGENTS_ constants to readable labels, such as "Agent ID" or "Star".
 * getKey returns the label exactly as written.
 */
package app.data.rate;

import org.jetbrains.annotations.NotNull;

public enum RateAgentsField {
        MM_RATE_AGENTS_USER_ID("User ID"),
        MM_RATE_AGENTS_SERVICE_NAME("Service Name"),
        MM_RATE_AGENTS_ORDER_ID("Order ID"),
        MM_RATE_AGENTS_AMOUNT("Amount"),
        MM_RATE_AGENTS_DATE("Transaction Date"),
        MM_RATE_AGENTS_ERROR_MESSAGE("Error Message"),
        MM_RATE_AGENTS_STAR("Star"),
        MM_RATE_AGENTS_AGENT_ID("Agent ID");
    
    @NotNull
    private final String key;
    
    RateAgentsField(String key) {
        this.key = key;
    }
    
    @NotNull
    public final String getKey() {
        return key;
    }
}
