/*
 * Holds an injected RequestRepository as a public property and defines no methods.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.RequestRepository
import javax.inject.Inject

class UserUseCase @Inject constructor(
    val repository: RequestRepository
)
