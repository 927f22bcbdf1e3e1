package transactionhistory

import com.talsaria.money.customer.transactionhistory.domain.repositories.TransactionHistoryRepository
import javax.inject.Inject

/**
 * Holds an injected TransactionHistoryRepository as a public property and has no other members.
 */
class TransactionListUseCase @Inject constructor(val repository: TransactionHistoryRepository)
