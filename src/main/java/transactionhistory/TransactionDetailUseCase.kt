package transactionhistory

import com.talsaria.money.customer.transactionhistory.domain.repositories.TransactionHistoryRepository
import javax.inject.Inject

/**
 * Exposes an injected TransactionHistoryRepository as a public property and declares no methods.
 */
class TransactionDetailUseCase @Inject constructor(val repository: TransactionHistoryRepository)
