/*
 * Gives a closed set of transfer targets: none, an account with its number and name, or other.
 */
package app.transfer.target

sealed class TransferTarget {

    object NoTarget : TransferTarget()

    class AccountTarget(val accountNo: String, val accountName: String) : TransferTarget()

    object OtherTarget : TransferTarget()
}
