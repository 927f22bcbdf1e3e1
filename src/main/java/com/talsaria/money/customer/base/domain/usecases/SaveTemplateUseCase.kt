/*
 * Exposes an injected InputInfoRepository as a public property and has no body.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository
import javax.inject.Inject

class SaveTemplateUseCase @Inject constructor(val repository: InputInfoRepository)
