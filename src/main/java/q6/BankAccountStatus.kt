/*
 * Maps two bank account states to the lowercase strings carried in the status property.
 */
package q6

enum class BankAccountStatus(val status: String) {
    IS_ACTIVE("active"),
    IS_LINKAGE("linked")
}
