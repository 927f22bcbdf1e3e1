/*
 * Implementers supply invoke. getCategories only forwards both arguments to it, so overriding
 * invoke changes both call paths.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel

interface PaymentStatusUseCase {

	suspend operator fun invoke(type: Int, hasSubCategory: Boolean): BaseResponseModel<List<BaseCategoryResponse>>

	suspend fun getCategories(type: Int, hasSubCategory: Boolean): BaseResponseModel<List<BaseCategoryResponse>> =
		invoke(type, hasSubCategory)
}
