/*
 * Implements BeneficiaryRepository while holding only an injected InputInfoRepository as
 * templateRepository.
 */
package app.injection.usecase

import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository

import javax.inject.Inject

class TemplateUseCase @Inject constructor(val templateRepository: InputInfoRepository) : BeneficiaryRepository
