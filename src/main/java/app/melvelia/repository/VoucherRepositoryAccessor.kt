/*
 * Wraps an injected OrderConfirmationRepository and exposes it as the public repository property.
 */
package app.melvelia.repository

import domain.OrderConfirmationRepository
import javax.inject.Inject

class VoucherRepositoryAccessor @Inject constructor(val repository: OrderConfirmationRepository) {
}
