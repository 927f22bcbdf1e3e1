/*
 * Holds an injected PaymentRepository as a public property and declares no other members.
 */
package order

import javax.inject.Inject
import payment.PaymentRepository

class DrOrderUseCase @Inject constructor(val repository: PaymentRepository)
