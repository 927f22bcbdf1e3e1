package account

/**
 * The customer's linked-bank-account state for cash-in by bank account.
 */
sealed class Account {
    object None : Account()
    data class Numbered(val accountNo: String, val accountName: String) : Account()
    object NotLinked : Account()
}
