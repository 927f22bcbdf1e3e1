/*
 * Injectable holder that exposes the transaction-history repository and declares no behavior of
 * its own.
 */
package transactionhistory2

import transactionhistorydata.MmTransactionHistoryRepository
import javax.inject.Inject

class MmTransactionHistoryInteractor @Inject constructor(
    val mmTransactionHistoryRepository: MmTransactionHistoryRepository
)
