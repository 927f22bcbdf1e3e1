/*
 * Service keys with lowercase snake_case strings; bscanc has no underscore, and
 * WALLET_RELOAD_SOLVILIX's string extends wallet_reload with _solvilix.
 */
package app.shared.model;

import org.jetbrains.annotations.NotNull;

public enum ServiceKey {
    TRANSACTION_HISTORY("transaction_history"),
    ORDER_CONFIRM("order_confirm"),
    BSCANC("bscanc"),
    WALLET_RELOAD("wallet_reload"),
    WALLET_RELOAD_SOLVILIX("wallet_reload_solvilix"),
    FUND_IN_VN("fund_in_vn");

    @NotNull
    private final String value;

    ServiceKey(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
