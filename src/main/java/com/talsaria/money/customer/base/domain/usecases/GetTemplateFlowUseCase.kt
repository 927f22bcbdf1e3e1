/*
 * Gets a template as a Flow from InputInfoRepository by its string id.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTemplateFlowUseCase @Inject constructor(val templateRepository: InputInfoRepository) {

	/**
	 * Generic arguments are erased, so this cast only checks that the value is a Flow; element
	 * types are not checked here.
	 */
	suspend fun fetchTemplate(templateId: String): Flow<BaseResponseModel<Any>> =
		templateRepository.getDetailFlow(templateId) as Flow<BaseResponseModel<Any>>
}
