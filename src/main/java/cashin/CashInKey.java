/*
 * Names cash-in keys, each tied to a fixed text label read through getKey. The labels are
 * free-form phrases such as selected Menu, not the constant names.
 */
package cashin;

import org.jetbrains.annotations.NotNull;

public enum CashInKey {
    MM_CASH_IN_SERVICE_GROUP_ID("service group id"), MM_CASH_IN_MENU_NAME("selected Menu"), MM_CASH_IN_BANK_NAME("bank name"), MM_CASH_IN_ERROR_MESSAGE("Error Message"), MM_CASH_IN_NEAR_BY_AGENTS_LINK("clicked nearby agents"), MM_CASH_IN_USER_ID("user id"), MM_CASH_IN_IS_CLICKED("is clicked"),
    ;
    @NotNull
    private final String key;

    @NotNull
    public final String getKey() {
        return this.key;
    }

    private CashInKey(String key) {
        this.key = key;
    }
}
