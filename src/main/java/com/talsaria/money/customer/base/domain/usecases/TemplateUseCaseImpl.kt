/*
 * Fetches template input info by forwarding each argument, in order, to the injected
 * InputInfoRepository. The repository takes two more positional arguments between phoneNumber and
 * extra, and they are always passed as null here. The result is cast to
 * BaseResponseModel<InputInfoResponse>; because of erasure, only the outer type is checked at
 * runtime.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.InputInfoRepository
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import javax.inject.Inject

class TemplateUseCaseImpl @Inject constructor(
    val templateRepository: InputInfoRepository
) : RequestBuilder, TemplateUseCase {

    override suspend fun getInputInfo(
        serviceId: Int?,
        inputCode: String,
        categoryId: Int?,
        subCategoryId: Int?,
        providerId: Int?,
        reference: String?,
        depositType: Int?,
        amount: String?,
        mobileNumber: String?,
        phoneNumber: String?,
        extra: String?
    ): BaseResponseModel<InputInfoResponse> = templateRepository.getInputInfo(
        serviceId, inputCode, categoryId, subCategoryId, providerId, reference, depositType,
        amount, mobileNumber, phoneNumber, null, null, extra
    ) as BaseResponseModel<InputInfoResponse>
}
