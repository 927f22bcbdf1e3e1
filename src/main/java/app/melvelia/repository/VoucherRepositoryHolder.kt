/*
 * Holds an injected OrderConfirmationRepository, reachable through its public repository property.
 */
package app.melvelia.repository

import domain.OrderConfirmationRepository
import javax.inject.Inject

class VoucherRepositoryHolder @Inject constructor(val repository: OrderConfirmationRepository) {
}
