/*
 * Injectable holder that exposes the payment repository to order-creation callers.
 */
package createorder

import javax.inject.Inject
import payment.PaymentRepository

class CreateOrderUseCase @Inject constructor(val orderRepository: PaymentRepository)
