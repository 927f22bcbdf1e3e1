/*
 * Numeric validation limits; the only one is a bank account length of 10.
 */
package validation

enum class ValidationLimit(val constant: Int) {
    BANK_ACC_LENGTH_LIMIT(10)
}
