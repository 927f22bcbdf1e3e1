/*
 * Order kinds with int codes 1 to 15 in declaration order.
 */
package app.shared.model;

public enum OrderType {
    ORDER_NORMAL(1),
    ORDER_BILL_PAYMENT(2),
    ORDER_FUND_IN(3),
    ORDER_TOP_UP(4),
    ORDER_HISTORY(5),
    ORDER_DR(6),
    ORDER_DR_CANCEL(7),
    ORDER_P2P(8),
    ORDER_TRUE_TO_NON_TRUE(9),
    ORDER_IR(10),
    ORDER_C_SCAN_B(11),
    ORDER_ONLINE_PAYMENT(12),
    ORDER_GIFT(13),
    ORDER_CCP(14),
    ORDER_FUND_IN_VN(15);

    private int value;

    OrderType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * The code is mutable and each enum constant is a single shared instance, so this call changes
     * getValue for every user of that constant.
     */
    public final void setValue(int i) {
        this.value = i;
    }
}
