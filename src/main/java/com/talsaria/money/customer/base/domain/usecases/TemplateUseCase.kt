/*
 * Declares one suspend lookup of input info for a required input code. serviceId must be passed
 * but may be null, and every other argument is null when left out.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse

interface TemplateUseCase {

	suspend fun getInputInfo(
		serviceId: Int?,
		inputCode: String,
		categoryId: Int? = null,
		subCategoryId: Int? = null,
		providerId: Int? = null,
		reference: String? = null,
		depositType: Int? = null,
		amount: String? = null,
		mobileNumber: String? = null,
		phoneNumber: String? = null,
		extra: String? = null
	): BaseResponseModel<InputInfoResponse>
}
