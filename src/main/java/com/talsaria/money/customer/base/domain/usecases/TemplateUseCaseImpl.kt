package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository
import javax.inject.Inject

class TemplateUseCaseImpl @Inject constructor(
    val templateRepository: InputInfoRepository
) : RequestBuilder
