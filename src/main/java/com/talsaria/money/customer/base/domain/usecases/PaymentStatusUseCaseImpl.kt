package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import javax.inject.Inject

/**
 * Implements RequestMarker with an empty body; holds only the injected repository.
 */
class PaymentStatusUseCaseImpl @Inject constructor(val paymentRepository: BillPaymentRepository) :
	RequestMarker {

}
