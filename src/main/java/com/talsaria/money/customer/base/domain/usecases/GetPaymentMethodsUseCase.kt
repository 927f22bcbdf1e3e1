/*
 * Exposes an injected BillPaymentRepository as a public property and has no methods.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import javax.inject.Inject

class GetPaymentMethodsUseCase @Inject constructor(val repository: BillPaymentRepository)
