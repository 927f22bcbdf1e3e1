/*
 * Voucher fields, each with a human-readable label returned by getKey.
 */
package app.voucher.field;

import org.jetbrains.annotations.NotNull;

public enum VoucherField {
    MM_VOUCHERS_USER_ID("User ID"),
    MM_VOUCHERS_MERCHANT_NAME("Merchant Name"),
    MM_VOUCHERS_VOUCHER_NAME("Voucher Name"),
    MM_VOUCHERS_VOUCHER_DESCRIPTION("Voucher Description"),
    /**
     * The points field is labelled Amount, not Points, so lookups by label must use that text.
     */
    MM_VOUCHERS_POINTS("Amount"),
    MM_VOUCHERS_ORDER_ID("Order ID"),
    MM_VOUCHERS_VALID_UNTIL("Valid Until"),
    MM_VOUCHERS_PRE_WALLET_BALANCE("Pre Wallet Balance"),
    MM_VOUCHERS_POST_WALLET_BALANCE("Post Wallet Balance"),
    MM_VOUCHERS_LAST_BUY_VOUCHER_DATE("Last buy voucher date"),
    MM_VOUCHERS_ERROR_MESSAGE("Error Message");

    @NotNull
    private final String key;

    VoucherField(String fieldName) {
        key = fieldName;
    }

    @NotNull
    public final String getKey() {
        return key;
    }
}
