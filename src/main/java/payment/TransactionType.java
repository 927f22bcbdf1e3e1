/*
 * Two transaction kinds, top-up and bill payment, with no extra data.
 */
package payment;

public enum TransactionType {
    TOPUP, BILLPAYMENT
}
