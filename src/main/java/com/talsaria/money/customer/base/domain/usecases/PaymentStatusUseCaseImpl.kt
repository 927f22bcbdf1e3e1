/*
 * Implements PaymentStatusUseCase by fetching the payment categories for a given type from
 * BillPaymentRepository.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import javax.inject.Inject

class PaymentStatusUseCaseImpl @Inject constructor(val paymentRepository: BillPaymentRepository) :
	RequestMarker, PaymentStatusUseCase {

	/**
	 * The !! turns a null repository result into a NullPointerException, so callers get either a
	 * non-null response or an exception.
	 */
	override suspend fun invoke(type: Int, hasSubCategory: Boolean): BaseResponseModel<List<BaseCategoryResponse>> =
		paymentRepository.getCategories(type, hasSubCategory)!!
}
