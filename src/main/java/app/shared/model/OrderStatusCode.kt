/*
 * Maps order states to their status strings. The constants are not declared in numeric code order,
 * so ordinal does not follow the code.
 */
package app.shared.model

enum class OrderStatusCode(var status: String) {
    FAIL("-1"),
    CREATED("0"),
    LOCKING("1"),
    EXECUTED("2"),
    ROLLBACK("3"),
    ROLLBACK_FAIL("10"),
    TIMEOUT("4"),
    DELETED("5"),
    PARTIAL_SUCCESS("7"),
    WAITING("6"),
    PENDING_APPROVAL("8"),
    PENDING("11")
}
