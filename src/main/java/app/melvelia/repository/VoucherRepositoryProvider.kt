package app.melvelia.repository

import app.order.confirmation.repository.OrderConfirmationRepository
import javax.inject.Inject

/**
 * Injected wrapper that exposes the OrderConfirmationRepository it receives.
 */
class VoucherRepositoryProvider @Inject constructor(val repository: OrderConfirmationRepository) {
}
