/*
 * Two cash-in choices, each carrying a fixed display string returned by getValue.
 */
package cashin;

import org.jetbrains.annotations.NotNull;

public enum CashInOption {
    YES("yes"),
    WALLET_CASH_IN("Wallet Cash In");

    @NotNull
    private final String value;

    CashInOption(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
