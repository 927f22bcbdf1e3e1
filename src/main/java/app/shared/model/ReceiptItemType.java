/*
 * Receipt row kinds mapped to int codes from 0 to 22 through getValue.
 */
package app.shared.model;

public enum ReceiptItemType {
    TYPE_HEADER(0),
    TYPE_DETAIL(1),
    TYPE_SEE_MORE(2),
    TYPE_SERVICE_NAME(3),
    TYPE_DIVIDER(4),
    TYPE_TOTAL(5),
    TYPE_FOOTER(6),
    TYPE_STATUS(7),
    TYPE_DR_VOUCHER(8),
    TYPE_CASHOUT_CODE(9),
    TYPE_CASHOUT_CANCEL(10),
    TYPE_GENERAL_MESSAGE(11),
    /**
     * The numbering skips 12, so from here on each value is ordinal() plus one; use getValue, not
     * ordinal(), whenever a stored code is needed.
     */
    TYPE_IR_PASSCODE(13),
    TYPE_RECEIPT_LIVE_STATUS(14),
    TYPE_RECEIPT_NOTE(15),
    TYPE_RECEIPT_USER_BALANCE(16),
    TYPE_RECEIPT_SERVICE(17),
    TYPE_RECEIPT_SPACE(18),
    TYPE_RECEIPT_CODE(19),
    TYPE_RECEIPT_EPIN(20),
    TYPE_RECEIPT_NON_LIVE_INFO(21),
    TYPE_RECEIPT_NON_LIVE_COPYABLE_INFO(22);

    private final int value;

    ReceiptItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
