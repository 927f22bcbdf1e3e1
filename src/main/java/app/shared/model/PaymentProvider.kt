/*
 * Lists payment providers by string value. fromValue needs an exact, case-sensitive match and
 * gives null for null or unknown input.
 */
package app.shared.model

enum class PaymentProvider(val value: String) {
    TRUE_MONEY("truemoney"),
    DRABELIO("drabelio"),
    MY_IR_TRUEMONEY("my-ir-truemoney");

    companion object {
        fun fromValue(value: String?): PaymentProvider? {
            return values().firstOrNull { it.value == value }
        }
    }
}
