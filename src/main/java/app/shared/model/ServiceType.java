/*
 * Service kinds with int codes 1 to 7 in declaration order, read through getType.
 */
package app.shared.model;

public enum ServiceType {
    BILL_PAYMENT(1),
    TOP_UP(2),
    SEND_MONEY(3),
    FUND_OUT(4),
    KYC(5),
    C_SCAN_B(6),
    CCP(7);

    private final int type;

    ServiceType(int value) {
        this.type = value;
    }

    public final int getType() {
        return this.type;
    }
}
