/*
 * Exposes an injected OtpRepository as a public property and has no body.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.OtpRepository
import javax.inject.Inject

class GetTransactionsUseCase @Inject constructor(val repository: OtpRepository)
