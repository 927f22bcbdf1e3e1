/*
 * Pairs transaction history properties with their snake_case key strings.
 */
package events

enum class TransactionHistoryProperty(val key: String) {
    MM_TRANSACTION_HISTORY_USER_ID("user_id"),
    MM_TRANSACTION_HISTORY_ERROR_MESSAGE("error_message")
}
