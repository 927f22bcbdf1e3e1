/*
 * Holds an injected OrderConfirmationRepository as a public property and adds no logic.
 */
package orderservice

import domain.OrderConfirmationRepository
import javax.inject.Inject

class IrOrderService @Inject constructor(val orderRepository: OrderConfirmationRepository)
