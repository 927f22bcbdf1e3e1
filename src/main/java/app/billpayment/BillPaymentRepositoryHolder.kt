/*
 * Holds an injected BillPaymentRepository and exposes it through one constructor-injected object.
 */
package app.billpayment

import javax.inject.Inject
import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository

class BillPaymentRepositoryHolder @Inject constructor(
    val billPaymentRepository: BillPaymentRepository
)
