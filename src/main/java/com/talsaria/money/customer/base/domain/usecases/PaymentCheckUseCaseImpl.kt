/*
 * Holds an injected BillPaymentRepository and implements ResultMarker with an empty class body.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import javax.inject.Inject

class PaymentCheckUseCaseImpl @Inject constructor(val paymentRepository: BillPaymentRepository) :
	ResultMarker {

}
