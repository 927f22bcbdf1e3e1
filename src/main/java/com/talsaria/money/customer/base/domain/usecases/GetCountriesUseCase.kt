/*
 * Holds an injected ContactSearchRepository as a public property and has no methods of its own.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.ContactSearchRepository
import javax.inject.Inject

class GetCountriesUseCase @Inject constructor(val repository: ContactSearchRepository)
